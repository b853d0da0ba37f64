/*
 * Lists custom categories with edit and delete actions that act through a CustomClassifyViewModel.
 * Edit copies the row into the view model's observable fields and remembers the row, so
 * getSelectedId can later tell which category is being edited. Delete asks for confirmation in a
 * dialog before calling viewModel.delete. setViewModel must be called before any row is tapped.
 */
package com.beldalia.texnet.mvvm.view.adapter;

import android.app.Activity;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.BaseBindingAdapter;
import com.beldalia.texnet.databinding.CategoryItemBaseBinding;
import com.beldalia.texnet.mvvm.mode.CustomCategory;
import com.beldalia.texnet.mvvm.viewmodel.CustomClassifyViewModel;
import com.beldalia.widget.CustomDialog;

public class CustomCategoryAdapter extends BaseBindingAdapter<CustomCategory, CategoryItemBaseBinding> {
    private CustomClassifyViewModel viewModel;
    private CustomCategory selected;

    @Override
    protected int getLayoutRes(int itemType) {
        return R.layout.layout_recyeler_item_custom_category;
    }

    public void setViewModel(CustomClassifyViewModel model) {
        this.viewModel = model;
    }

    @Override
    protected void bindItem(CategoryItemBaseBinding binding, CustomCategory data, int position) {
        binding.setItem(data);
        binding.setUpdateClick((view) -> {
            // Remembered so that saving the form can tell an edit of this category from creating a
            // new one.
            selected = data;
            viewModel.title.set("编辑自定义分类");
            viewModel.categoryName.set(data.getName());
            // The category's rank is what fills the form's description field.
            viewModel.categoryDesc.set(data.getRank());
            viewModel.isEnabled.set(true);
        });
        binding.setDeleteClick((view) -> {
            showDeleteDialog(data.getId());
        });
        // Applies the bindings at once so the row shows the new item's data before it is drawn.
        binding.executePendingBindings();
    }

    public void showDeleteDialog(String id) {
        new CustomDialog()
                .setMessage("确定要删除该自定义分类吗?")
                .setFirstButton("确定", view -> {
                            viewModel.delete(id);
                        }
                )
                .setSecondButton("取消", null)
                .show(((Activity) getContext()).getFragmentManager(), "dialog");
    }

    public String getSelectedId() {
        // Null until an edit button has been tapped.
        return selected != null ? selected.getId() : null;
    }
}

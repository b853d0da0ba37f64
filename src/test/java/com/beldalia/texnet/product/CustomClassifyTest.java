/*
 * Exercises the custom-category screen as demo: adding through the toolbar menu, editing a row in
 * the same name and rank fields, and deleting after a confirmation. names reads the activity's
 * adapter directly and renders each category as "name rank;". The waits can therefore compare the
 * whole ordered list, and open waits for demo's two starting categories before any step runs.
 */
package com.beldalia.texnet.product;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.beldalia.texnet.R;
import com.beldalia.texnet.databinding.CategoryItemBaseBinding;
import com.beldalia.texnet.databinding.CustomClassifyBinding;
import com.beldalia.texnet.mvvm.mode.CustomCategory;
import com.beldalia.texnet.mvvm.view.activity.CustomClassifyActivity;

import org.junit.Test;

public class CustomClassifyTest extends ProductCase {
    private CustomClassifyActivity activity;
    private CustomClassifyBinding binding;

    private void open() {
        signInAs("demo");
        activity = start(CustomClassifyActivity.class, new Intent());
        binding = binding(activity);
        waitFor("demo's two categories", () -> names().equals("春夏新品 1;常规库存 2;"));
    }

    private String names() {
        StringBuilder b = new StringBuilder();
        for (CustomCategory c : activity.classifyAdapter.getItems()) b.append(c.getName()).append(' ').append(c.getRank()).append(';');
        return b.toString();
    }

    /**
     * Resolves the data binding of the row view at position, which gives access to that row's edit
     * and delete buttons.
     */
    private CategoryItemBaseBinding row(int position) {
        return DataBindingUtil.getBinding(row(binding.recyclerCustomClassify, position));
    }

    @Test
    public void listsAddsEditsAndDeletes() {
        open();
        binding.toolbar.getMenu().performIdentifierAction(R.id.add, 0);
        binding.edtClassifyName.setText("秋冬新品");
        binding.edtClassifyRank.setText("3");
        click(binding.btnCreate);
        waitFor("the new row", () -> names().equals("春夏新品 1;常规库存 2;秋冬新品 3;"));
        assertEquals("添加成功", snackbar(activity));

        // Editing reuses the create form: the title changes and the fields are prefilled from row
        // 1, so only the name is replaced and the rank stays 2.
        click(row(1).editButton);
        assertEquals("编辑自定义分类|常规库存|2", text(binding.toolbar.findViewById(R.id.tv_title)) + "|"
                + text(binding.edtClassifyName) + "|" + text(binding.edtClassifyRank));
        binding.edtClassifyName.setText("常备库存");
        click(binding.btnCreate);
        waitFor("the renamed row", () -> names().equals("春夏新品 1;常备库存 2;秋冬新品 3;"));

        click(row(0).deleteButton);
        confirm(activity);
        waitFor("the list without it", () -> names().equals("常备库存 2;秋冬新品 3;"));
    }
}

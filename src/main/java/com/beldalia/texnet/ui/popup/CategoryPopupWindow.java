/*
 * Full-width dropdown popup that shows a caller-supplied CategoryPopupAdapter in a vertical
 * RecyclerView. The caller keeps the adapter, so changes to its data show in the open popup. The
 * constructor inflates the layout, sizes the window to full width and content height, makes it
 * focusable on an opaque white background, and then binds the list.
 */
package com.beldalia.texnet.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.beldalia.texnet.R;
import com.beldalia.texnet.mvvm.view.adapter.CategoryPopupAdapter;

public class CategoryPopupWindow extends PopupWindow {

    private RecyclerView recyclerView;
    private Context context;
    private CategoryPopupAdapter adapter;

    public CategoryPopupWindow(Context context, CategoryPopupAdapter adapter) {
        this.context = context;
        //定义弹出框的布局
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popup_category, null);
        setContentView(view);
        //定义弹出框的宽和高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置获取焦点
        setFocusable(true);
        //设置背景颜色
        ColorDrawable dw = new ColorDrawable(Color.rgb(255, 255, 255));
        // PopupWindow on older platforms needs a background drawable before it will dismiss on an
        // outside touch or the back key.
        setBackgroundDrawable(dw);

        // The adapter must be stored before initView, which attaches it to the RecyclerView; in
        // the other order a null adapter would be attached.
        this.adapter = adapter;
        initView(view);
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerClassification);
        // Vertical and not reversed, so categories appear top to bottom in adapter order.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}

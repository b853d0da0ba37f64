/*
 * DialogFragment built with chained setters that store a message, up to two labelled buttons and
 * an optional close button. onCreateView reads those fields when the dialog is shown, so they must
 * be set before show. onResume then makes the window background transparent and sizes it to the
 * screen width minus a margin. showDialog is a shortcut for a one-button dialog.
 */
package com.beldalia.widget;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * The class for dialog fragment
 */

public class CustomDialog extends DialogFragment {


    private String message, title;
    private Button btnFirst, btnSecond;
    private ImageButton ibtnClose;
    private String firstButtonName, secondButtonName;
    /**
     * All three listeners are optional; a button with a null listener still dismisses the dialog.
     */
    private OnClickListener firstClickListener, closeListener, secondClickListneer;
    private boolean closeShow;
    private TextView tvMessage;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog, container);

        tvMessage = view.findViewById(R.id.tv_message);
        btnFirst = view.findViewById(R.id.btnFirst);
        btnSecond = view.findViewById(R.id.btnSecond);
        ibtnClose = view.findViewById(R.id.ibtnClose);

        // Views whose text is null or empty are left untouched, so a button without a name keeps
        // the layout's visibility and gets no click handler.
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
            tvMessage.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(firstButtonName)) {
            btnFirst.setText(firstButtonName);
            // A button labelled exactly 取消 gets the indicator colour instead of the layout's
            // default.
            if (TextUtils.equals(firstButtonName, "取消"))
                btnFirst.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorIndicator, null));
            btnFirst.setVisibility(View.VISIBLE);
            btnFirst.setOnClickListener(v -> {
                dismiss();
                if (firstClickListener != null)
                    firstClickListener.onClick(v);
            });
        }
        if (!TextUtils.isEmpty(secondButtonName)) {
            btnSecond.setText(secondButtonName);
            if (TextUtils.equals(secondButtonName, "取消"))
                btnSecond.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorIndicator, null));
            btnSecond.setVisibility(View.VISIBLE);
            btnSecond.setOnClickListener(v -> {
                dismiss();
                if (secondClickListneer != null)
                    secondClickListneer.onClick(v);
            });
        }

        if (closeShow) {
            ibtnClose.setVisibility(View.VISIBLE);
            // Unlike the two buttons, which dismiss first, the close button runs its listener
            // before dismissing.
            ibtnClose.setOnClickListener(v -> {
                if (closeListener != null)
                    closeListener.onClick(v);
                dismiss();
            });
        }

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    public CustomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CustomDialog setMessage(String message) {
        this.message = message;

        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume so the window exists, and the sizing is reapplied each time the dialog
        // resumes.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Example: if the screen is 1080 px wide and dip2px returns 192 for 64, the dialog is 888
        // px wide, and its height wraps the content.
        params.width = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dip2px(getActivity(), 64);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }

    public CustomDialog setFirstButton(String firstButtonName, OnClickListener listener) {
        this.firstButtonName = firstButtonName;
        this.firstClickListener = listener;
        return this;
    }

    public CustomDialog setSecondButton(String secondButtonName, @Nullable OnClickListener clickListener) {
        this.secondButtonName = secondButtonName;
        this.secondClickListneer = clickListener;
        return this;
    }

    public CustomDialog setCloseButton(boolean show, OnClickListener listener) {
        this.closeShow = show;
        this.closeListener = listener;
        return this;
    }

    /**
     * Delegates to setCancelable and returns this so it can sit in the setter chain.
     */
    public CustomDialog setCustomCancelables(boolean canceledbale) {
        super.setCancelable(canceledbale);
        return this;
    }

    /**
     * Shows a message with a single 确定 button under the fragment tag "dialog"; the listener may be
     * null.
     */
    public static void showDialog(FragmentManager fragmentManager, String errMsg, @Nullable OnClickListener listener) {
        CustomDialog dialog = new CustomDialog();
        dialog.setMessage(errMsg)
                .setFirstButton("确定", v -> {
                    if (listener != null)
                        listener.onClick(v);
                    dialog.dismiss();
                })
                .show(fragmentManager, "dialog");
    }


}

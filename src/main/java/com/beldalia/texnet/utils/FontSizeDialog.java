/*
 * Shows a dialog with four radio buttons for text size, preselected from the saved content size.
 * Confirming stores the chosen sizes through UiUtils and then posts a ResetFontSizeEvent on the
 * default EventBus, so listening screens can restyle; cancelling only closes the dialog. The
 * dialog is built in the constructor and displayed by show or the static showDialog.
 */
package com.beldalia.texnet.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.beldalia.texnet.R;
import com.beldalia.texnet.mvvm.mode.Event.ResetFontSizeEvent;

import org.greenrobot.eventbus.EventBus;

public class FontSizeDialog implements View.OnClickListener {

    private Context context;
    private AlertDialog dialog;
    private TextView okButton;
    private TextView cancelButton;
    private RadioButton smallButton;
    private RadioButton mediumButton;
    private RadioButton bigButton;
    private RadioButton biggestButton;

    public FontSizeDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom).create();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_set_font_size, null);
        okButton = view.findViewById(R.id.btn_ok);
        cancelButton = view.findViewById(R.id.btn_cancle);
        smallButton = view.findViewById(R.id.small_button);
        mediumButton = view.findViewById(R.id.medium_button);
        bigButton = view.findViewById(R.id.big_button);
        biggestButton = view.findViewById(R.id.biggest_button);
        dialog.setView(view);

        // Reads the persisted content size, not the static field in UiUtils, so the selection
        // reflects what was last saved.
        float contentSize = UiUtils.getContentSize();
        selectFontSize(contentSize);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Each size checks one button: 14 or less small, above 14 and below 18 medium, 18 up to below
     * 20 big, 20 or more biggest. The saved values 14, 16, 18 and 20 each land on their own
     * button, and the default 16 selects medium.
     */
    private void selectFontSize(float contentSize) {
        smallButton.setChecked(contentSize <= 14);
        mediumButton.setChecked(contentSize > 14 && contentSize < 18);
        bigButton.setChecked(contentSize >= 18 && contentSize < 20);
        biggestButton.setChecked(contentSize >= 20);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                ResetFontSizeEvent event = new ResetFontSizeEvent();
                // Buttons are tested from largest down, with small as the fallback when none of
                // the other three is checked.
                if (biggestButton.isChecked()) {
                    event.setSize(ResetFontSizeEvent.FontSize.BIGGEST);
                    UiUtils.setBiggestFontSize(context);
                } else if (bigButton.isChecked()) {
                    event.setSize(ResetFontSizeEvent.FontSize.BIG);
                    UiUtils.setBigFontSize(context);
                } else if (mediumButton.isChecked()) {
                    event.setSize(ResetFontSizeEvent.FontSize.MEDIUM);
                    UiUtils.setMediumFontSize(context);
                } else {
                    event.setSize(ResetFontSizeEvent.FontSize.SMALL);
                    UiUtils.setSmallFontSize(context);
                }
                // Posted after the sizes are saved, so subscribers that read UiUtils get the new
                // values.
                EventBus.getDefault().post(event);
                dismiss();
                break;
            case R.id.btn_cancle:
                dismiss();
                break;
        }
    }

    public void show() {
        dialog.show();
    }

    private void dismiss() {
        dialog.dismiss();
    }

    public static void showDialog(Activity activity) {
        FontSizeDialog dialog = new FontSizeDialog(activity);
        dialog.show();
    }
}

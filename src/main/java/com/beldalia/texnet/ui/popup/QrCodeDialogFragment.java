/*
 * Builds the dialog's view in code rather than from a layout: a vertical white panel with the
 * company name above a fixed-size image. The name and URL travel in the fragment arguments set by
 * newInstance, so they are still there if the system recreates the fragment. Glide fills the image
 * once it has loaded.
 */
package com.beldalia.texnet.ui.popup;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.beldalia.texnet.utils.DensityUtils;

/**
 * Shows a company's QR code, loaded from the given URL, under the company name. A tap on the
 * code closes the dialog.
 */
public class QrCodeDialogFragment extends DialogFragment {

    private static final String ARG_COMPANY = "company";
    private static final String ARG_URL = "url";

    public static QrCodeDialogFragment newInstance(String company, String url) {
        QrCodeDialogFragment fragment = new QrCodeDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_COMPANY, company);
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog is null when the fragment is shown embedded rather than as a dialog. The title
        // feature has to be requested before the dialog's content is set.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // When there are no arguments both values stay null, so the name view shows empty text.
        Bundle args = getArguments();
        String company = args != null ? args.getString(ARG_COMPANY) : null;
        String url = args != null ? args.getString(ARG_URL) : null;

        // 16dp converted to pixels. At density 3 this is (16 * 3 + 0.5) truncated to 48px, used
        // for the panel padding and the gap above the code.
        int padding = DensityUtils.dp2px(getContext(), 16);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setPadding(padding, padding, padding, padding);

        TextView nameView = new TextView(getContext());
        nameView.setText(company);
        nameView.setTextColor(Color.DKGRAY);
        nameView.setTextSize(16);
        nameView.setGravity(Gravity.CENTER);
        layout.addView(nameView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView qrView = new ImageView(getContext());
        qrView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A square box of 220dp, which is 660px at density 3. FIT_CENTER scales the code into it
        // without cropping.
        int size = DensityUtils.dp2px(getContext(), 220);
        LinearLayout.LayoutParams qrParams = new LinearLayout.LayoutParams(size, size);
        qrParams.topMargin = padding;
        layout.addView(qrView, qrParams);
        qrView.setOnClickListener(v -> dismiss());

        // Glide.with(this) ties the request to this fragment's lifecycle, so the load stops when
        // the fragment is destroyed.
        Glide.with(this).load(url).into(qrView);
        return layout;
    }
}

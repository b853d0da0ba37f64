package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base for the enquiry info binding. The constructor accepts the views but stores none of them,
 * so a subclass must keep whatever references it needs.
 */
public abstract class EnquiryInfoBinding extends ViewDataBinding {

    protected EnquiryInfoBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View filter2
        , android.support.constraint.Guideline guideline
        , android.widget.ImageView iv
        , android.widget.TextView textView38
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView tvAddress
        , android.widget.TextView tvCompany
        , android.widget.TextView tvContact
        , android.widget.TextView tvEmail
        , android.widget.TextView tvFax
        , android.widget.TextView tvIntro
        , android.widget.TextView tvPrice
        , android.widget.TextView tvQuantity
        , android.widget.TextView tvTel
        , android.widget.TextView tvTheme
        , android.widget.TextView tvTitle
        , android.widget.TextView tvUrl
    ) {
        // Only the component, root and field count reach ViewDataBinding; the view arguments are
        // dropped here.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
    }

}

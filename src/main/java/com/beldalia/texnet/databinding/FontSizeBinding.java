/*
 * Declares the binding base for a font-size layout. It exposes the RelativeLayout as
 * fontSizeLayout, and its constructor receives the layout's radio buttons, radio group and two
 * text views from the subclass.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class FontSizeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout fontSizeLayout;

    /**
     * FontSizeBindingImpl passes these in from its bindings array, with the RelativeLayout taken
     * from slot 0.
     */
    protected FontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton bigButton, RadioButton biggestButton, TextView btnCancle, TextView btnOk, RadioGroup group, RadioButton mediumButton, RelativeLayout setFontSizeLayout, RadioButton smallButton) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.fontSizeLayout = setFontSizeLayout;
    }
}

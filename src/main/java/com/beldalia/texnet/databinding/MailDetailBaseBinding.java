/*
 * Abstract base for the mail detail screen binding. It keeps the recycler view and toolbar as
 * non-null final fields, set once in the constructor.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

public abstract class MailDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    protected MailDetailBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerMailDetail, Toolbar toolbar, TextView tvTitle) {
        // The cast throws ClassCastException when the component is of another type.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerMailDetail;
        this.toolbar = toolbar;
    }
}

/*
 * Minimal abstract binding base with no view fields. It casts the component and passes it, the
 * root and the local field count to ViewDataBinding.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class SimpleBaseBinding extends ViewDataBinding {
    protected SimpleBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
    }
}

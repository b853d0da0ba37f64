/*
 * Abstract base for the message screen binding. The constructor stores six radio buttons, the
 * radio group, the message list, the toolbar and the title text as final fields. Subclasses must
 * implement setViewModel() and can reach the protected viewModel field.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.beldalia.texnet.mvvm.viewmodel.MessageViewModel;

import me.shihao.library.XRadioGroup;

public abstract class MessageBaseBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton buyButton;
    @NonNull
    public final RadioButton pcnButton;
    @NonNull
    public final RadioButton priceButton;
    @NonNull
    public final RadioButton sellButton;
    @NonNull
    public final RadioButton storeButton;
    @NonNull
    public final RadioButton techButton;
    @NonNull
    public final XRadioGroup radioGroup;
    @NonNull
    public final EasyRecyclerView messageList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    /**
     * No code here assigns it, so it stays null until a subclass sets it.
     */
    protected MessageViewModel viewModel;

    /**
     * Arguments map to fields by position: gridview becomes radioGroup, recycleMessage becomes
     * messageList, tvTitle becomes titleText, and each btn parameter fills its matching button
     * field.
     */
    protected MessageBaseBinding(Object bindingComponent, View root, int localFieldCount, RadioButton btnBuy, RadioButton btnPcn, RadioButton btnPrice, RadioButton btnSell, RadioButton btnStore, RadioButton btnTech, XRadioGroup gridview, EasyRecyclerView recycleMessage, Toolbar toolbar, TextView tvTitle) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.buyButton = btnBuy;
        this.pcnButton = btnPcn;
        this.priceButton = btnPrice;
        this.sellButton = btnSell;
        this.storeButton = btnStore;
        this.techButton = btnTech;
        this.radioGroup = gridview;
        this.messageList = recycleMessage;
        this.toolbar = toolbar;
        this.titleText = tvTitle;
    }

    /**
     * The annotation allows null.
     */
    public abstract void setViewModel(@Nullable MessageViewModel messageViewModel);
}

/*
 * Abstract binding for a message list item that exposes an icon ImageView and title, content and
 * date TextViews. setMessage is left to a subclass, which has the protected message field to hold
 * the IMessage; the base class itself writes no view.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldalia.texnet.mvvm.mode.IMessage;

public abstract class MessageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMsg;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTitle;
    protected IMessage message;

    protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMsg
        , TextView tvContent
        , TextView tvDate
        , TextView tvTitle
        , View view14
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.ivMsg = ivMsg;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }
    public abstract void setMessage(@Nullable IMessage Message);
}

/*
 * Abstract data binding for a screen with three buttons and a RecyclerView: the constructor keeps
 * those four views as final public fields and drops the toolbar, tvTitle and view arguments.
 * setViewModel is left to a subclass, and there is no field here to hold the view model.
 */
package com.beldalia.texnet.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beldalia.texnet.mvvm.viewmodel.MessageCenterViewModel;

public abstract class MessageCenterBinding extends android.databinding.ViewDataBinding {

  @NonNull
    public final android.widget.Button inquiryMsgButton;
  @NonNull
    public final android.widget.Button smartMailButton;
  @NonNull
    public final android.widget.Button systemMsgButton;
  @NonNull
    public final android.support.v7.widget.RecyclerView messageRecycler;

  /**
   * Argument order is fixed: MessageCenterBindingImpl passes the three buttons, then the
   * RecyclerView, toolbar, title and spare view in exactly this sequence, each cast only by its
   * slot position.
   */
  protected MessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.Button btnInquiryMsg
    , android.widget.Button btnSmartMail
    , android.widget.Button btnSystemMsg
    , android.support.v7.widget.RecyclerView recyclerMessage
    , android.support.v7.widget.Toolbar toolbar
    , android.widget.TextView tvTitle
    , android.view.View view
      ) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.inquiryMsgButton = btnInquiryMsg;
    this.smartMailButton = btnSmartMail;
    this.systemMsgButton = btnSystemMsg;
    this.messageRecycler = recyclerMessage;
  }
  public abstract void setViewModel(@Nullable MessageCenterViewModel viewModel);

}

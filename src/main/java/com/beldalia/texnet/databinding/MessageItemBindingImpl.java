/*
 * Renders one message into a list item. setMessage, or setVariable with id 6, stores an IMessage,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then reads date, pic, title and
 * content from the message. The picture goes through ViewUtils.loadImage, date and title through
 * TextViewBindingAdapter.setText, and tvContent is hidden when the content is null. Bit 0x2 marks
 * a full invalidation, and either bit triggers the view writes.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beldalia.texnet.R;

public class MessageItemBindingImpl extends MessageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view14 is the only id-mapped view, at slot 5. Slots 1 to 4 are the bound views, which
        // mapBindings finds by their tags, so the array size passed below is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view14, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    public MessageItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[5]
                );
        // After mapping, the bound views' tags are set to null so the tag values used to locate
        // them do not remain on the views.
        this.ivMsg.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the invalidate-all bit, distinct from the 0x1 message bit.
                // executeBindings tests the mask 0x3, so either bit rebinds all four views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMessage(@Nullable com.beldalia.texnet.mvvm.mode.IMessage Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 6, the same id that setVariable matches for the message.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the variable does not belong to this
        // layout. A non-IMessage object under id 6 throws ClassCastException at the cast.
        if (6 == variableId) {
            setMessage((com.beldalia.texnet.mvvm.mode.IMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageDate = null;
        int tvContentVisibility = 0;
        java.lang.String messagePic = null;
        com.beldalia.texnet.mvvm.mode.IMessage message = this.message;
        java.lang.String messageTitle = null;
        boolean contentIsNull = false;
        java.lang.String messageContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message all four strings stay null, so contentIsNull is true. The
                // content view is hidden, loadImage receives null, and both text views are set to
                // null.
                if (message != null) {
                    // read message.date
                    messageDate = message.getDate();
                    // read message.pic
                    messagePic = message.getPic();
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.content
                    messageContent = message.getContent();
                }


                // read (message.content) == (null)
                contentIsNull = (messageContent) == (null);
            // Bit 0x8 records the null-content branch and 0x4 the non-null one. They go only into
            // the local copy, never into mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(contentIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (message.content) == (null) ? View.GONE : View.VISIBLE
                tvContentVisibility = ((contentIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // Runs on every pass where either 0x1 or 0x2 is set, so a plain invalidateAll
                // reloads the image even when the message is unchanged.
                com.beldalia.texnet.utils.ViewUtils.loadImage(this.ivMsg, messagePic);
                this.tvContent.setVisibility(tvContentVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, messageDate);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, messageTitle);
        }
    }

}

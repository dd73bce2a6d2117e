/*
 * Binds one PushMessageItem to a notification row: the title, time and content text views, plus a
 * click handler on the row root. setItem or invalidateAll sets a bit in mDirtyFlags and schedules
 * a rebind. executeBindings then takes and clears those bits under the object lock, reads
 * item.message once and writes every view in a single pass. Clicks on the root go through one
 * ChatClickListener, which lives as long as the binding and is re-pointed at the current item on
 * each pass.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.data.bean.IPushMessage;
import com.albevik.huanxinim.model.PushMessageItem;
import com.albevik.ui.databing.DataBingAdapter;
import com.hyphenate.chat.EMMessage;

public class ItemNoticycationBindingImpl extends NotificationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that are looked up by id rather than by binding tag. The static block puts
     * R.id.header in slot 4, which the constructor passes to the superclass as the ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout layoutRoot;
    private ItemNoticycationBindingImpl.ChatClickListener clickListener;
    private long mDirtyFlags;

    public ItemNoticycationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root layout, slots 1 to 3 are the text
        // views and slot 4 is the header image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNoticycationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;

        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 set above with 0x2 and schedules the first binding pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 means the item was replaced and 0x2 is a full rebind. Both fall inside the
                // 0x3 mask tested in executeBindings().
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id returns false and leaves the binding untouched.
        if (BR.model == variableId) {
            setItem((PushMessageItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PushMessageItem item) {
        this.item = item;
        synchronized(this) {
            // The bit is ORed in, so a pending full rebind (0x2) is kept. Right after construction
            // the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setItem that lands during this
            // pass sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EMMessage messageMessage = null;
        PushMessageItem item = this.item;
        IPushMessage itemMessage = null;

        String messageTimeStr = null;
        ItemNoticycationBindingImpl.ChatClickListener androidComDatabindingUtilVmChatClickListener = null;
        CharSequence messageTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read ItemNoticycationBindingImpl.clickListener
                    androidComDatabindingUtilVmChatClickListener = (((clickListener == null) ? (clickListener = new ItemNoticycationBindingImpl.ChatClickListener()) : clickListener)).withItem(item);
                    // read item.message
                    itemMessage = item.message;
                }


                if (itemMessage != null) {
                    // read item.message.message()
                    messageMessage = itemMessage.message();
                    // read item.message.title()
                    messageTitle = itemMessage.title();
                    // read item.message.timeStr()
                    messageTimeStr = itemMessage.timeStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any earlier listener, so a row rebound with no item stops
            // reacting to clicks.
            this.layoutRoot.setOnClickListener(androidComDatabindingUtilVmChatClickListener);
            // The content is an EMMessage rather than text, so it goes through
            // DataBingAdapter.setHuanxinText instead of TextViewBindingAdapter.
            DataBingAdapter.setHuanxinText(this.contentText, messageMessage);
            TextViewBindingAdapter.setText(this.timeText, messageTimeStr);
            TextViewBindingAdapter.setText(this.titleText, messageTitle);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public static class ChatClickListener implements View.OnClickListener {
        private PushMessageItem item;

        public ChatClickListener withItem(PushMessageItem item) {
            this.item = item;
            // Returning null for a null item lets the result go straight to setOnClickListener,
            // which then clears the handler.
            return item == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Relies on the item from the last withItem call. executeBindings attaches this
            // listener only after a non-null item.
            this.item.onItemClick(view);
        }
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
    }
}

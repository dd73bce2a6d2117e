/*
 * Binds one ActItem to a frame with three text views and a background image. setAct() stores the
 * item and sets a dirty bit. executeBindings() later copies the title, content and button strings
 * of the item's act bean into the views and sends the content view's clicks to the item. A single
 * long of dirty bits, guarded by the instance lock, links the setters to executeBindings(), and
 * requestRebind() defers the view work to a later pass. No observable fields are watched, so only
 * setAct() or invalidateAll() trigger updates.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.mine.ActItem;
import com.albevik.network.response.order.GetOrderResultActListResponse;

public class ItemActLayoutBindingImpl extends ActLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only bg is looked up by view id, into slot 4 of the five-slot bindings array; slots 0 to
        // 3 come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 4);
    }
    // views
    @NonNull
    private final FrameLayout container;
    /**
     * Kept across rebinds so each pass points one listener at the current item instead of
     * allocating a new one.
     */
    private ActClickListener mActActClickListener;

    public ItemActLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemActLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding can register, which is why
        // onFieldChange() has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.buttonView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes every view even if setAct() is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs; 0x2 alone is enough because executeBindings() treats
                // 0x1 and 0x2 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id leaves the binding untouched and returns false
        // so the caller can tell.
        if (BR.model == variableId) {
            setAct((com.albevik.mine.ActItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.albevik.mine.ActItem Act) {
        this.mAct = Act;
        synchronized(this) {
            // Set under the same lock that executeBindings() uses to snapshot and clear the bits,
            // so a bit set during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock lets setters that run meanwhile queue their
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetOrderResultActListResponse.ActBean actAct = null;
        com.albevik.mine.ActItem act = mAct;
        ActClickListener actActAndroidViewViewOnClickListener = null;
        java.lang.String actActTitle = null;
        java.lang.String actActContent = null;
        java.lang.String actActButton = null;

        // Example: after invalidateAll() the flags are 0x2, and 0x2 & 0x3 = 2, so the values are
        // read; a pass with no bits set skips both blocks and leaves the views as they were.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null act leaves every local null, so the three texts are cleared and
                // contentView loses its click listener.
                if (act != null) {
                    // read act.act
                    actAct = act.act;
                    // bind act::onClick
                    actActAndroidViewViewOnClickListener = (((mActActClickListener == null) ? (mActActClickListener = new ActClickListener()) : mActActClickListener).setValue(act));
                }


                // An item whose act bean is null still gets a click listener, but all three texts
                // become null.
                if (actAct != null) {
                    // read act.act.title
                    actActTitle = actAct.title;
                    // read act.act.content
                    actActContent = actAct.content;
                    // read act.act.button
                    actActButton = actAct.button;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The values cross views: titleView shows content, contentView shows the button text,
            // and buttonView shows the title.
            TextViewBindingAdapter.setText(this.titleView, actActContent);
            this.contentView.setOnClickListener(actActAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.contentView, actActButton);
            TextViewBindingAdapter.setText(this.buttonView, actActTitle);
        }
    }
    public static class ActClickListener implements android.view.View.OnClickListener{
        private com.albevik.mine.ActItem value;
        public ActClickListener setValue(com.albevik.mine.ActItem value){
            this.value = value;
            // Returns null for a null item so the caller passes null to setOnClickListener. Here
            // it is only called with a non-null act, so it returns this.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { value.onItemClick(arg0); }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}

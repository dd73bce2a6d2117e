/*
 * Maps the views of a scrolling form into AccountManageActivityBinding: photo, nickname and sex
 * rows with their arrow images, plus text views for phone, password and address. No variables or
 * expressions exist. After construction, the binding tracks one dirty bit, and executeBindings
 * clears that bit without touching any view.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.R;

public class ActivityAccountManageBindingImpl extends AccountManageActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.re_photo, 2);
        sViewsWithIds.put(R.id.img_right, 3);
        sViewsWithIds.put(R.id.iv_photo, 4);
        sViewsWithIds.put(R.id.re_nick_name, 5);
        sViewsWithIds.put(R.id.img_right_arrows, 6);
        sViewsWithIds.put(R.id.tv_nick_name, 7);
        sViewsWithIds.put(R.id.re_sex, 8);
        sViewsWithIds.put(R.id.img_right_arrow, 9);
        sViewsWithIds.put(R.id.tv_sex, 10);
        sViewsWithIds.put(R.id.tv_bind_phone, 11);
        sViewsWithIds.put(R.id.tv_userpwd, 12);
        sViewsWithIds.put(R.id.tv_address, 13);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView scrollView;

    public ActivityAccountManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fourteen slots: the NestedScrollView root at 0, one view without an id entry
        // at 1, and the twelve ids registered above at 2 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAccountManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the super constructor's parameter order, which matches neither slot
        // order nor id order; for example, tv_address from slot 13 comes ninth. Each cast must
        // match its view's type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.albevik.ui.widget.CircleImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // contentLayout is a field of the super class. Its binding tag is cleared here, like the
        // root's below.
        this.contentLayout.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared at the end with all bits set. The field initializer runs before
        // this constructor body, so this call leaves it at 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any id is claimed and dropped, so BindSimpleAdapter.bindItem stops after trying the
        // model id.
        boolean variableSet = true;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

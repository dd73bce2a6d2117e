/*
 * Binds the login layout, a RelativeLayout root plus thirteen views found by id, to the
 * UserLoginBinding base without binding any variable or observable. The public constructor maps
 * the view tree into a fourteen-slot array. The private constructor passes slots 1 to 13 to the
 * base in the order its parameters expect and keeps slot 0 as the root. A single dirty bit, set by
 * invalidateAll and read by hasPendingBindings under the object's lock, is the only state.
 * executeBindings just clears it.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.albevik.R;

public class ActivityUserLoginBindingImpl extends UserLoginBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's index in the bindings array, and the base constructor reads
        // its arguments by these indices rather than in this order. For example, et_user_name is
        // bindings[5] and passed first, while tv_login is bindings[9] and passed twelfth. The
        // array size 14 in the constructor must stay one more than the highest index.
        sViewsWithIds.put(R.id.img_test, 1);
        sViewsWithIds.put(R.id.re_head, 2);
        sViewsWithIds.put(R.id.img_finish, 3);
        sViewsWithIds.put(R.id.img_photo, 4);
        sViewsWithIds.put(R.id.et_user_name, 5);
        sViewsWithIds.put(R.id.lin, 6);
        sViewsWithIds.put(R.id.et_user_pwd, 7);
        sViewsWithIds.put(R.id.lin_pwd, 8);
        sViewsWithIds.put(R.id.tv_login, 9);
        sViewsWithIds.put(R.id.tv_forget_pwd, 10);
        sViewsWithIds.put(R.id.tv_register, 11);
        sViewsWithIds.put(R.id.img_qq, 12);
        sViewsWithIds.put(R.id.img_weixin, 13);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityUserLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are reserved, so onFieldChange has nothing to dispatch
        // and returns false.
        super(bindingComponent, root, 0
            , (com.albevik.ui.widget.EditTextWithUserName) bindings[5]
            , (com.albevik.ui.widget.EditTextWithUserPwd) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.albevik.ui.widget.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root is kept in its own field because the base constructor does not receive slot 0.
        // Its tag is cleared before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first scheduled rebind sees every field set.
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

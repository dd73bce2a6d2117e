/*
 * Concrete binding for mine_fragment that finds the views once and passes them to the parent
 * constructor. A static table maps each view id to a slot in the array that mapBindings fills by
 * walking the root. Slot 0 holds the root itself, and the private constructor casts slot after
 * slot into the parent's fields. The layout declares no variables or expressions, so the dirty
 * flags track only one catch-all bit, which executeBindings clears without touching any view.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class MineFragmentBindingImpl extends MineFragmentBinding  {

    /**
     * No included layouts, so mapBindings has nothing to descend into beyond plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots 1 through 48, leaving slot 0 for the root. These slot numbers are
     * the indexes the private constructor reads. Adding a view therefore needs a new unique slot
     * here, a larger array size in the public constructor and a matching cast below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.albevik.R.id.re_title_layout, 1);
        sViewsWithIds.put(com.albevik.R.id.iv_photo, 2);
        sViewsWithIds.put(com.albevik.R.id.tv_login_name, 3);
        sViewsWithIds.put(com.albevik.R.id.lin_account, 4);
        sViewsWithIds.put(com.albevik.R.id.tv_roubi, 5);
        sViewsWithIds.put(com.albevik.R.id.lin_hongbao, 6);
        sViewsWithIds.put(com.albevik.R.id.tv_hongbao, 7);
        sViewsWithIds.put(com.albevik.R.id.lin_jifen, 8);
        sViewsWithIds.put(com.albevik.R.id.tv_jifen, 9);
        sViewsWithIds.put(com.albevik.R.id.re_my_order, 10);
        sViewsWithIds.put(com.albevik.R.id.re_wait_pay, 11);
        sViewsWithIds.put(com.albevik.R.id.image_icon1_pay, 12);
        sViewsWithIds.put(com.albevik.R.id.tv_wait_pay, 13);
        sViewsWithIds.put(com.albevik.R.id.re_wait_send, 14);
        sViewsWithIds.put(com.albevik.R.id.image_icon1_send, 15);
        sViewsWithIds.put(com.albevik.R.id.tv_wait_send, 16);
        sViewsWithIds.put(com.albevik.R.id.re_wait_receiver, 17);
        sViewsWithIds.put(com.albevik.R.id.image_icon1_reciver, 18);
        sViewsWithIds.put(com.albevik.R.id.tv_wait_receiver, 19);
        sViewsWithIds.put(com.albevik.R.id.re_wait_evaluate, 20);
        sViewsWithIds.put(com.albevik.R.id.image_icon1_evaluate, 21);
        sViewsWithIds.put(com.albevik.R.id.tv_wait_evaluate, 22);
        sViewsWithIds.put(com.albevik.R.id.re_wait_refound, 23);
        sViewsWithIds.put(com.albevik.R.id.image_icon1_refound, 24);
        sViewsWithIds.put(com.albevik.R.id.tv_wait_refound, 25);
        sViewsWithIds.put(com.albevik.R.id.re_wait_group, 26);
        sViewsWithIds.put(com.albevik.R.id.image_icon1_group, 27);
        sViewsWithIds.put(com.albevik.R.id.tv_wait_group, 28);
        sViewsWithIds.put(com.albevik.R.id.re_my_message, 29);
        sViewsWithIds.put(com.albevik.R.id.image_icon1_message, 30);
        sViewsWithIds.put(com.albevik.R.id.tv_message, 31);
        sViewsWithIds.put(com.albevik.R.id.re_my_show, 32);
        sViewsWithIds.put(com.albevik.R.id.image_icon1_playshow, 33);
        sViewsWithIds.put(com.albevik.R.id.tv_play_show, 34);
        sViewsWithIds.put(com.albevik.R.id.re_my_attention, 35);
        sViewsWithIds.put(com.albevik.R.id.image_icon1, 36);
        sViewsWithIds.put(com.albevik.R.id.tv_collection, 37);
        sViewsWithIds.put(com.albevik.R.id.textView6, 38);
        sViewsWithIds.put(com.albevik.R.id.re_my_shop, 39);
        sViewsWithIds.put(com.albevik.R.id.imageShop, 40);
        sViewsWithIds.put(com.albevik.R.id.tv_store, 41);
        sViewsWithIds.put(com.albevik.R.id.tv_shop_name, 42);
        sViewsWithIds.put(com.albevik.R.id.tv_shareapp, 43);
        sViewsWithIds.put(com.albevik.R.id.tv_guest, 44);
        sViewsWithIds.put(com.albevik.R.id.tv_weixincode, 45);
        sViewsWithIds.put(com.albevik.R.id.tv_fans, 46);
        sViewsWithIds.put(com.albevik.R.id.tv_buyKnow, 47);
        sViewsWithIds.put(com.albevik.R.id.tv_set, 48);
    }

    /**
     * mapBindings walks root and returns 49 entries, one for each slot from 0 to 48, which the
     * private constructor consumes. For example, R.id.tv_login_name maps to 3, so that view lands
     * in bindings[3] and from there in loginNameText.
     */
    public MineFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a fixed slot, so the argument order must mirror the parent constructor's
     * parameters. The 0 is the number of observed objects, none for this layout.
     */
    private MineFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.albevik.ui.widget.CircleImageView) bindings[36]
            , (com.albevik.ui.widget.CircleImageView) bindings[21]
            , (com.albevik.ui.widget.CircleImageView) bindings[27]
            , (com.albevik.ui.widget.CircleImageView) bindings[30]
            , (com.albevik.ui.widget.CircleImageView) bindings[12]
            , (com.albevik.ui.widget.CircleImageView) bindings[33]
            , (com.albevik.ui.widget.CircleImageView) bindings[18]
            , (com.albevik.ui.widget.CircleImageView) bindings[24]
            , (com.albevik.ui.widget.CircleImageView) bindings[15]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.albevik.ui.widget.BaseSwipeRefreshLayout) bindings[0], (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[45]
            );
        // Clears the tag that identified the root during mapping, now that every view has been
        // mapped.
        this.swipeRefresh.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for the same
        // view finds this instance instead of mapping again.
        setRootTag(root);
        // Must come after the fields are set: it marks the catch-all bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value of the flags with just the catch-all bit 0x1, then asks
     * for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings zeroes the flags. Only construction and invalidateAll set
     * bits in this class.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so any id is accepted, the value is not stored, and the method
     * reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable objects are registered, so no change notification can mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock keeps a concurrent invalidateAll from being lost
        // between the read and the reset. With no expressions to evaluate, no view changes.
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

/*
 * Holds references to the 44 id-mapped views of a shop screen whose root is a LinearLayout, and
 * binds no data to them. The static table gives every R.id a slot from 1 to 44 in the array
 * mapBindings fills, with slot 0 reserved for the root. The private constructor casts each slot
 * and passes it to ShopBinding in that class's parameter order. Dirty tracking is one value:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to 0 without
 * writing any view.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;
import com.albevik.ui.widget.NumImageView;

public class ActivityMineShopBindingImpl extends ShopBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    static {
        // Slots follow the order of this table, not the order of the constructor arguments. Adding
        // a view requires a new slot here, a larger count in the public constructor, and a
        // matching cast in the right superclass position.
        sViewsWithIds.put(R.id.swiperefresh, 1);
        sViewsWithIds.put(R.id.re_title, 2);
        sViewsWithIds.put(R.id.ll_back, 3);
        sViewsWithIds.put(R.id.re_title_layout, 4);
        sViewsWithIds.put(R.id.iv_photo, 5);
        sViewsWithIds.put(R.id.tv_shop_name, 6);
        sViewsWithIds.put(R.id.lin_containter, 7);
        sViewsWithIds.put(R.id.tv_total, 8);
        sViewsWithIds.put(R.id.tv_already, 9);
        sViewsWithIds.put(R.id.tv_accountDetail, 10);
        sViewsWithIds.put(R.id.tv_money, 11);
        sViewsWithIds.put(R.id.tv_tixian, 12);
        sViewsWithIds.put(R.id.tv_wait_close, 13);
        sViewsWithIds.put(R.id.tv_WaitClose, 14);
        sViewsWithIds.put(R.id.tv_fansCount, 15);
        sViewsWithIds.put(R.id.tv_skip_fans, 16);
        sViewsWithIds.put(R.id.re_allorder, 17);
        sViewsWithIds.put(R.id.re_wait_send, 18);
        sViewsWithIds.put(R.id.image_wait_send, 19);
        sViewsWithIds.put(R.id.tv_wait_send, 20);
        sViewsWithIds.put(R.id.textView17, 21);
        sViewsWithIds.put(R.id.re_wait_pay, 22);
        sViewsWithIds.put(R.id.image_wait_pay, 23);
        sViewsWithIds.put(R.id.tv_wait_pay, 24);
        sViewsWithIds.put(R.id.re_wait_group, 25);
        sViewsWithIds.put(R.id.image_wait_group, 26);
        sViewsWithIds.put(R.id.tv_wait_group, 27);
        sViewsWithIds.put(R.id.re_wait_receiver, 28);
        sViewsWithIds.put(R.id.image_already_send, 29);
        sViewsWithIds.put(R.id.tv_wait_receiver, 30);
        sViewsWithIds.put(R.id.textView6, 31);
        sViewsWithIds.put(R.id.re_wait_refund_money, 32);
        sViewsWithIds.put(R.id.image_wait_refund, 33);
        sViewsWithIds.put(R.id.tv_wait_refund, 34);
        sViewsWithIds.put(R.id.ll_delivery_lines, 35);
        sViewsWithIds.put(R.id.tv_wait_count, 36);
        sViewsWithIds.put(R.id.ll_issue_product, 37);
        sViewsWithIds.put(R.id.ll_huojia_manager, 38);
        sViewsWithIds.put(R.id.textView12, 39);
        sViewsWithIds.put(R.id.ll_active_manager, 40);
        sViewsWithIds.put(R.id.ll_postage, 41);
        sViewsWithIds.put(R.id.tv_sellKnow, 42);
        sViewsWithIds.put(R.id.tv_my_store, 43);
        sViewsWithIds.put(R.id.ll_acount_check, 44);
    }

    public ActivityMineShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 45 is the root plus the 44 ids numbered 1 through 44. A slot at or above this
        // count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private ActivityMineShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type rather than by slot. For example, the first is
        // bindings[29] (R.id.image_already_send) as a NumImageView, and bindings[1]
        // (R.id.swiperefresh) appears later as a BaseSwipeRefreshLayout. Each cast must match the
        // view's real type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (NumImageView)bindings[29], (NumImageView)bindings[26], (NumImageView)bindings[23], (NumImageView)bindings[33], (NumImageView)bindings[19], (ImageView)bindings[5], (LinearLayout)bindings[7], (LinearLayout)bindings[44], (LinearLayout)bindings[40], (LinearLayout)bindings[3], (LinearLayout)bindings[35], (LinearLayout)bindings[38], (LinearLayout)bindings[37], (LinearLayout)bindings[41], (RelativeLayout)bindings[17], (RelativeLayout)bindings[2], (RelativeLayout)bindings[4], (RelativeLayout)bindings[25], (RelativeLayout)bindings[22], (RelativeLayout)bindings[28], (RelativeLayout)bindings[32], (RelativeLayout)bindings[18], (BaseSwipeRefreshLayout)bindings[1], (TextView)bindings[39], (TextView)bindings[21], (TextView)bindings[31], (TextView)bindings[10], (TextView)bindings[9], (TextView)bindings[15], (TextView)bindings[11], (TextView)bindings[43], (TextView)bindings[42], (TextView)bindings[6], (TextView)bindings[16], (TextView)bindings[12], (TextView)bindings[8], (TextView)bindings[13], (TextView)bindings[14], (TextView)bindings[36], (TextView)bindings[27], (TextView)bindings[24], (TextView)bindings[30], (TextView)bindings[34], (TextView)bindings[20]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One value covers the whole binding because there are no expressions to track
            // separately.
            this.pendingFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock used by invalidateAll and executeBindings, so a
            // change made on another thread is seen.
            return this.pendingFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.pendingFlags;
            // Zeroing the flag is this pass's only effect, which makes hasPendingBindings false
            // until the next invalidateAll.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so no field change can
        // mark this binding dirty.
        return false;
    }
}

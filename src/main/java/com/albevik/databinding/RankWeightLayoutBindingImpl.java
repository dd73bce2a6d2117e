/*
 * Builds the rank_weight_layout binding. mapBindings fills a nine-slot view array, and the
 * constructor casts each slot into its field, records this binding on the root and schedules a
 * first pass. With no variables or observed fields, executeBindings only clears mDirtyFlags, whose
 * single bit 0x1 marks that a pass is pending.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.albevik.R;
import com.albevik.ui.widget.LoadStatusFramLayout;

public class RankWeightLayoutBindingImpl extends RankWeightLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight views are found by id, at indexes 1 to 8; index 0 is the root
        // LoadStatusFramLayout, found by its binding tag.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.timer, 3);
        sViewsWithIds.put(R.id.tv_skip_all, 4);
        sViewsWithIds.put(R.id.viewpager1, 5);
        sViewsWithIds.put(R.id.lin_dot, 6);
        sViewsWithIds.put(R.id.img_first, 7);
        sViewsWithIds.put(R.id.img_second, 8);
    }

    public RankWeightLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RankWeightLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument names its slot explicitly, for example firstImage from index 7 (img_first)
        // and titleText from index 1 (tv_title). These casts must stay in step with the id map
        // above, or views reach the wrong fields or the cast fails.
        super(bindingComponent, root, 0
            , (LoadStatusFramLayout) bindings[0]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (CountdownView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ViewPager) bindings[5]
            );
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.loadStatus.setTag(null);
        setRootTag(root);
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
            // No variables are declared; the result is true for every id and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags ends the pass; hasPendingBindings stays false afterwards
        // until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

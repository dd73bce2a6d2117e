/*
 * Binds a header layout of fourteen view slots that includes an item_commit_header layout and
 * hands eleven id-mapped views to the superclass. It has no variables or expressions of its own.
 * Invalidation, pending checks and rebinds are passed on to the included binding, which is its
 * only observed field.
 */
package com.albevik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.ui.widget.GoodsDetailSeckillShow;
import com.albevik.ui.widget.MFlowLayout;

public class LayoutProductdetailHeaderBindingImpl extends ProductDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout innerLayout;
    // bits: 1 itemCommitHeader, 2 invalidate all
    private long dirtyFlags = -1L;

    static {
        // Slot 1, the inner LinearLayout, holds the include, and its binding lands in slot 2 of
        // the 14-slot array, which the constructor passes to the superclass as the
        // ItemCommitHeaderBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"item_commit_header"}, new int[]{2}, new int[]{R.layout.item_commit_header});
        // Ids map to slots 3 to 13, the views the superclass receives; slots 0 and 1 are the root
        // and inner layouts kept in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.re_top, 3);
        sViewsWithIds.put(R.id.fr_banner_contanter, 4);
        sViewsWithIds.put(R.id.seckillShow, 5);
        sViewsWithIds.put(R.id.tv_proudctName, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.line_tag_contanter, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_mailType, 10);
        sViewsWithIds.put(R.id.tv_sellCount, 11);
        sViewsWithIds.put(R.id.line_spec, 12);
        sViewsWithIds.put(R.id.mflowLayout, 13);
    }

    public LayoutProductdetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutProductdetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field slot, local id 0, which onFieldChange uses for the
        // included binding.
        super(bindingComponent, root, 1, (ItemCommitHeaderBinding) bindings[2], (FrameLayout) bindings[4], (LinearLayout) bindings[12], (LinearLayout) bindings[8], (MFlowLayout) bindings[13], (RelativeLayout) bindings[3], (GoodsDetailSeckillShow) bindings[5], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[11]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    // marks every binding, the included one too, as dirty
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidating the include as well makes its next rebind redo all of its own bindings, not
        // only the ones it had marked.
        this.itemCommitHeader.invalidateAll();
        this.requestRebind();
    }

    // whether any binding, the included one too, is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The include keeps its own flags, so a change still unbound there counts as pending even
        // when this binding's flags are 0.
        if (this.itemCommitHeader.hasPendingBindings()) {
            return true;
        }
        return false;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemCommitHeader((ItemCommitHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemCommitHeader(ItemCommitHeaderBinding ItemCommitHeader, int fieldId) {
        // Bit 1 is set only for BR._all; whatever the bits, the rebind itself ends in
        // executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With no expressions of its own, the rebind only clears the flags and then runs the
        // included binding's bindings.
        executeBindingsOn(this.itemCommitHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

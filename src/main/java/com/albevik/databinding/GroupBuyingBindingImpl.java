/*
 * Wires the group_buying layout, which has no variables of its own. Its only job is to keep the
 * nested title binding in step with the outer one: invalidateAll and hasPendingBindings pass
 * through to titleBinding, and executeBindings runs the title's pending work. titleBinding is
 * watched as local field 0. When it reports a BR._all change, bit 0x1 is set on this binding.
 */
package com.albevik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.albevik.BR;
import com.albevik.R;

public class GroupBuyingBindingImpl extends GroupBuyingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots. Slot 0, the root, includes top_title_group_buying, and that include is
        // placed in slot 1 with its layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[]{"top_title_group_buying"},
            new int[]{1},
            new int[]{R.layout.top_title_group_buying});
        sViewsWithIds = new SparseIntArray();
        // The container has an id but no expression, so it is mapped by id into slot 2.
        sViewsWithIds.put(R.id.fr_contanter, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public GroupBuyingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GroupBuyingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observed slot 0 for the title binding, which matches
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.albevik.databinding.TopTitleGroupBuyingBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the outer binding also invalidates the title binding, so both redraw on the
        // next pass.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts as pending if it sits either here or in the title binding.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.albevik.databinding.TopTitleGroupBuyingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.albevik.databinding.TopTitleGroupBuyingBinding TitleBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; any other field id from
        // the title is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings during this pass rather than on a separate
        // schedule.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

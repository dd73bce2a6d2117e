/*
 * Implements the empty-cart binding: it maps the root and the image into a two-slot array and
 * stores a handler, but no view depends on a bound value. setVariable routes the model id to
 * setHandler, which only stores the field. executeBindings takes and clears the dirty mask without
 * touching any view, so a pass only resets the pending state that hasPendingBindings reports.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.base.LeveledItemNode;

public class ShopcarNodataBindingImpl extends ShopcarNodataBinding  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image takes slot 1 and the root slot 0.
        sViewsWithIds.put(R.id.img, 1);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll sets 2 and the first pass clears it.
     */
    private long dirtyFlags = -1L;
    
    public ShopcarNodataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    
    private ShopcarNodataBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // The first pass is scheduled so that hasPendingBindings becomes false once the mask is
        // cleared.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId,  @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted; other ids return false.
        if (BR.model == variableId) {
            setHandler((LeveledItemNode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setHandler(@Nullable LeveledItemNode handler) {
        // Nothing is marked dirty and no rebind is requested, so setting a handler alone schedules
        // no pass.
        this.handler = handler;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The copy is taken only to clear the mask; no bit is tested afterwards.
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }
}

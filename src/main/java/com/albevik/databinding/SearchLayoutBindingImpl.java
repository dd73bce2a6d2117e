/*
 * Implements the search binding: it maps the views into a seven-slot array, tracks pending work in
 * a bit mask, and on each rebind sets the title's click handler from the current presenter.
 * setPresenter sets bit 0x1 and invalidateAll sets bit 0x2, and each then requests a rebind.
 * executeBindings takes the mask and clears it, and if either bit is set it points one reused
 * SearchClickListener at the presenter.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.search.SearchPresenter;

public class SearchLayoutBindingImpl extends SearchLayoutBinding  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have ids but no expressions. Slot 0 is the root, and slot 1, the title, is
        // found by its binding tag instead.
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.ll_pop_click, 4);
        sViewsWithIds.put(R.id.tv_show_text, 5);
        sViewsWithIds.put(R.id.input_edit, 6);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    private SearchClickListener clickListener;
    /**
     * Starting with every bit set keeps hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1L;
    
    public SearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    private SearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0,
                (EditText) bindings[6],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // After mapping, the binding tags are no longer needed, so they are cleared.
        rootLayout.setTag(null);
        tvTitle.setTag(null);
        setRootTag(root);
        // A full first pass gives the title a click state that matches the presenter, even if none
        // is ever set.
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
        // Only the model id is accepted, and it goes to setPresenter. Any other id returns false.
        if (BR.model == variableId) {
            setPresenter((SearchPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setPresenter(@Nullable SearchPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass sets bits for the next pass and its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchPresenter presenter = this.presenter;
        SearchClickListener presenterClickAndroidViewViewOnClickListener = null;
        
        // The mask 0x3 covers both bits. After setPresenter the flags are 0x1, and 0x1 & 0x3 = 1;
        // after invalidateAll they are 0x2, giving 2. Either way the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            
            if (presenter != null) {
                if (clickListener == null) {
                    clickListener = new SearchClickListener();
                }
                presenterClickAndroidViewViewOnClickListener = clickListener.withPresenter(presenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            
            // With a null presenter the listener is null, so the title's click handler is removed.
            this.tvTitle.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private SearchPresenter value;
        public SearchClickListener withPresenter(SearchPresenter value) {
            this.value = value;
            // A null presenter yields null, so no listener without a target is installed.
            return value == null ? null : this;
        }
        
        @Override
        public void onClick(android.view.View view) {
            this.value.search(view);
        }
    }
}

/*
 * Finds the home title bar's five views by id and hands them to the base class. There are no
 * variables and no observed fields, so the dirty-flag cycle runs but each pass only clears the
 * flags; the views are changed by other code through the base class fields.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.R;

/**
 * Binds top_title_layout.
 */
public class TopTitleLayoutBindingImpl extends TopTitleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-to-slot map: root in slot 0, background, search box, message icon, message count and
        // divider in slots 1 to 5, the order the constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_background, 1);
        sViewsWithIds.put(R.id.search_layout, 2);
        sViewsWithIds.put(R.id.img_message, 3);
        sViewsWithIds.put(R.id.tv_message_count, 4);
        sViewsWithIds.put(R.id.title_divider, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts all set; invalidateAll narrows it to 0x1, the only bit used.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TopTitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TopTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Background and divider are cast to plain View, so any view type fits those ids; the
        // other three must be the exact types or the cast throws.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // The layout's root must be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a pass that only clears the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables, so every id returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags is all a pass does.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

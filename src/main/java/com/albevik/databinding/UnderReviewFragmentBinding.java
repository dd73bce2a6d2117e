package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for under_review_fragment, the list of goods under review. No code binds or looks up its
 * views, so it holds only the root.
 */
public abstract class UnderReviewFragmentBinding extends ViewDataBinding {

    protected UnderReviewFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}

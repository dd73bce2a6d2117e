package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for title_layout, a plain title bar. No code binds or looks up its views, so it holds
 * only the root.
 */
public abstract class TitleLayoutBinding extends ViewDataBinding {

    protected TitleLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}

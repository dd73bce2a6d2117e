package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for left_menue, the side menu. No code binds or looks up its views, so it holds only the
 * root.
 */
public abstract class LeftMenueBinding extends ViewDataBinding {

    protected LeftMenueBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}

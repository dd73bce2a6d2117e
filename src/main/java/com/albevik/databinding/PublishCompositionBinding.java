/*
 * Gives typed access to the activity_publish_composition layout: one PhotoView reference and a
 * bindable PublishEssayViewModel that a concrete subclass completes. Instances come only through
 * the static inflate and bind overloads. All of them use the same layout id, and the shorter ones
 * fill in DataBindingUtil's default component before delegating to the longest form.
 */
package com.albevik.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.mine.PublishEssayViewModel;
import com.albevik.ui.widget.photo.PhotoView;

public abstract class PublishCompositionBinding extends ViewDataBinding {

    @NonNull
    public final PhotoView photoView;

    /**
     * Null by Java default until a subclass assigns it, so getModel can return null before
     * setModel has run.
     */
    @Bindable
    protected PublishEssayViewModel model;

    /**
     * ActivityPublishCompositionBindingImpl passes 2 here, one slot each for the title and content fields.
     */
    protected PublishCompositionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                        PhotoView photoView) {
        super(bindingComponent, root, localFieldCount);

        this.photoView = photoView;
    }

    @Nullable
    public PublishEssayViewModel getModel() {
        return model;
    }

    /**
     * Abstract: only the subclass stores the model, and getModel reads back whatever it stored.
     */
    public abstract void setModel(@Nullable PublishEssayViewModel model);

    @NonNull
    public static PublishCompositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublishCompositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated tree is added to that root, and
        // the binding returned still refers to the inflated layout's own views.
        return DataBindingUtil.<PublishCompositionBinding>inflate(inflater, R.layout.activity_publish_composition, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PublishCompositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublishCompositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent and false returns the tree unattached, leaving the caller to add
        // it to a container.
        return DataBindingUtil.<PublishCompositionBinding>inflate(inflater, R.layout.activity_publish_composition, null, false, bindingComponent);
    }

    public static PublishCompositionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PublishCompositionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on the lookup being keyed by the same layout id that inflate uses.
        return (PublishCompositionBinding) bind(bindingComponent, view, R.layout.activity_publish_composition);
    }
}

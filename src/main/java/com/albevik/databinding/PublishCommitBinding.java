/*
 * Exposes the views of the activity_publish_commit layout as typed final fields, plus one bindable
 * PublishGoodsCommitActivity variable that a concrete subclass completes. Instances come from the
 * static inflate overloads, which build a new view tree, or the bind overloads, which wrap a view
 * already inflated from that layout. The shorter overloads supply DataBindingUtil's default
 * component and delegate to the longer ones, so every path ends with the same layout id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.mine.PublishGoodsCommitActivity;

public abstract class PublishCommitBinding extends ViewDataBinding {

    /**
     * Java leaves this null until a subclass assigns it, which is why getActivity is marked
     * nullable and callers must check it.
     */
    @Bindable
    protected PublishGoodsCommitActivity activity;

    @NonNull
    public final ImageView ivPhotoOne;

    @NonNull
    public final ImageView ivPhotoThree;

    @NonNull
    public final ImageView ivPhotoTwo;

    @NonNull
    public final LinearLayout linOne;

    @NonNull
    public final LinearLayout linThree;

    @NonNull
    public final LinearLayout linTwo;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvPoints;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwo;

    /**
     * localFieldCount is the number of observable slots the subclass watches.
     * ActivityPublishCommitBindingImpl passes 1, for activity.content.
     */
    protected PublishCommitBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   ImageView ivPhotoOne, ImageView ivPhotoThree, ImageView ivPhotoTwo, LinearLayout linOne, LinearLayout linThree, LinearLayout linTwo,
                                   TextView tvCommit, TextView tvOne, TextView tvPoints, TextView tvThree, TextView tvTwo) {
        // The superclass receives the root and the observable slot count first; the view
        // references stored next are final, so they cannot be swapped after construction.
        super(bindingComponent, root, localFieldCount);

        this.ivPhotoOne = ivPhotoOne;
        this.ivPhotoThree = ivPhotoThree;
        this.ivPhotoTwo = ivPhotoTwo;
        this.linOne = linOne;
        this.linThree = linThree;
        this.linTwo = linTwo;
        this.tvCommit = tvCommit;
        this.tvOne = tvOne;
        this.tvPoints = tvPoints;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    @Nullable
    public PublishGoodsCommitActivity getActivity() {
        return activity;
    }

    /**
     * Only the subclass writes the activity, so it decides how assigning it affects the views;
     * getActivity here just reads the protected field back.
     */
    public abstract void setActivity(@Nullable PublishGoodsCommitActivity activity);

    @NonNull
    public static PublishCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last registered,
        // and may be null if nothing was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublishCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PublishCommitBinding>inflate(inflater, R.layout.activity_publish_commit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PublishCommitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublishCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the tree comes back detached and its root's
        // layout parameters are not resolved against any parent, so the caller must add it to a
        // container.
        return DataBindingUtil.<PublishCommitBinding>inflate(inflater, R.layout.activity_publish_commit, null, false, bindingComponent);
    }

    public static PublishCommitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PublishCommitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The lookup uses the same layout id as the inflate overloads, which is what the cast to
        // this type relies on.
        return (PublishCommitBinding) bind(bindingComponent, view, R.layout.activity_publish_commit);
    }
}

/*
 * Exposes seven views of the activity_set layout as final public fields, plus static factories
 * that inflate the layout or bind a view tree already inflated from it. Inflation and binding go
 * through DataBindingUtil or ViewDataBinding.bind, using either the given component or the default
 * one. The result is then cast to this type. The class holds no binding variables, only view
 * references.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.R;

public abstract class SetBinding extends ViewDataBinding {

	@NonNull
	public final ImageView rightArrowImage;

	@NonNull
	public final TextView aboutMeText;

	@NonNull
	public final TextView exitText;

	/**
	 * urlLine is typed as a plain View, so only View methods such as visibility changes are
	 * available without a cast.
	 */
	@NonNull
	public final View urlLine;

	@NonNull
	public final TextView urlText;

	@NonNull
	public final RelativeLayout upVersionLayout;

	@NonNull
	public final TextView versionText;

	/**
	 * The argument order differs from the field order: the image, the line and the layout come
	 * first, then the four TextViews. Callers must follow this signature, not the field list.
	 */
	protected SetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView rightArrowImage, View urlLine, RelativeLayout upVersionLayout, TextView aboutMeText, TextView exitText, TextView urlText, TextView versionText) {
		super(bindingComponent, root, localFieldCount);
		this.rightArrowImage = rightArrowImage;
		this.urlLine = urlLine;
		this.upVersionLayout = upVersionLayout;
		this.aboutMeText = aboutMeText;
		this.exitText = exitText;
		this.urlText = urlText;
		this.versionText = versionText;
	}

	@NonNull
	public static SetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
	public static SetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters
        // and the inflated tree is not added to it.
        return (SetBinding) DataBindingUtil.inflate(inflater, R.layout.activity_set, root, attachToRoot, bindingComponent);
    }
	@NonNull
	public static SetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
	public static SetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (SetBinding)DataBindingUtil.inflate(inflater, R.layout.activity_set, null, false, bindingComponent);
    }
	public static SetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
	public static SetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the given view as the root instead of inflating new views. The view must come from
        // activity_set for the cast to succeed.
        return (SetBinding)bind(bindingComponent, view, R.layout.activity_set);
    }
}

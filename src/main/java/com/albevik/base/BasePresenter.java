/*
 * Base for presenters that belong to a BaseActivity, build their own view and hold a model of type
 * T. The PageLifecycle callbacks and attach hooks are empty defaults for subclasses to override.
 */
package com.albevik.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public abstract class BasePresenter<T> implements PageLifecycle{

    protected BaseActivity activity;
    protected View rootView;

    protected T model;

    protected String tag;

    public BasePresenter(BaseActivity activity, String tag){
        this.activity = activity;
        this.tag = tag;

        // This runs inside the base constructor, so the activity receives this presenter before
        // any subclass field is assigned.
        activity.attachPresenter(this);
    }

    /**
     * Returns null unless a subclass assigns rootView; nothing in this class sets it.
     */
    public View getRootView(){
        return rootView;
    }

    public String getTag(){
        return tag;
    }

    public void onAttach(){
    }

    public void onDetach(){
    }

    public void setModel(T model){
        this.model = model;
    }

    public abstract View createView(ViewGroup parent);

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onRestoreState(Bundle saveState) {
    }

    @Override
    public void onDestroy() {
    }

}

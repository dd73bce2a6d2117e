/*
 * Fills a RecyclerView from two variables: an ItemHolder set under the item id, and an
 * ObservableArrayList set under the literal id 4. Whenever either changes, both are passed to
 * DataBingAdapter.setListSimpleAdapter. Bit 0x1 marks the list, 0x2 the holder and 0x4 a full
 * pass. The list is registered in observable slot 0, so changes it reports come back through
 * onFieldChange; the holder is a plain reference, and only its setter marks it dirty.
 */
package com.albevik.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.BR;
import com.albevik.R;

public class ActivityAccountCheckBindingImpl extends ActivityAccountCheckBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.lin_select, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_right_text, 5);
        sViewsWithIds.put(R.id.textView8, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.textView9, 8);
        sViewsWithIds.put(R.id.refresh, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;

    private long mDirtyFlags = -1L;

    public ActivityAccountCheckBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: the root at 0, the RecyclerView at 1 (it has no entry in
        // sViewsWithIds) and the mapped ids at 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAccountCheckBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings){

        // The 1 reserves the single observable slot that setList registers the list in.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[1]
                , (com.albevik.ui.widget.BaseSwipeRefreshLayout) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.mRecyclerView.setTag(null);
        setRootTag(root);

        // 用于触发这次绑定
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is neither variable bit, but the 0x7 mask in executeBindings still sees it. The
            // first pass therefore runs with whatever mList and mModel hold, which is null until
            // they are set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {

        if (BR.item == variableId) {
            // A value of the wrong type for either id throws ClassCastException here rather than
            // being rejected with false.
            setModel((com.albevik.base.ItemHolder) variable);
            return true;  // 该Variable id匹配了，则进行设置，并返回true
        }
        else if (4 == variableId) {
            setList((android.databinding.ObservableArrayList) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.albevik.base.ItemHolder Model) {
        // There is no updateRegistration call, so changes inside the holder never reach this
        // binding; only a new setModel call does.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setList(@Nullable android.databinding.ObservableArrayList List) {
        // This moves the slot 0 listener to the new list and drops the one on the previous list; a
        // null list leaves slot 0 unregistered.
        updateRegistration(0, List);
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((android.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true lets the base class schedule a rebind. Any fieldId other than BR._all returns
     * false and leaves the binding untouched.
     */
    private boolean onChangeList(android.databinding.ObservableArrayList PlayerShowPraiseList, int fieldId) {
        switch (fieldId) {
            // 0: the whole observable changed
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.base.ItemHolder Model = mModel;
        android.databinding.ObservableArrayList List = mList;


        // 0x7 covers all three bits, so each case rebuilds the adapter with both current values.
        // For example, setModel after a pass leaves 0x2, and 0x2 & 0x7 = 0x2, so the call runs.
        if ((dirtyFlags & 0x7L) != 0) {

            com.albevik.ui.databing.DataBingAdapter.setListSimpleAdapter(this.mRecyclerView, List, Model);
        }
    }
}

/*
 * Keeps a tag flow layout in step with the praiseNames list of a PraiseListItem. Setting the item,
 * or a whole-list change on the watched ObservableArrayList, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits, re-reads the list, moves the
 * observable registration onto it and passes it to DataBingAdapter.setPraiseFlowAdapter. Every
 * read and write of the flags happens under the instance lock.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.BR;

/**
 * Binds a PraiseListItem's praiseNames list to the flow layout. Dirty bits: 0x1 list content changed, 0x2
 * item replaced, 0x4 full rebind.
 */
public class ItemPraiseDetailBindingImpl extends ItemPraiseDetailBinding{

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;

    /**
     * Starts with every bit set, so a binding is reported as pending even before the constructor's
     * invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ItemPraiseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root LinearLayout and index 1 is the tag
        // flow layout. No id table or included layouts are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemPraiseDetailBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings){

        // One observable slot, id 0, watches the item's praiseNames list.
        super(bindingComponent, root, 1
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[1]
        );
        this.flowLayout.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // 用于触发这次绑定
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit already forces every binding to
            // run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted, and the value is cast to PraiseListItem without a type check.
        if (BR.model == variableId) {
            setPlayerShow((com.albevik.playershow.PraiseListItem) variable);
            return true;  // 该Variable id匹配了，则进行设置，并返回true
        }
        else {
            variableSet = false;
        }
            // Reached only for ids other than BR.model, so this returns false.
            return variableSet;
    }

    @Override
    public void setPlayerShow(@Nullable com.albevik.playershow.PraiseListItem PlayerShow) {
        this.playerShow = PlayerShow;
        synchronized(this) {
            // Marks the item dirty. executeBindings then re-reads praiseNames and moves the listener to
            // the new list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; changes from any other slot return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStrs((android.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStrs(android.databinding.ObservableArrayList<CharSequence> Strs, int fieldId) {
        // Only the whole-object id marks the binding dirty; a change reported with any other field
        // id is ignored and returns false.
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
        // Copying and clearing the flags in one locked step means a change that arrives while the
        // views are updating sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setPlayerShow the flags are 0x2, and 0x2 & 0x7 is 2, so the list is
        // re-read and rebound.
        com.albevik.playershow.PraiseListItem PlayerShow = playerShow;
        android.databinding.ObservableArrayList<CharSequence> PlayerShowStrs = null;
        android.databinding.ObservableArrayList<CharSequence> PlayerShowStrs1 = null;


        // 0x7 covers every bit, so any change re-reads praiseNames.
        if ((dirtyFlags & 0x7L) != 0) {


                if (PlayerShow != null) {
                    // read PlayerShow.praiseNames
                    PlayerShowStrs = PlayerShow.praiseNames;
                }
                // Registering a null list when there is no item removes the listener from the
                // previous list, so that list's later changes no longer mark this binding dirty.
                updateRegistration(0, PlayerShowStrs);

            if ((dirtyFlags & 0x7L) != 0) {

                    // read PlayerShow.praiseNames
                    PlayerShowStrs1 = PlayerShowStrs;
                }
            }

        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {

            // This receives null when there is no item or its praiseNames is null.
            com.albevik.ui.databing.DataBingAdapter.setPraiseFlowAdapter(this.flowLayout, PlayerShowStrs1);
        }
    }
}

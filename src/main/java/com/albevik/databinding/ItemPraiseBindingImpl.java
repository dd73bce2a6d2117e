/*
 * Data binding for the praise block. It shows or hides the block from an ObservableInt and fills a
 * tag flow layout from an observable list of names. Setting the item marks bit 0x4, changes in
 * either observable arrive through onFieldChange and mark 0x1 or 0x2, and invalidateAll marks 0x8.
 * executeBindings snapshots and clears these bits, re-registers observers on the current item's
 * two fields, and writes only the outputs whose mask matches.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.BR;

public class ItemPraiseBindingImpl extends ItemPlayerShowHeaderBinding{

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 is praiseVisibility, 0x2 praiseNames, 0x4 a new item and 0x8 a full invalidate. The
     * constructor replaces the -1 start value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemPraiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the RelativeLayout root and 1 the TagFlowLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemPraiseBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings){

        // 2 observed local fields, matching onFieldChange cases 0 and 1.
        super(bindingComponent, root, 2
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );

        this.flowLayout.setTag(null);
        this.praiseLayout.setTag(null);

        setRootTag(root);
        // 用于触发这次绑定
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, which lies in both output masks 0xd and 0xe, so everything is rebound.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.model == variableId) {
            setItem((com.albevik.playershow.EssayHeaderItem) variable);
            return true;  // 该Variable id匹配了，则进行设置，并返回true
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.albevik.playershow.EssayHeaderItem PlayerShow) {
        this.playerShow = PlayerShow;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new item refreshes both visibility and names.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayerShowCount((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePraiseList((android.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for BR._all, so the next pass runs just the 0xd branch.
     */
    private boolean onChangePlayerShowCount(android.databinding.ObservableInt PlayerShowCount, int fieldId) {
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
    /**
     * Marks 0x2 for BR._all, which re-runs only the 0xe branch and setPraiseFlowAdapter.
     */
    private boolean onChangePraiseList(android.databinding.ObservableArrayList<String> PraiseList, int fieldId) {
        switch (fieldId) {
            // 0: the whole observable changed
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
            // Clearing under the lock keeps bits set during the pass for the next one.
            mDirtyFlags = 0;
        }
        com.albevik.playershow.EssayHeaderItem PlayerShow = playerShow;
        int PlayerShowPlayerShowCountGet = 0;
        android.databinding.ObservableInt PlayerShowPlayerShowCount = null;
        android.databinding.ObservableArrayList PlayerShowPraiseList = null;


        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                    if (PlayerShow != null) {
                        // read PlayerShow.praiseVisibility
                        PlayerShowPlayerShowCount = PlayerShow.praiseVisibility;
                    }
                    // Slot 0 follows the current item's praiseVisibility. With a null item the
                    // slot is unregistered.
                    updateRegistration(0, PlayerShowPlayerShowCount);



                    if (PlayerShowPlayerShowCount != null) {
                        // read PlayerShow.praiseVisibility.get()
                        PlayerShowPlayerShowCountGet = PlayerShowPlayerShowCount.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                    if (PlayerShow != null) {
                        // read PlayerShow.praiseNames
                        PlayerShowPraiseList = PlayerShow.praiseNames;
                    }
                    // Slot 1 follows praiseNames in the same way.
                    updateRegistration(1, PlayerShowPraiseList);
            }
        }

        // batch finished

        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when there is no item.
            com.albevik.ui.databing.DataBingAdapter.setPraiseFlowAdapter(this.flowLayout, PlayerShowPraiseList);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no item the value stays 0, which is View.VISIBLE, so the block shows. The int
            // must be a View visibility constant.
            this.praiseLayout.setVisibility(PlayerShowPlayerShowCountGet);
        }
    }
}

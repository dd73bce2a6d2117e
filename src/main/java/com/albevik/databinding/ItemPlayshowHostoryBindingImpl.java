/*
 * Data binding for a deletable essay history row that includes a praise sub-binding. Setting the
 * model marks bit 0x20, and changes inside its observable fields arrive through onFieldChange and
 * mark their own bits. executeBindings snapshots the bits and reads only the parts of the model
 * those bits touch. It then re-registers observers on the current model's fields and writes texts,
 * click listeners, visibility, selection and list adapters. Last, it lets the praise binding run
 * its own pass. invalidateAll and hasPendingBindings also forward to that child, so parent and
 * child are flushed together.
 */
package com.albevik.databinding;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.playershow.DeletableEssayItem;
import com.albevik.ui.databing.DataBingAdapter;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

/**
 * Binds a DeletableEssayItem to a row. Dirty bits: 0x1 selected, 0x2 itemHolders, 0x4
 * dividerVisibility, 0x8 praiseBinding, 0x10 itemNodes, 0x20 the model itself, 0x40 invalidate all.
 */
public class ItemPlayshowHostoryBindingImpl extends PlayShowHistoryBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen binding slots. Slot 12 is the item_praise layout included inside the
        // LinearLayout at slot 9, and it is exposed as praiseBinding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(9, 
            new String[] {"item_praise"},
            new int[] {12},
            new int[] {R.layout.item_praise});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private PraiseClickListener mCommentModelOnLongPraiseAndroidViewViewOnLongClickListener;
    private ReplyClickListener mCommentModelOnLongReplyAndroidViewViewOnLongClickListener;
    private AvatarClickListener mCommentModelOnDeleteClickAndroidViewViewOnClickListener;
    private DetailClickListener mModByteAndroidViewViewOnClickListener;

    public ItemPlayshowHostoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, matching sIncludes. The constructor passes slots 0, 2, 3, 6, 7, 11 and
        // 12 to the superclass constructor and keeps slots 1, 4, 5, 8, 9 and 10 in the mboundView
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPlayshowHostoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, matching the slot numbers 0 to 4 that
        // onFieldChange and updateRegistration use.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (com.albevik.databinding.ItemPlayerShowHeaderBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lzy.ninegrid.NineGridView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.actionLayout.setTag(null);
        this.commentLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.imageGrid.setTag(null);
        this.recyclerView.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first frame binds even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x40 alone falls inside every mask that
                // executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        // The included praise binding is invalidated as well, so both bindings rebind from
        // scratch.
        praiseBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child counts as pending for the whole row.
        if (praiseBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id returns false so the caller knows the variable
        // is not used here.
        if (BR.model == variableId) {
            setHistoryModel((com.albevik.playershow.DeletableEssayItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryModel(@Nullable com.albevik.playershow.DeletableEssayItem historyModel) {
        this.historyModel = historyModel;
        synchronized(this) {
            // Bit 0x20 is inside every branch mask in executeBindings, so a new model refreshes
            // texts, listeners, selection, lists and the divider.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots passed to updateRegistration in executeBindings: 0
        // selected, 1 itemHolders, 2 dividerVisibility, 4 itemNodes.
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryModelSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHistoryModelRatingList((android.databinding.ObservableArrayList<com.albevik.base.ItemHolder>) object, fieldId);
            case 2 :
                return onChangeHistoryModelCount((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePraiseModel((com.albevik.databinding.ItemPlayerShowHeaderBinding) object, fieldId);
            case 4 :
                return onChangeHistoryModelImages((android.databinding.ObservableArrayList<com.albevik.base.ItemNode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryModelSelected(android.databinding.ObservableBoolean HistoryModelSelected, int fieldId) {
        // Only BR._all, the id ObservableBoolean sends on set, marks the row dirty. For example,
        // selected.set(true) sets 0x1, and the next pass runs just the 0x61 branch and calls
        // setSelect, leaving texts and listeners untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryModelRatingList(android.databinding.ObservableArrayList<com.albevik.base.ItemHolder> HistoryModelRatingList, int fieldId) {
        // Sets 0x2, which re-runs the 0x72 branch so setListMutilsNewAdapter receives both lists
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryModelCount(android.databinding.ObservableInt HistoryModelCount, int fieldId) {
        // Sets 0x4, so the next pass re-reads dividerVisibility and applies it to mboundView10
        // through the 0x64 branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseModel(com.albevik.databinding.ItemPlayerShowHeaderBinding PraiseModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryModelImages(android.databinding.ObservableArrayList<com.albevik.base.ItemNode> HistoryModelImages, int fieldId) {
        // Sets 0x10, which is handled in the same 0x72 branch as the itemHolders list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock, so bits set during this pass trigger another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeletableEssayItem historyModel = this.historyModel;
        java.lang.String historyModelName = null;
        PraiseClickListener commentModelOnLongPraiseAndroidViewViewOnLongClickListener = null;
        ReplyClickListener commentModelOnLongReplyAndroidViewViewOnLongClickListener = null;
        AvatarClickListener commentModelOnDeleteClickAndroidViewViewOnClickListener = null;
        DetailClickListener modByteAndroidViewViewOnClickListener = null;
        java.lang.String historyModelTime = null;
        List<ImageInfo> historyModelImages = null;
        boolean historyModelSelected = false;
        ObservableArrayList<ItemHolder> historyModelRatingList = null;
        ObservableArrayList historyModelItemNodes = null;
        int historyModelCount = 0;
        java.lang.String historyModelCommentContent = null;

        // 0x77 covers every bit except 0x8. A change only in praiseBinding reads nothing here and is
        // handled by executeBindingsOn at the end.
        if ((dirtyFlags & 0x77L) != 0) {

            // With a null model this block is skipped and texts, images and listeners stay null.
            // The 0x60 writes below then blank the texts and remove the click handlers.
            if ((dirtyFlags & 0x60L) != 0 && historyModel != null) {
                    // read historyModel.createTimeText
                    historyModelTime = historyModel.getCreateTimeText();
                    // read historyModel.name
                    historyModelName = historyModel.getTitle();
                    // read historyModel.images
                    historyModelImages = historyModel.images;
                if (mCommentModelOnLongPraiseAndroidViewViewOnLongClickListener == null) {
                    mCommentModelOnLongPraiseAndroidViewViewOnLongClickListener = new PraiseClickListener();
                }
                // setHistoryModel returns the listener itself here, because the model is non-null.
                commentModelOnLongPraiseAndroidViewViewOnLongClickListener = mCommentModelOnLongPraiseAndroidViewViewOnLongClickListener.setHistoryModel(historyModel);
                if (mCommentModelOnLongReplyAndroidViewViewOnLongClickListener == null) {
                    mCommentModelOnLongReplyAndroidViewViewOnLongClickListener = new ReplyClickListener();
                }
                commentModelOnLongReplyAndroidViewViewOnLongClickListener = mCommentModelOnLongReplyAndroidViewViewOnLongClickListener.setHistoryModel(historyModel);
                    // read historyModel.content
                    historyModelCommentContent = historyModel.getContent();
                if (mCommentModelOnDeleteClickAndroidViewViewOnClickListener == null) {
                    mCommentModelOnDeleteClickAndroidViewViewOnClickListener = new AvatarClickListener();
                }
                commentModelOnDeleteClickAndroidViewViewOnClickListener = mCommentModelOnDeleteClickAndroidViewViewOnClickListener.setHistoryModel(historyModel);
                if (mModByteAndroidViewViewOnClickListener == null) {
                    mModByteAndroidViewViewOnClickListener = new DetailClickListener();
                }
                modByteAndroidViewViewOnClickListener = mModByteAndroidViewViewOnClickListener.setHistoryModel(historyModel);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableBoolean historyModelSelectedObservable = null;
                if (historyModel != null) {
                    // read historyModel.selected
                    historyModelSelectedObservable = historyModel.selected;
                }
                // Re-registering slot 0 moves the observer to the current model's selected field.
                // A null argument only drops the old registration.
                updateRegistration(0, historyModelSelectedObservable);
                if (historyModelSelectedObservable != null) {
                    // Without a model, historyModelSelected stays false.
                    historyModelSelected = historyModelSelectedObservable.get();
                }
            }
            // Mask 0x72 joins both list bits, 0x2 and 0x10, with the model and full-invalidate
            // bits.
            if ((dirtyFlags & 0x72L) != 0) {
                if (historyModel != null) {
                    historyModelRatingList = historyModel.itemHolders;
                    historyModelItemNodes = historyModel.itemNodes;
                }
                // Both lists are registered on every pass of this branch, so a change in either
                // one re-runs the adapter with both.
                updateRegistration(1, historyModelRatingList);
                updateRegistration(4, historyModelItemNodes);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableInt historyModelVisibility = null;
                if (historyModel != null) {
                    // read historyModel.dividerVisibility
                    historyModelVisibility = historyModel.dividerVisibility;
                }
                updateRegistration(2, historyModelVisibility);
                if (historyModelVisibility != null) {
                    // With no model, historyModelCount stays 0, which is View.VISIBLE, so the
                    // divider shows.
                    historyModelCount = historyModelVisibility.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

                this.avatarImage.setOnClickListener(commentModelOnLongReplyAndroidViewViewOnLongClickListener);
                // Click wiring: avatarImage calls onCommentClick, actionLayout calls onEssayClick,
                // mboundView8 calls onLikeClick and timeText calls onDeleteClick.
                this.actionLayout.setOnClickListener(modByteAndroidViewViewOnClickListener);
                // mboundView1 shows the create time, mboundView4 the title and mboundView5 the
                // content.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, historyModelTime);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, historyModelName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, historyModelCommentContent);
                this.mboundView8.setOnClickListener(commentModelOnLongPraiseAndroidViewViewOnLongClickListener);
                DataBingAdapter.setNineGridAdapter(this.imageGrid, historyModelImages);
                this.timeText.setOnClickListener(commentModelOnDeleteClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The ObservableInt value goes straight to setVisibility, so it must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView10.setVisibility(historyModelCount);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            DataBingAdapter.setSelect(this.mboundView8, historyModelSelected);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // Called with null lists when the model is null.
            DataBingAdapter.setListMutilsNewAdapter(this.recyclerView, historyModelItemNodes, historyModelRatingList);
        }
        // Runs on every pass, whatever bits were set here, so the praise binding flushes together
        // with the row.
        executeBindingsOn(praiseBinding);
    }
    // Listener Stub Implementations
    public static class DetailClickListener implements android.view.View.OnClickListener{
        private com.albevik.playershow.DeletableEssayItem historyModel;
        /**
         * Returns null for a null model, so the view gets no listener. executeBindings only ever
         * passes a non-null model.
         */
        public DetailClickListener setHistoryModel(com.albevik.playershow.DeletableEssayItem value) {
            this.historyModel = value;
            return this.historyModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.historyModel.onEssayClick(arg0);
        }
    }
    public static class AvatarClickListener implements android.view.View.OnClickListener{
        private com.albevik.playershow.DeletableEssayItem historyModel;
        public AvatarClickListener setHistoryModel(com.albevik.playershow.DeletableEssayItem value) {
            this.historyModel = value;
            return this.historyModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.historyModel.onDeleteClick(arg0);
        }
    }
    public static class ReplyClickListener implements android.view.View.OnClickListener{
        private com.albevik.playershow.DeletableEssayItem historyModel;
        public ReplyClickListener setHistoryModel(com.albevik.playershow.DeletableEssayItem value) {
            this.historyModel = value;
            return this.historyModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.historyModel.onCommentClick(arg0);
        }
    }
    public static class PraiseClickListener implements android.view.View.OnClickListener{
        private com.albevik.playershow.DeletableEssayItem historyModel;
        public PraiseClickListener setHistoryModel(com.albevik.playershow.DeletableEssayItem value) {
            this.historyModel = value;
            return this.historyModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.historyModel.onLikeClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

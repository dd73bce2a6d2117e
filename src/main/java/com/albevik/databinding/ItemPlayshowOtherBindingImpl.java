/*
 * Pushes an EssayHeaderItem into the playshow-other row: texts, three click listeners, a nine-grid
 * of images, a selected state, a divider visibility and a nested RecyclerView. Setting the item,
 * or a change reported by one of its observables, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * view groups whose mask overlaps them. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 follow local field ids 0
 * to 4, 0x20 stands for the item itself and 0x40 for invalidate all, and the nested header binding
 * layoutComm is invalidated and executed together with this one.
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
import com.albevik.data.bean.Essay;
import com.albevik.playershow.EssayHeaderItem;
import com.albevik.ui.databing.DataBingAdapter;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

public class ItemPlayshowOtherBindingImpl extends ItemPlayshowOtherBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots for the mapped views; the include registered at slot 9 with the
        // item_praise layout stores its binding in slot 12, which the constructor passes on as
        // layoutComm.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(9, 
            new String[] {"item_praise"},
            new int[] {12},
            new int[] {R.layout.item_praise});
        // No view here is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private PraiseClickListener mPlayShowPlayShowImageClickHistoryImageAndroidViewViewOnClickListener;
    private ReplyClickListener mPlayShowPlayShowImageButtonAndroidViewViewOnClickListener;
    private ContentClickListener mPlayShowPlayShowImageButtonOnDeleteClickAndroidViewViewOnClickListener;

    public ItemPlayshowOtherBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-entry array indexed by binding
        // slot, which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPlayshowOtherBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, ids 0 to 4, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (com.albevik.databinding.ItemPlayerShowHeaderBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lzy.ninegrid.NineGridView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            );
        // Each view's tag is cleared once the view has been mapped, so the binding markers do not
        // stay on the views.
        this.item.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutImgs.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.layoutLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Attaches this binding to the root view so that a later bind on the same view can return
        // it.
        setRootTag(root);
        // Starts with everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough: every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // The child is invalidated as well so that its views refresh in the same pass.
        layoutComm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while either this binding or the nested header still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutComm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the variable id for the item, and any other id returns false so the caller
        // learns the variable does not belong to this layout.
        if (BR.model == variableId) {
            setPlayShow((com.albevik.playershow.EssayHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayShow(@Nullable com.albevik.playershow.EssayHeaderItem playShow) {
        // The field is written before the flag, so the rebind that the flag triggers reads the new
        // item.
        this.mPlayShow = playShow;
        synchronized(this) {
            // Bit 0x20 overlaps every mask in executeBindings, so a new item refreshes every view
            // group.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observable's change callback by the local field id it was registered under; an
        // unknown id returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangePlayShowSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePlayShowRatingList((android.databinding.ObservableArrayList<com.albevik.base.ItemHolder>) object, fieldId);
            case 2 :
                return onChangePlayShowCount((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeLayoutComm((com.albevik.databinding.ItemPlayerShowHeaderBinding) object, fieldId);
            case 4 :
                return onChangePlayShowImages((android.databinding.ObservableArrayList<com.albevik.base.ItemNode>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own dirty bit only for a whole-object notification (BR._all); a
     * notification for a named property returns false and schedules nothing.
     */
    private boolean onChangePlayShowSelected(android.databinding.ObservableBoolean PlayShowSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayShowRatingList(android.databinding.ObservableArrayList<com.albevik.base.ItemHolder> PlayShowRatingList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayShowCount(android.databinding.ObservableInt PlayShowCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears in none of the masks tested in executeBindings, so for this change only the
     * closing executeBindingsOn(layoutComm) step acts.
     */
    private boolean onChangeLayoutComm(com.albevik.databinding.ItemPlayerShowHeaderBinding LayoutComm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayShowImages(android.databinding.ObservableArrayList<com.albevik.base.ItemNode> PlayShowImages, int fieldId) {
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
        // The bits are copied and cleared under the lock, so changes that arrive while the views
        // are being updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, and each local below keeps its default (null, false or 0) when
        // the item or a nested value is null, which clears the matching view.
        EssayHeaderItem playShow = mPlayShow;
        PraiseClickListener playShowPlayShowImageClickHistoryImageAndroidViewViewOnClickListener = null;
        ReplyClickListener playShowPlayShowImageButtonAndroidViewViewOnClickListener = null;
        ContentClickListener playShowPlayShowImageButtonOnDeleteClickAndroidViewViewOnClickListener = null;
        java.lang.String playShowEssayName = null;
        java.lang.String playShowEssayContent = null;
        List<ImageInfo> playShowImages = null;
        java.lang.String playShowCreateTimeText = null;
        boolean playShowSelected = false;
        ObservableArrayList<ItemHolder> playShowRatingList = null;
        ObservableArrayList playShowItemNodes = null;
        int playShowCount = 0;

        // Values are gathered only when some bit other than 0x8 is set.
        if ((dirtyFlags & 0x77L) != 0) {

            // On a new item or a full refresh, reads the texts and images and retargets the three
            // listeners.
            if ((dirtyFlags & 0x60L) != 0) {
                Essay playShowEssay = null;
                if (playShow != null) {
                    // read playShow.essay
                    playShowEssay = playShow.essay;
                    // read playShow.createTimeText
                    playShowCreateTimeText = playShow.getCreateTimeText();
                    // read playShow.images
                    playShowImages = playShow.images;
                    if (mPlayShowPlayShowImageClickHistoryImageAndroidViewViewOnClickListener == null) {
                        mPlayShowPlayShowImageClickHistoryImageAndroidViewViewOnClickListener = new PraiseClickListener();
                    }
                    playShowPlayShowImageClickHistoryImageAndroidViewViewOnClickListener = mPlayShowPlayShowImageClickHistoryImageAndroidViewViewOnClickListener.setPlayShow(playShow);
                    if (mPlayShowPlayShowImageButtonAndroidViewViewOnClickListener == null) {
                        mPlayShowPlayShowImageButtonAndroidViewViewOnClickListener = new ReplyClickListener();
                    }
                    playShowPlayShowImageButtonAndroidViewViewOnClickListener = mPlayShowPlayShowImageButtonAndroidViewViewOnClickListener.setPlayShow(playShow);
                    if (mPlayShowPlayShowImageButtonOnDeleteClickAndroidViewViewOnClickListener == null) {
                        mPlayShowPlayShowImageButtonOnDeleteClickAndroidViewViewOnClickListener = new ContentClickListener();
                    }
                    playShowPlayShowImageButtonOnDeleteClickAndroidViewViewOnClickListener = mPlayShowPlayShowImageButtonOnDeleteClickAndroidViewViewOnClickListener.setPlayShow(playShow);
                }
                // essay may be null even when the item is set, and then name and content stay
                // null, so both text views are cleared.
                if (playShowEssay != null) {
                    // read playShow.essay.name
                    playShowEssayName = playShowEssay.name;
                    // read playShow.essay.content
                    playShowEssayContent = playShowEssay.content;
                }
            }
            // For example, with only 0x1 set, 0x1 & 0x61 is non-zero while 0x1 & 0x60, 0x1 & 0x72
            // and 0x1 & 0x64 are zero, so only this block and setSelect run.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableBoolean playShowSelectedObservable = null;
                if (playShow != null) {
                    // read playShow.selected
                    playShowSelectedObservable = playShow.selected;
                }
                // Re-registering slot 0 moves the change callback from a previous item's
                // observable to the current one, or drops it when there is none.
                updateRegistration(0, playShowSelectedObservable);
                if (playShowSelectedObservable != null) {
                    playShowSelected = playShowSelectedObservable.get();
                }
            }
            if ((dirtyFlags & 0x72L) != 0) {
                if (playShow != null) {
                    playShowRatingList = playShow.itemHolders;
                    playShowItemNodes = playShow.itemNodes;
                }
                // Both lists share the 0x72 block, so a change to either one rereads and
                // re-registers both and passes both to the single adapter call.
                updateRegistration(1, playShowRatingList);
                updateRegistration(4, playShowItemNodes);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableInt playShowVisibility = null;
                if (playShow != null) {
                    // read playShow.dividerVisibility
                    playShowVisibility = playShow.dividerVisibility;
                }
                updateRegistration(2, playShowVisibility);
                if (playShowVisibility != null) {
                    // The int goes straight to setVisibility, so it has to hold a View visibility
                    // constant; with no item it stays 0, which is View.VISIBLE.
                    playShowCount = playShowVisibility.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

                // item forwards clicks to onCommentClick, mboundView8 forwards them to
                // onLikeClick, and layoutContent, mboundView0 and the image grid forward them to
                // onEssayClick; all of them get null when there is no item.
                this.item.setOnClickListener(playShowPlayShowImageButtonAndroidViewViewOnClickListener);
                this.layoutContent.setOnClickListener(playShowPlayShowImageButtonOnDeleteClickAndroidViewViewOnClickListener);
                this.mboundView0.setOnClickListener(playShowPlayShowImageButtonOnDeleteClickAndroidViewViewOnClickListener);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, playShowCreateTimeText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, playShowEssayName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, playShowEssayContent);
                this.mboundView8.setOnClickListener(playShowPlayShowImageClickHistoryImageAndroidViewViewOnClickListener);
                this.layoutLayout.setOnClickListener(playShowPlayShowImageButtonOnDeleteClickAndroidViewViewOnClickListener);
                // The image list goes to the project's nine-grid adapter helper and is null when
                // there is no item.
                DataBingAdapter.setNineGridAdapter(this.layoutLayout, playShowImages);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView10.setVisibility(playShowCount);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            DataBingAdapter.setSelect(this.mboundView8, playShowSelected);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // The item's nodes and holders feed one adapter call for the nested list.
            DataBingAdapter.setListMutilsNewAdapter(this.recyclerView, playShowItemNodes, playShowRatingList);
        }
        // Runs the nested header's pending bindings at the end of every pass, whatever bits were
        // set.
        executeBindingsOn(layoutComm);
    }
    // Listener Stub Implementations
    public static class ReplyClickListener implements android.view.View.OnClickListener{
        private com.albevik.playershow.EssayHeaderItem playShow;
        /**
         * Stores the item and returns this listener, or null for a null item, so the result can be
         * assigned straight to a view.
         */
        public ReplyClickListener setPlayShow(com.albevik.playershow.EssayHeaderItem value) {
            this.playShow = value;
            return this.playShow == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the stored item directly, so it relies on setPlayShow having received a
            // non-null item.
            this.playShow.onCommentClick(arg0);
        }
    }
    public static class ContentClickListener implements android.view.View.OnClickListener{
        private com.albevik.playershow.EssayHeaderItem playShow;
        /**
         * Same contract as the other listeners: returns null for a null item.
         */
        public ContentClickListener setPlayShow(com.albevik.playershow.EssayHeaderItem value) {
            this.playShow = value;
            return this.playShow == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.playShow.onEssayClick(arg0);
        }
    }
    public static class PraiseClickListener implements android.view.View.OnClickListener{
        private com.albevik.playershow.EssayHeaderItem playShow;
        /**
         * Returns null for a null item, so the view is left without a like handler.
         */
        public PraiseClickListener setPlayShow(com.albevik.playershow.EssayHeaderItem value) {
            this.playShow = value;
            return this.playShow == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.playShow.onLikeClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an EssayHeaderItem to a post row: nickname, time, comment and praise counts, an avatar, a
 * nine-image grid, a divider, a comment list, and an included praise header layout. Observables
 * taken from the item are registered under local ids 0, 1, 2 and 4, and their change callbacks OR
 * a bit into dirtyFlags, while setItem sets 0x20 and invalidateAll sets 0x40. executeBindings
 * swaps the bits out under the lock and recomputes only the groups whose mask matches,
 * re-registering observables as it goes. It then ends by running the header binding's own pending
 * work. Five lazily created listener objects route view clicks to the item's handler methods.
 */
package com.albevik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.R;

public class ItemPlayerShowBindingImpl extends com.albevik.databinding.ItemPlayerShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view at index 0 contains an include of item_praise; its binding is placed in slot 14
        // of the mapped array and handed to the base class as the header binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);

        sIncludes.setIncludes(0,
                new String[]{"item_praise"},
                new int[]{14},
                new int[]{R.layout.item_praise});


        sViewsWithIds = null;
    }

    // 0x1 hasPraised, 0x2 item holders, 0x4 divider visibility, 0x8 header binding,
    // 0x10 item nodes, 0x20 item, 0x40 full rebind
    private long dirtyFlags = -1;
    /**
     * Each listener is created on first use and kept, so later passes only re-point it at the
     * current item.
     */
    private PraiseClickListener praiseListener;
    private CommentClickListener commentListener;
    private ImageClickListener imageListener;
    private HeadClickListener headListener;
    private ItemClickListener itemListener;

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView praiseIcon;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.ImageView shareIcon;
    @NonNull
    private final android.widget.TextView commentCountText;
    @NonNull
    private final android.widget.TextView praiseCountText;

    public ItemPlayerShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the 14 views at indexes 0 to 13 plus the included header binding at slot
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemPlayerShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of local observable ids, matching cases 0 to 4 in
        // onFieldChange; the seven remaining arguments are the views and header binding held by
        // the base class.
        super(bindingComponent, root, 5

                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (com.albevik.databinding.ItemPlayerShowHeaderBinding) bindings[14]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (com.lzy.ninegrid.NineGridView) bindings[9]
                , (android.support.v7.widget.RecyclerView) bindings[13]
        );
        // Clearing each tag after mapping removes the markers that were used to find the views.
        this.mCoverView.setTag(null);
        this.mAvatarView.setTag(null);
        this.mTagLayout.setTag(null);
        this.mActionLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.praiseIcon = (android.widget.ImageView) bindings[11];
        this.praiseIcon.setTag(null);
        this.dividerView = (android.view.View) bindings[12];
        this.dividerView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        this.shareIcon = (android.widget.ImageView) bindings[5];
        this.shareIcon.setTag(null);
        this.commentCountText = (android.widget.TextView) bindings[7];
        this.commentCountText.setTag(null);
        this.praiseCountText = (android.widget.TextView) bindings[8];
        this.praiseCountText.setTag(null);
        this.mImageGrid.setTag(null);
        this.mCommentList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 discards other pending bits; every mask in executeBindings includes
            // 0x40, so a full rebind recomputes every group.
            dirtyFlags = 0x40L;
        }
        // The included header is invalidated too, so its views refresh when
        // executeBindingsOn(mHeader) runs at the end of the next pass.
        mHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, since this binding runs it from
        // executeBindings.
        if (mHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted; other ids return false so the caller knows this layout does
        // not hold them.
        if (BR.model == variableId) {
            setItem((com.albevik.playershow.EssayHeaderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.albevik.playershow.EssayHeaderItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x20 is in every mask, so a new item refreshes all groups and moves each
            // observable registration onto the new item's fields.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a local observable id to the dirty bit of the views it feeds; returning
        // true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeLikeFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeCommentList((android.databinding.ObservableArrayList<com.albevik.base.ItemHolder>) object, fieldId);
            case 2:
                return onChangeCommentCount((android.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangePraiseBinding((com.albevik.databinding.ItemPlayerShowHeaderBinding) object, fieldId);
            case 4:
                return onChangePraiseList((android.databinding.ObservableArrayList<com.albevik.base.ItemNode>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLikeFlag(android.databinding.ObservableBoolean LikeFlag, int fieldId) {
        // Only whole-object notifications (BR._all), which is what an ObservableBoolean sends on
        // set, mark the state dirty; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentList(android.databinding.ObservableArrayList<com.albevik.base.ItemHolder> commentList, int fieldId) {
        // List changes reported with BR._all raise 0x2, which sends the comment list through the
        // 0x72 group.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentCount(android.databinding.ObservableInt CommentCount, int fieldId) {
        // Id 2 is the one executeBindings registers for dividerVisibility; bit 0x4 reaches only
        // the divider's visibility, through the 0x64 mask.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePraiseBinding(com.albevik.databinding.ItemPlayerShowHeaderBinding PraiseBinding, int fieldId) {
        // Bit 0x8 is in none of the masks in executeBindings, so a header change takes effect only
        // through executeBindingsOn(mHeader) at the end of the pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePraiseList(android.databinding.ObservableArrayList<com.albevik.base.ItemNode> praiseList, int fieldId) {
        // Node list changes raise 0x10, which the 0x72 group shares with the holder list, so both
        // lists are re-read together.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so bits raised during this pass are kept for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start at null, false or 0, so a missing item or observable writes cleared values
        // instead of stale ones.
        boolean itemHasPraisedGet = false;
        java.lang.String itemEssayUserHeadImg = null;
        com.albevik.playershow.EssayHeaderItem item = mItem;
        com.albevik.data.bean.Essay itemEssay = null;
        java.lang.String itemCommentCount = null;
        java.lang.String itemPraiseCount = null;
        java.lang.String itemTime = null;
        android.databinding.ObservableBoolean itemHasPraised = null;
        ImageClickListener itemImageClick = null;
        java.util.List<com.lzy.ninegrid.ImageInfo> itemImageInfos = null;
        PraiseClickListener itemPraiseClick = null;
        HeadClickListener itemHeadClick = null;
        android.databinding.ObservableArrayList itemNodes = null;
        android.databinding.ObservableArrayList<com.albevik.base.ItemHolder> itemHolders = null;
        ItemClickListener itemItemClick = null;
        int itemDividerVisibilityGet = 0;
        java.lang.String itemTitle = null;
        CommentClickListener itemCommentClick = null;
        android.databinding.ObservableInt itemDividerVisibility = null;

        // 0x77 is the union of the group masks below (0x1, 0x2, 0x4, 0x10, 0x20, 0x40), so reading
        // is skipped only when nothing relevant is dirty.
        if ((dirtyFlags & 0x77L) != 0) {


            // 0x60 means a new item or a full rebind; plain observable changes skip this group.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (item != null) {
                        // Since item is non-null here, setValue returns the listener itself,
                        // re-pointed at the current item.
                        itemHeadClick = (headListener == null) ? (headListener = new HeadClickListener()) : headListener;
                        itemHeadClick = itemHeadClick.setValue(item);


                        itemImageClick = (imageListener == null) ? (imageListener = new ImageClickListener()) : imageListener;
                        itemImageClick = itemImageClick.setValue(item);


                        itemEssay = item.essay;
                        itemPraiseCount = item.getPraiseCountText();
                        itemTime = item.getCreateTimeText();
                        itemImageInfos = item.imageInfos;


                        itemItemClick = (itemListener == null) ? (itemListener = new ItemClickListener()) : itemListener;
                        itemItemClick = itemItemClick.setValue(item);


                        itemCommentClick = (commentListener == null) ? (commentListener = new CommentClickListener()) : commentListener;
                        itemCommentClick = itemCommentClick.setValue(item);


                        itemTitle = item.getNickName();


                        itemPraiseClick = (praiseListener == null) ? (praiseListener = new PraiseClickListener()) : praiseListener;
                        itemPraiseClick = itemPraiseClick.setValue(item);


                        itemCommentCount = item.getCommentCountText();
                    }


                    // The avatar URL needs both the item and its essay; if either is missing it
                    // stays null.
                    if (itemEssay != null) {
                        itemEssayUserHeadImg = itemEssay.userHeadImg;
                    }
            }
            // Example: hasPraised.set raises 0x1, and 0x1 & 0x61 is nonzero, so only the praise
            // icon's selected state is recomputed below, not the texts or lists.
            if ((dirtyFlags & 0x61L) != 0) {

                        itemHasPraised = (item != null) ? item.hasPraised : null;
                        // Re-registering with the current observable moves the change listener
                        // onto a new item's field; with a null item the id is unregistered.
                        updateRegistration(0, itemHasPraised);


                        itemHasPraisedGet = (itemHasPraised != null) ? itemHasPraised.get() : false;
            }
            if ((dirtyFlags & 0x72L) != 0) {



                        // Holders and nodes share one group because the comment list adapter takes
                        // both together.
                        itemHolders = (item != null) ? item.itemHolders : null;
                        updateRegistration(1, itemHolders);


                        itemNodes = (item != null) ? item.itemNodes : null;
                        updateRegistration(4, itemNodes);
            }
            if ((dirtyFlags & 0x64L) != 0) {


                        itemDividerVisibility = (item != null) ? item.dividerVisibility : null;
                        updateRegistration(2, itemDividerVisibility);


                        // A null observable yields 0, which is View.VISIBLE.
                        itemDividerVisibilityGet = (itemDividerVisibility != null) ? itemDividerVisibility.get() : 0;
            }
        }
        // Values read through plain fields or getters are written only on a new item or a full
        // rebind; changes inside those values are not observed.
        if ((dirtyFlags & 0x60L) != 0) {

            // A null item leaves every listener local null, so these calls remove the views' click
            // listeners.
            this.mCoverView.setOnClickListener(itemCommentClick);
            this.mAvatarView.setOnClickListener(itemHeadClick);
            com.albevik.ui.databing.DataBingAdapter.setImageUserHead(this.mAvatarView, itemEssayUserHeadImg);
            this.mTagLayout.setOnClickListener(itemPraiseClick);
            // rootLayout, mTagLayout and mImageGrid all route to onEssayClick through the same
            // PraiseClickListener.
            this.rootLayout.setOnClickListener(itemPraiseClick);
            // praiseIcon uses ItemClickListener, which calls onLikeClick.
            this.praiseIcon.setOnClickListener(itemItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemTime);
            this.shareIcon.setOnClickListener(itemImageClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, itemCommentCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.praiseCountText, itemPraiseCount);
            this.mImageGrid.setOnClickListener(itemPraiseClick);
            com.albevik.ui.databing.DataBingAdapter.setNineGridAdapter(this.mImageGrid, itemImageInfos);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.albevik.ui.databing.DataBingAdapter.setSelect(this.praiseIcon, itemHasPraisedGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.dividerView.setVisibility(itemDividerVisibilityGet);
        }

        if ((dirtyFlags & 0x72L) != 0) {

            // Both lists are passed to the adapter helper even when only one of them changed.
            com.albevik.ui.databing.DataBingAdapter.setListMutilsNewAdapter(this.mCommentList, itemNodes, itemHolders);
        }
        // Runs after this binding's own views, so the included header applies its pending changes
        // in the same pass.
        executeBindingsOn(mHeader);
    }
    // Listener Stub Implementations
    public static class ImageClickListener implements android.view.View.OnClickListener{
        private com.albevik.playershow.EssayHeaderItem value;
        public ImageClickListener setValue(com.albevik.playershow.EssayHeaderItem value) {
            this.value = value;
            // Returns null for a null item so the result can be used directly as an optional
            // listener; onClick expects a non-null item to have been set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onShareClick; this listener is attached to shareIcon.
            this.value.onShareClick(arg0);
        }
    }
    public static class PraiseClickListener implements android.view.View.OnClickListener{
        private com.albevik.playershow.EssayHeaderItem value;
        public PraiseClickListener setValue(com.albevik.playershow.EssayHeaderItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEssayClick(arg0);
        }
    }
    public static class HeadClickListener implements android.view.View.OnClickListener{
        private com.albevik.playershow.EssayHeaderItem value;
        public HeadClickListener setValue(com.albevik.playershow.EssayHeaderItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onUserClick; this listener is attached to the avatar view.
            this.value.onUserClick(arg0);
        }
    }
    public static class CommentClickListener implements android.view.View.OnClickListener{
        private com.albevik.playershow.EssayHeaderItem value;
        public CommentClickListener setValue(com.albevik.playershow.EssayHeaderItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onCommentClick; this listener is attached to the cover view.
            this.value.onCommentClick(arg0);
        }
    }
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private com.albevik.playershow.EssayHeaderItem value;
        public ItemClickListener setValue(com.albevik.playershow.EssayHeaderItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLikeClick(arg0);
        }
    }
}

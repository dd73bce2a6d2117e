/*
 * Binds one ranking row to a RankItemViewModel: the avatar, nickname, praise text, visibilities,
 * two click listeners and a follow button. The follow button's text comes from an observable
 * title, and its selected state comes from an observable boolean. Setting the model, or a change
 * on either observable, sets its own bit in dirtyFlags and asks for a rebind. executeBindings
 * snapshots and clears the bits under the lock and uses masks so that each kind of change re-reads
 * and updates only the views that depend on it. Two reusable listener objects forward clicks to
 * the current model.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.data.bean.Essay;
import com.albevik.playershow.ratingactive.viewmodel.RankItemViewModel;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemRankBindingImpl extends PlayshowRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fr_header, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nicknameView;
    @NonNull
    private final TextView contentView;
    // listeners
    private ItemRankBindingImpl.SecondaryClickListener secondaryListener;
    private ItemRankBindingImpl.PrimaryClickListener primaryListener;
    // bit 0: title, bit 1: followedState, bit 2: ratingItem, bit 3: full rebind
    private long dirtyFlags = -1L;
    public ItemRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 holds the title field and 1 holds the followed-state boolean.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.rankText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView = (TextView) bindings[3];
        this.nicknameView.setTag(null);
        this.contentView = (TextView) bindings[4];
        this.contentView.setTag(null);
        this.followText.setTag(null);
        this.followLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit outright, since bit 3 is part of every mask used in
                // executeBindings.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Unlike the sibling bindings there is no early return; variableSet stays true for
            // BR.model and becomes false for any other id.
            if (BR.model == variableId) {
                setRatingItem((RankItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRatingItem(@Nullable RankItemViewModel RatingItem) {
        this.ratingItem = RatingItem;
        synchronized(this) {
            // Bit 0x4 is in all three inner masks, so a new model re-reads every value and
            // re-registers both observables.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides which handler sets which bit; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // Only whole-object changes set the title bit; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        // Only whole-object changes set the followed-state bit; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local shadows the field. It holds the bits taken under the lock while the field is
        // reset to 0 for changes that arrive during this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ratingItemTitleNicknameShow = null;
        int ratingItemAttentionVisibility = 0;
        RankItemViewModel ratingItem = this.ratingItem;
        ItemRankBindingImpl.PrimaryClickListener ratingItemRatingItemOnClickAndroidViewViewOnClickListener = null;
        java.lang.String ratingItemTitleGet = null;
        Essay ratingItemEssay = null;
        java.lang.String ratingItemTitleUserHeadImg = null;
        ItemRankBindingImpl.SecondaryClickListener ratingItemRatingItemOnClickAndroidViewViewOnClickListener_1 = null;
        android.databinding.ObservableBoolean ratingItemFollowedState = null;
        java.lang.String ratingItemPraiseText = null;
        android.databinding.ObservableField<java.lang.String> ratingItemTitle = null;
        boolean ratingItemFollowedStateGet = false;
        int ratingItemFollowVisibility = 0;

        // 0xf covers every bit, so any dirty state enters this block; the inner masks then narrow
        // what is re-read.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xc is the model bit or the full-rebind bit. Only then are the listeners, essay
                // and plain model fields re-read, because none of them are observable.
                if ((dirtyFlags & 0xcL) != 0) {

                        // With no model every local keeps its default: the click listeners become
                        // null, and the visibilities stay 0, which is View.VISIBLE.
                        if (ratingItem != null) {
                            // read (ratingItem)::onAttentionClick
                            ratingItemRatingItemOnClickAndroidViewViewOnClickListener = (((primaryListener == null) ? (primaryListener = new ItemRankBindingImpl.PrimaryClickListener()) : primaryListener)).setValue(ratingItem);
                            // read ratingItem.essay
                            ratingItemEssay = ratingItem.essay;
                            // read (ratingItem)::onAvatarClick
                            ratingItemRatingItemOnClickAndroidViewViewOnClickListener_1 = (((secondaryListener == null) ? (secondaryListener = new ItemRankBindingImpl.SecondaryClickListener()) : secondaryListener)).setValue(ratingItem);
                            // read ratingItem.attentionVisibility
                            ratingItemAttentionVisibility = ratingItem.attentionVisibility;
                            // read ratingItem.praiseText
                            ratingItemPraiseText = ratingItem.praiseText;
                            // read ratingItem.getFollowVisibility()
                            ratingItemFollowVisibility = ratingItem.getFollowVisibility();
                        }


                        // A model without an essay leaves the avatar URL and the nickname null.
                        if (ratingItemEssay != null) {
                            // read ratingItem.essay.userHeadImg
                            ratingItemTitleUserHeadImg = ratingItemEssay.userHeadImg;
                            // read ratingItem.essay.nickNameShow()
                            ratingItemTitleNicknameShow = ratingItemEssay.nickNameShow();
                        }
                }
                // 0xd adds the title bit. Flags of 0x1 give 0x1 & 0xc = 0, 0x1 & 0xd = 1 and 0x1 &
                // 0xe = 0, so a title change alone updates only the follow text.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (ratingItem != null) {
                            // read ratingItem.title
                            ratingItemTitle = ratingItem.title;
                        }
                        // Moves the slot-0 listener to the current title field, or drops it when
                        // there is none, so the old model's title no longer marks this row dirty.
                        updateRegistration(0, ratingItemTitle);


                        if (ratingItemTitle != null) {
                            // read ratingItem.title.get()
                            ratingItemTitleGet = ratingItemTitle.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (ratingItem != null) {
                            // read ratingItem.followedState
                            ratingItemFollowedState = ratingItem.followedState;
                        }
                        // Moves the slot-1 listener to the current followedState, or drops it for
                        // a null model, so the previous model's boolean stops triggering rebinds.
                        updateRegistration(1, ratingItemFollowedState);


                        // A missing boolean leaves the state false, so the follow text is bound as
                        // not selected.
                        if (ratingItemFollowedState != null) {
                            // read ratingItem.followedState.get()
                            ratingItemFollowedStateGet = ratingItemFollowedState.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs for 0xc only, so the avatar, the visibilities, both click listeners and both
            // texts change together on a new model or a full rebind.
            DataBingAdapter.setImageUserHead(this.avatarView, ratingItemTitleUserHeadImg);
            this.rankText.setVisibility(ratingItemAttentionVisibility);
            this.rootLayout.setOnClickListener(ratingItemRatingItemOnClickAndroidViewViewOnClickListener_1);
            TextViewBindingAdapter.setText(this.nicknameView, ratingItemTitleNicknameShow);
            TextViewBindingAdapter.setText(this.contentView, ratingItemPraiseText);
            this.followText.setOnClickListener(ratingItemRatingItemOnClickAndroidViewViewOnClickListener);
            this.followLayout.setVisibility(ratingItemFollowVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // followText shows the title text, sends its clicks to onAttentionClick, and takes its
            // selected state from followedState, so three masks touch this one view.
            TextViewBindingAdapter.setText(this.followText, ratingItemTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            DataBingAdapter.setSelect(this.followText, ratingItemFollowedStateGet);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        private RankItemViewModel value;
        /**
         * Returns itself so it can be assigned directly as the click listener, or null so no
         * listener is set for a null model.
         */
        public PrimaryClickListener setValue(RankItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on followText to onAttentionClick.
            this.value.onAttentionClick(view); 
        }
    }
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private RankItemViewModel value;
        /**
         * Same contract as PrimaryClickListener.setValue: itself for a model, null for none, so
         * the row's click listener is removed when there is no model.
         */
        public SecondaryClickListener setValue(RankItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on the whole row to onAvatarClick.
            this.value.onAvatarClick(view); 
        }
    }
}

/*
 * Binds one followed-user row to a FollowUserItem. The avatar image and nickname come from the
 * item's attentionUser.user, and the follow text tracks the item's followText ObservableField.
 * Clicks on the row and on the follow text forward to the item's onAvatarClick and onFollowClick.
 * Setting the item sets bit 1 of mDirtyFlags and a change in the observed field sets bit 0.
 * executeBindings snapshots and clears the flags under the lock, recomputes only what the bits
 * cover, and re-registers the observed field on each pass.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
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
import com.albevik.mine.FollowUserItem;
import com.albevik.network.bean.AttentionUser;
import com.albevik.network.response.commit.GetArticleCommitListResponse;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemAttentionUserBindingImpl extends AttentionUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nickText;
    @NonNull
    private final TextView followText;
    // bit 0: followText field changed, bit 1: attentionUserItem set, bit 2: invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Both listeners are created lazily and reused: profileListener serves the whole row,
     * headListener the follow text.
     */
    private ProfileClickListener profileListener;
    private HeadClickListener headListener;

    public ItemAttentionUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are collected; slot 1 is passed to the superclass and read below as
        // avatarImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAttentionUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one tracked observable, the followText field registered as local field 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
        );
        this.avatarImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickText = (TextView) bindings[2];
        this.nickText.setTag(null);
        this.followText = (TextView) bindings[3];
        this.followText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone marks a full invalidation; masks 0x6 and 0x7 both include it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false.
        if (BR.model == variableId) {
            setAttentionUserItem((FollowUserItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the variable attentionUserItem and requests a rebind.
     */
    @Override
    public void setAttentionUserItem(@Nullable FollowUserItem attentionUserItem) {
        this.attentionUserItem = attentionUserItem;
        synchronized (this) {
            // Bit 1 makes the next pass recompute the avatar, nickname, listeners and follow text
            // from the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the followText ObservableField registered in executeBindings; other ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeNickname((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNickname(ObservableField<String> nickname, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change sets bit 0; other field ids return false and trigger no
            // rebind.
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
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a field change during the
            // update sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttentionUser attentionUserAttentionUser = null;
        ProfileClickListener attentionUserItemOnAvatarClick = null;
        FollowUserItem attentionUserItem = this.attentionUserItem;
        String attentionUserItemProfileNickNameOrUserId = null;
        String attentionUserItemProfileHeadImg = null;
        ObservableField<String> attentionUserItemFollowText = null;
        String attentionUserItemFollowTextGet = null;
        HeadClickListener attentionUserItemOnFollowClick = null;
        GetArticleCommitListResponse.User attentionUserItemProfile = null;

        // Any bit re-reads the follow text, but only bits 1 or 2 (mask 0x6) redo the profile chain
        // and listeners.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {


                if (attentionUserItem != null) {
                    if (profileListener == null) {
                        profileListener = new ProfileClickListener();
                    }
                    attentionUserItemOnAvatarClick = profileListener.setAttentionUserItem(attentionUserItem);
                    attentionUserAttentionUser = attentionUserItem.attentionUser;
                    if (headListener == null) {
                        headListener = new HeadClickListener();
                    }
                    attentionUserItemOnFollowClick = headListener.setAttentionUserItem(attentionUserItem);
                }
                // Each step of item to attentionUser to user is null-checked, so a null anywhere
                // leaves the head image and nickname null.
                if (attentionUserAttentionUser != null) {
                    attentionUserItemProfile = attentionUserAttentionUser.user;
                }
                if (attentionUserItemProfile != null) {
                    attentionUserItemProfileHeadImg = attentionUserItemProfile.headImg;
                    attentionUserItemProfileNickNameOrUserId = attentionUserItemProfile.nickNameOrUserId();
                }
            }


            if (attentionUserItem != null) {
                attentionUserItemFollowText = attentionUserItem.followText;
            }
            // Registered on every pass, so a new item's field replaces the previous one as local
            // field 0.
            updateRegistration(0, attentionUserItemFollowText);


            if (attentionUserItemFollowText != null) {
                // A null field leaves the follow text null.
                attentionUserItemFollowTextGet = attentionUserItemFollowText.get();
            }
        }
        // The avatar, nickname and listeners depend only on the item, so a followText-only change
        // (bit 0) skips them.
        if ((dirtyFlags & 0x6L) != 0) {
            DataBingAdapter.setImageUserHead(this.avatarImage, attentionUserItemProfileHeadImg);
            this.rootLayout.setOnClickListener(attentionUserItemOnAvatarClick);
            TextViewBindingAdapter.setText(this.nickText, attentionUserItemProfileNickNameOrUserId);
            this.followText.setOnClickListener(attentionUserItemOnFollowClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs for any dirty bit, because the field's value can change while the item
            // stays the same.
            TextViewBindingAdapter.setText(this.followText, attentionUserItemFollowTextGet);
        }
    }

    // Listener Stub Implementations

    public static class ProfileClickListener implements android.view.View.OnClickListener {
        private FollowUserItem attentionUserItem;

        public ProfileClickListener setAttentionUserItem(FollowUserItem value) {
            this.attentionUserItem = value;
            // Returns null for a null item, so the row gets no click listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View callbackArg_0) {
            // Forwards to the item's onAvatarClick; executeBindings attaches this to the whole
            // row.
            attentionUserItem.onAvatarClick(callbackArg_0);
        }

    }

    public static class HeadClickListener implements android.view.View.OnClickListener {
        private FollowUserItem attentionUserItem;

        public HeadClickListener setAttentionUserItem(FollowUserItem value) {
            this.attentionUserItem = value;
            // Returns null for a null item, so followText gets no click listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View callbackArg_0) {
            // Forwards to the item's onFollowClick; executeBindings attaches this to followText.
            attentionUserItem.onFollowClick(callbackArg_0);
        }

    }
}

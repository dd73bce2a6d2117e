/*
 * Binds a UserFollowItem to the author header. setItem stores it, sets bit 0x2 and requests a
 * rebind, and executeBindings fills avatar, name and time and wires the follow button. The item's
 * followText is an ObservableField, so it is registered as local field 0; its changes reach
 * onFieldChange, which sets bit 0x1 and rebinds. mDirtyFlags is guarded by the object's monitor,
 * and 0x4 marks a full invalidation set by the constructor.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;

/**
 * Shows a UserFollowItem: its userName holds the avatar address and its subtitle the nickname; the
 * follow button shows followText and calls onFollowClick.
 */
public class ItemPlayshowdetailHeaderBindingImpl extends ItemPlayshowdetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set at field init; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPlayshowdetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPlayshowdetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single slot that followText occupies.
        super(bindingComponent, root, 1
            , (com.albevik.ui.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.followButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sits above the followText bit 0x1 and the item bit 0x2, so it never clashes with
            // them.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setItem((com.albevik.playershow.UserFollowItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.albevik.playershow.UserFollowItem item) {
        this.item = item;
        synchronized(this) {
            // Marks a new item with 0x2; onFieldChange owns 0x1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every registered observable marks its own bit; a change of any of them rebinds.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                // For localFieldId 0 this sets 0x1, the followText bit.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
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
        com.albevik.playershow.UserFollowItem item = this.item;
        if (dirtyFlags != 0) {
            // Any dirty bit recomputes every view; there is no per-bit split, so a followText
            // change also reloads the avatar.
            android.databinding.ObservableField<String> followText = item == null ? null : item.followText;
            // Watching moves to the current item's followText; a null field leaves slot 0
            // unwatched.
            updateRegistration(0, followText);
            // The avatar address comes from userName, passed as null when there is no item.
            com.albevik.ui.databing.DataBingAdapter.setImageUserHead(this.avatarImage, item == null ? null : item.userName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, item == null ? null : item.subtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, item == null ? null : item.getTimeText());
            // followText.get() may itself return null, which writes null text to the button.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, followText == null ? null : followText.get());
            // Only a non-null item gets a listener; a null item removes any earlier one.
            this.followButton.setOnClickListener(item == null ? null : new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // Uses the item the binding holds when the click happens, which can differ
                    // from the one bound here if setItem ran after this pass.
                    ItemPlayshowdetailHeaderBindingImpl.this.item.onFollowClick(v);
                }
            });
        }
    }
}

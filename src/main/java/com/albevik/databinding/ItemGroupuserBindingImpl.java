/*
 * Binds one GroupMemberItem to a group-member row. Each rebind copies the member's head image URL,
 * status text, count text and display name into the views and sets a click handler on the header.
 * setGroupUser sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings then takes and
 * clears the bits under the object's lock and, if either bit is set, reapplies every value. The
 * header handler is a single GroupUserClickListener per binding, which is pointed at the current
 * item on each rebind.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.mine.myshop.GroupMemberItem;
import com.albevik.network.response.order.GetDeliveryListResponse;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemGroupuserBindingImpl extends ItemGroupUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first rebind that has a non-null item and reused after that, so rebinding a
     * recycled row allocates no new listener.
     */
    private GroupUserClickListener groupUserClickListener;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final RelativeLayout headerLayout;
    @NonNull
    private final LinearLayout rootLayout;

    public ItemGroupuserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 6-slot array with the tagged views.
        // The indices read in the private constructor must match that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemGroupuserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields: changes inside GroupMemberItem are not seen, and the row
        // refreshes only when setGroupUser is called again.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
        );
        // Clears the binding tag that mapBindings used to find each view, once the view has been
        // captured in a field.
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.priceView = (TextView) bindings[4];
        this.priceView.setTag(null);
        this.nameView.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view returns this
        // instance instead of mapping it again.
        setRootTag(root);
        // Leaves a full rebind pending, so the views get their values (null at first) even if
        // setGroupUser is never called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This also replaces the all-ones starting value with the
                // single catch-all bit, which executeBindings treats like a groupUser change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.model: {
                setGroupUser((GroupMemberItem) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setGroupUser(@Nullable GroupMemberItem groupUser) {
        // The field is stored before the bit is set, so executeBindings, which reads
        // this.groupUser after taking the bits, sees the new item.
        this.groupUser = groupUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's property, then schedules the view update instead of
        // running it now.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        // Reading and resetting together under the lock means a setGroupUser that arrives during a
        // bind sets a fresh bit and causes another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupMemberItem groupUser = this.groupUser;
        GetDeliveryListResponse.GroupItemDetail groupUserMember = null;
        GroupUserClickListener groupUserOnChatClickListener = null;
        String groupUserMemberUserHeadImg = null;
        String groupUserStatusText = null;
        GetDeliveryListResponse.User groupUserMemberUser = null;
        String groupUserCountText = null;
        String groupUserDisplayName = null;

        // 0x3 covers groupUser (0x1) and invalidateAll (0x2). For example, after setGroupUser
        // alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so every value is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local stays null: the avatar adapter gets null, the
                // header gets no handler, and all three texts are set to null.
                if (groupUser != null) {
                    groupUserStatusText = groupUser.getStatusText();
                    groupUserMember = groupUser.member;
                    groupUserCountText = groupUser.countText;
                    groupUserDisplayName = groupUser.getUserName();
                    if (groupUserClickListener == null) {
                        groupUserClickListener = new GroupUserClickListener();
                    }
                    // withItem returns null only for a null item. The item is non-null here, so
                    // the shared listener comes back pointed at this item.
                    groupUserOnChatClickListener = groupUserClickListener.withItem(groupUser);
                }


                // member and member.user are each optional, and a null at either step leaves the
                // head image URL null.
                if (groupUserMember != null) {
                    groupUserMemberUser = groupUserMember.user;
                }


                if (groupUserMemberUser != null) {
                    groupUserMemberUserHeadImg = groupUserMemberUser.headImg;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBingAdapter.setImageUserHead(this.avatarView, groupUserMemberUserHeadImg);
            // Passing null removes any previous handler, so a recycled row bound to a null item no
            // longer forwards header clicks.
            this.headerLayout.setOnClickListener(groupUserOnChatClickListener);
            TextViewBindingAdapter.setText(this.subtitleView, groupUserStatusText);
            TextViewBindingAdapter.setText(this.priceView, groupUserCountText);
            TextViewBindingAdapter.setText(this.nameView, groupUserDisplayName);
        }

    }
    // Listener Stub Implementations
    public static class GroupUserClickListener implements View.OnClickListener{
        /**
         * Holds whichever item was passed to withItem last. Every click goes to that item until
         * the next rebind.
         */
        private GroupMemberItem item;

        public GroupUserClickListener withItem(GroupMemberItem item){
            this.item = item;
            return this.item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item's onChatClick.
            this.item.onChatClick(arg0);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupUser
        flag 1 (0x2L): null
    flag mapping end*/
}

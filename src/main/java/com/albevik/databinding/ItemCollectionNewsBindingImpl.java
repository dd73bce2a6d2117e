/*
 * Concrete binding for item_collection_news that copies an EssayItem and its nested essay into six
 * views. setItem and invalidateAll set dirty bits and request a rebind. executeBindings takes the
 * bits under a lock and reads the item's time text and first picture URL. It also reads the
 * essay's head image, name, content and nickname, then writes each value to its view. The
 * container is captured but nothing is bound to it, and no click handler is set here.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;

public class ItemCollectionNewsBindingImpl extends ItemCollectionNewsBinding  {

    /**
     * Both are null because the layout has no included layouts and no extra views mapped by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView content;
    @NonNull
    private final TextView nickname;
    @NonNull
    private final TextView time;
    @NonNull
    private final TextView title;

    public ItemCollectionNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 7 views: 0 container, 1 avatar, 2 nickname, 3 time, 4 image, 5
        // title, 6 content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCollectionNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.avatar.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.content = (android.widget.TextView) bindings[6];
        this.content.setTag(null);
        this.image.setTag(null);
        this.nickname = (android.widget.TextView) bindings[2];
        this.nickname.setTag(null);
        this.time = (android.widget.TextView) bindings[3];
        this.time.setTag(null);
        this.title = (android.widget.TextView) bindings[5];
        this.title.setTag(null);
        // setRootTag links the root to this binding. invalidateAll queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with the full-refresh bit 0x2, which the 0x3 mask in
                // executeBindings catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a requested pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model maps to setItem. Another id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.model == variableId) {
            setItem((com.albevik.mine.EssayItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.albevik.mine.EssayItem Item) {
        this.item = Item;
        synchronized(this) {
            // The item bit is ORed in so a pending full refresh survives. It is set under the lock
            // executeBindings takes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules rather than runs the pass, so several quick setItem calls end in one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step, so a setItem during the pass triggers a
        // further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String curItemGetCreateTimeText = null;
        java.lang.String itemEssayUserHeadImg = null;
        com.albevik.mine.EssayItem curItem = item;
        java.lang.String curItemGetFirstPicUrl = null;
        java.lang.String itemEssayName = null;
        java.lang.String itemEssayContent = null;
        com.albevik.data.bean.Essay itemEssay = null;
        java.lang.String itemEssayUserNickName = null;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 = 1, so all six views refresh. A
        // null item leaves every local null, so every text is cleared and both image adapters get
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (curItem != null) {
                    // read item.essay
                    itemEssay = curItem.essay;
                    // read item.createTimeText
                    curItemGetCreateTimeText = curItem.getCreateTimeText();
                    // read item.firstPicUrl
                    curItemGetFirstPicUrl = curItem.getFirstPicUrl();


                    // With an item whose essay is null, time and main picture are still filled.
                    // Avatar, nickname, title and content get null.
                    if (itemEssay != null) {
                        // read item.essay.userHeadImg
                        itemEssayUserHeadImg = itemEssay.userHeadImg;
                        // read item.essay.name
                        itemEssayName = itemEssay.name;
                        // read item.essay.content
                        itemEssayContent = itemEssay.content;
                        // read item.essay.userNickName
                        itemEssayUserNickName = itemEssay.userNickName;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Main picture and avatar use different adapter methods, so each can load and size its
            // image in its own way.
            com.albevik.ui.databing.DataBingAdapter.setImageUrl(this.image, curItemGetFirstPicUrl);
            com.albevik.ui.databing.DataBingAdapter.setImageUserHead(this.avatar, itemEssayUserHeadImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemEssayContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, itemEssayUserNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, curItemGetCreateTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemEssayName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

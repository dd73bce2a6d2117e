/*
 * Concrete binding for item_collection_knowledge that copies a KnowledgeArticleItem into its
 * views. setItem and invalidateAll set dirty bits and request a rebind. executeBindings takes
 * those bits under a lock, reads title, description, time text and the nested article picture, and
 * writes them to the text, source, date and image views. One reusable KnowledgeClickListener on
 * the container forwards taps to the item's onClick.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;

public class ItemCollectionKnowledgeBindingImpl extends ItemCollectionKnowledgeBinding  {

    /**
     * Both are null because the layout has no included layouts and no extra views mapped by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final TextView date;
    @NonNull
    private final TextView source;
    /**
     * Created lazily on the first pass with a non-null item, then re-pointed at each new item.
     */
    private ItemCollectionKnowledgeBindingImpl.KnowledgeClickListener listener;
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public ItemCollectionKnowledgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 views. Index 0 is the container, 1 the image, 2 the title text, 3
        // the date and 4 the source.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCollectionKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.date = (android.widget.TextView) bindings[3];
        this.date.setTag(null);
        this.image.setTag(null);
        this.source = (android.widget.TextView) bindings[4];
        this.source.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // setRootTag lets later lookups on the root find this binding. invalidateAll queues the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit 0x2, which executeBindings' 0x3
                // mask handles like an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model maps to a setter. The cast fails for a value of another type, and any
        // other id returns false.
        if (BR.model == variableId) {
            setItem((com.albevik.playershow.KnowledgeArticleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.albevik.playershow.KnowledgeArticleItem Item) {
        this.item = Item;
        synchronized(this) {
            // The item bit is ORed in so a pending full refresh is kept. It is set under the lock
            // executeBindings takes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules the pass rather than running it, so repeated calls before it runs end in one
        // update.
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
        // Flags are copied and cleared atomically. An item set during the pass therefore marks a
        // new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.playershow.KnowledgeArticleItem curItem = item;
        java.lang.String curItemGetDescription = null;
        java.lang.String curItemTitle = null;
        java.lang.String itemArticleImage = null;
        java.lang.CharSequence curItemGetTimeText = null;
        com.albevik.network.bean.ContentsOfArticle itemArticle = null;
        com.albevik.databinding.ItemCollectionKnowledgeBindingImpl.KnowledgeClickListener javaLangObjectNullItemObjectItemOnClickView = null;

        // Example: flags 0x1 from setItem give 0x1 & 0x3 = 1, so every view is refreshed. A null
        // item leaves every local null, which clears the texts, sends a null URL to the image
        // adapter and removes the click listener.
        if ((dirtyFlags & 0x3L) != 0) {

                if (curItem != null) {
                    // read item.description
                    curItemGetDescription = curItem.getDescription();
                    // read item.title
                    curItemTitle = curItem.getTitle();
                    // read item.timeText
                    curItemGetTimeText = curItem.getTimeText();
                    // read item.article
                    itemArticle = curItem.article;
                    // read [Object null] ? [Object] : item.onClick
                    javaLangObjectNullItemObjectItemOnClickView = (((listener) == (null)) ? (listener = new ItemCollectionKnowledgeBindingImpl.KnowledgeClickListener()) : listener).bind(curItem);


                    // article is a second null check. With an item but no article, the texts are
                    // still filled while the image URL stays null.
                    if (itemArticle != null) {
                        // read item.article.image
                        itemArticleImage = itemArticle.image;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Container listener, image and all three texts are rewritten together whenever either
            // bit is set.
            com.albevik.ui.databing.DataBingAdapter.setImageUrl(this.image, itemArticleImage);
            this.container.setOnClickListener(javaLangObjectNullItemObjectItemOnClickView);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, curItemGetTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.source, curItemGetDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, curItemTitle);
        }
    }
    // callback impls
    public static class KnowledgeClickListener implements android.view.View.OnClickListener{
        private com.albevik.playershow.KnowledgeArticleItem item;
        /**
         * Returns null for a null item, so the container's handler is removed instead of being
         * left pointing at nothing.
         */
        public ItemCollectionKnowledgeBindingImpl.KnowledgeClickListener bind(com.albevik.playershow.KnowledgeArticleItem item) {
            this.item = item;
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while installed, which bind allows only for a non-null item.
            this.item.onClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

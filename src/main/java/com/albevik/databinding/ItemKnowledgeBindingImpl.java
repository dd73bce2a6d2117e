/*
 * Binds a KnowledgeArticleItem to an article row: cover image, title, description, hit count, and
 * a click handler on the whole row. setItem stores the item and raises dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings copies and clears the bits under the lock and, if either
 * bit was set, reads the values and writes them to the views. Row clicks go through one reused
 * listener to the item's onClick.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.network.bean.ContentsOfArticle;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemKnowledgeBindingImpl extends KnowledgeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final TextView desc;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    // listeners
    private PlayerShowClickListener mClickListener;

    public ItemKnowledgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, all found by their layout tags because there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 2 become the superclass's view fields; slots 0 and 4 are kept here as the
        // container and desc.
        super(bindingComponent, root, 0 ,(ImageView) bindings[1],(TextView) bindings[3],(TextView) bindings[2] );
        this.cover.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.desc = (TextView) bindings[4];
        this.desc.setTag(null);
        this.hits.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted, cast to KnowledgeArticleItem; other ids return false.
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
        // The new item is stored first, then bit 0x1 is raised under the lock so the next pass
        // reads it.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setItem during this pass triggers a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.playershow.KnowledgeArticleItem Item = this.item;
        // With no item or no article, hits stays 0, so the hits label still shows "0" instead of
        // being blank.
        int itemArticleHits = 0;
        java.lang.String articleImage = null;
        ContentsOfArticle itemArticle = null;
        java.lang.String itemTitle = null;
        java.lang.String hitsText = null;
        java.lang.String itemDescription = null;
        PlayerShowClickListener itemOnClickComAlbevikPlayershowKnowledgeArticleItemViewListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The title and description come from the item's getters, while hits and the cover
            // image come from item.article.
            if (Item != null) {
                // read item.article
                itemArticle = Item.article;
                // read item::onClick
                itemOnClickComAlbevikPlayershowKnowledgeArticleItemViewListener = (((mClickListener == null) ? (mClickListener = new PlayerShowClickListener()) : mClickListener).setModel(Item));
                // read item.title
                itemTitle = Item.getTitle();
                // read item.description
                itemDescription = Item.getDescription();
            }


            // The cover and hit count come from the article alone. For example, hits 1250 gives
            // the text "1250", and a missing article gives "0".
            if (itemArticle != null) {
                // read item.article.hits
                itemArticleHits = itemArticle.hits;
                // read item.article.image
                articleImage = itemArticle.image;
            }
            // read (item.article.hits) + ("")
            hitsText = (itemArticleHits) + ("");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBingAdapter.setImageUrl(this.cover, articleImage);
            // A null item leaves the listener variable null, which clears any handler left on a
            // reused row.
            this.container.setOnClickListener(itemOnClickComAlbevikPlayershowKnowledgeArticleItemViewListener);
            TextViewBindingAdapter.setText(this.desc, itemDescription);
            TextViewBindingAdapter.setText(this.hits, hitsText);
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class PlayerShowClickListener implements View.OnClickListener{
        private com.albevik.playershow.KnowledgeArticleItem value;
        /**
         * Returns null for a null item, so no handler is installed that would dereference null on
         * click.
         */
        public PlayerShowClickListener setModel(com.albevik.playershow.KnowledgeArticleItem value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the bound item's onClick.
            this.value.onClick(arg0);
        }
    }
}

/*
 * Binds a GoodsPicItem to a picture cell: a LinearLayout container plus one ImageView. The item's
 * picUrl is handed to DataBingAdapter.setImageProduct for the image, and clicks on the container
 * are forwarded to the item's onPicClick. setItem and invalidateAll only set dirty bits and
 * request a rebind. executeBindings later takes and clears the bits under the lock, then rewrites
 * both the listener and the image in one step. A null item passes a null URL and clears the click
 * listener.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.albevik.BR;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemNeedsenPicBindingImpl extends NeedsenPicItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView picture;
    /**
     * Bit 0x1 comes from setItem and bit 0x2 from invalidateAll, and executeBindings reacts to
     * either through the mask 0x3. The initial -1 is overwritten with 0x2 by the constructor's
     * invalidateAll call.
     */
    private long mDirtyFlags = -1;
    // listeners
    private NeedsenPicClickListener mListener;

    public ItemNeedsenPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the layout tags, with the container at index 0
        // and the picture at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemNeedsenPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 );
        this.container = (LinearLayout) bindings[0];
        // The tags served only to locate views during mapBindings and are cleared afterwards.
        this.container.setTag(null);
        this.picture = (ImageView) bindings[1];
        this.picture.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even before setItem is called, so the views start in the
        // null-item state.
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
        if (BR.model == variableId) {
            setItem((com.albevik.mine.myshop.GoodsPicItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.albevik.mine.myshop.GoodsPicItem Item) {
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
        synchronized(this) {
            // Reading and zeroing in one synchronized block means a setItem that runs during the
            // view updates leaves its bit set for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevik.mine.myshop.GoodsPicItem Item = this.item;
        java.lang.String itemPicUrl = null;
        NeedsenPicClickListener itemOnPicClickComAlbevikMineMyshopGoodsPicItemOnPicClickViewListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Both locals stay null for a null item, so the image adapter gets a null URL and the
            // container loses its listener.
            if (Item != null) {
                // read item::onPicClick
                itemOnPicClickComAlbevikMineMyshopGoodsPicItemOnPicClickViewListener = (((mListener == null) ? (mListener = new NeedsenPicClickListener()) : mListener).setModel(Item));
                // read item.picUrl
                itemPicUrl = Item.picUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setOnClickListener(itemOnPicClickComAlbevikMineMyshopGoodsPicItemOnPicClickViewListener);
            DataBingAdapter.setImageProduct(this.picture, itemPicUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class NeedsenPicClickListener implements View.OnClickListener{
        private com.albevik.mine.myshop.GoodsPicItem value;
        public NeedsenPicClickListener setModel(com.albevik.mine.myshop.GoodsPicItem value) {
            this.value = value;
            // A null return lets setOnClickListener(null) remove the listener instead of keeping
            // one that would call onPicClick on null.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPicClick(arg0);
        }
    }
}

/*
 * Binds a ProductItemViewModel to a product card: image, badge, name, price and a stock text whose
 * content follows the observable item.titleText. Replacing the item or invalidating rewrites every
 * view. A change reported by titleText only rewrites the stock text. The link from titleText back
 * to this binding is made by updateRegistration under local id 0. The framework then routes its
 * notifications to onFieldChange, which sets bit 0x1 and lets the next executeBindings pass reread
 * the field. Clicks on layoutContent call openDetail on the current item, and no listener is set
 * on layoutRoot.
 */
package com.albevik.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.network.bean.GoodsBean;
import com.albevik.storeshow.detail.ProductItemViewModel;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.GoodsImageView;

public class ItemNormalProductBindingImpl extends NormalProductItemBinding  {

    @NonNull
    private final  TextView priceText;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final GoodsImageView productImage;
    @NonNull
    private final ImageView discountBadge;
    @NonNull
    private final  TextView nameText;
    @NonNull
    private final  TextView stockText;
    /**
     * Created once and re-targeted by withItem whenever the item-dependent block runs with a
     * non-null item.
     */
    private ItemNormalProductBindingImpl.ProductClickListener mListener;
    @NonNull
    private final LinearLayout layoutContent;
    /**
     * Bits: 0x1 means item.titleText changed, 0x2 means the item was replaced, and 0x4 is the full
     * rebind set by invalidateAll().
     */
    private long mDirtyFlags;

    public ItemNormalProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven views: the two layouts at indices 0 and 1, then image, badge,
        // name, price and stock text at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNormalProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings fills with item.titleText
        // under local id 0.
        super(bindingComponent, root, 1
        );
        // The -1 is immediately replaced by 0x4 in the invalidateAll call at the end of this
        // constructor.
        this.mDirtyFlags = -1L;

        this.layoutRoot = (LinearLayout) bindings[0];
        // Each tag is cleared because it only served mapBindings in locating the view.
        this.layoutRoot.setTag(null);
        this.layoutContent = (LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.productImage = (GoodsImageView) bindings[2];
        this.productImage.setTag(null);
        this.discountBadge = (ImageView) bindings[3];
        this.discountBadge.setTag(null);
        this.nameText= (TextView) bindings[4];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.stockText= (TextView) bindings[6];
        this.stockText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x4 alone is enough, because it falls inside both the 0x6 and 0x7
                // masks in executeBindings().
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setItem((ProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ProductItemViewModel item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x2 falls inside both the 0x6 and 0x7 masks, so a new item rewrites all views
            // and re-registers its titleText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case 0 matches the id passed to updateRegistration, so only the titleText observable
            // reaches onChangeName.
            case 0 :
                return onChangeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(ObservableField<String> item, int fieldId) {
        switch (fieldId) {
            // ObservableField reports changes through notifyChange, which arrives here as BR._all.
            // Any other fieldId returns false and asks for no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock shared with setItem and
            // onChangeName, so a change arriving mid-pass keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleTextGet = null;
        ProductItemViewModel item = this.item;
            java.lang.String productImageProductSpreadPics = null;

        // Visibility locals default to 0, View.VISIBLE, so a null item leaves the badge and stock
        // text shown.
        int discountBadgeDiscountBadgeVisibleVISIBLEGONE = 0;
        CharSequence nameTextTitleSpan = null;

        int stockTextTagVisibility = 0;

        GoodsBean itemProduct = null;

        CharSequence priceTextPriceText = null;

        ObservableField<java.lang.String> itemTitleText = null;
        ProductClickListener layoutContentItemVmProductClickListener = null;
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: flags 0x1 alone give 0x1 & 0x6 == 0, so this block and the view writes for
            // it are skipped. 0x1 & 0x7 is non-zero, so titleText is still reread and only the
            // stock text changes.
            if ((dirtyFlags & 0x6L) != 0) {

                // For a null item all these locals stay null or 0, which clears the texts and the
                // image URL and removes the click listener.
                if (item != null) {
                    // read item.getPriceText()
                    priceTextPriceText = item.getPriceText();
                    // read item.product
                    itemProduct = item.product;
                    // read item.tagVisibility
                    stockTextTagVisibility = item.tagVisibility;
                    // read item.getTitleSpan()
                    nameTextTitleSpan = item.getTitleSpan();
                    // read ItemNormalProductBindingImpl.mListener
                    layoutContentItemVmProductClickListener = (((mListener == null) ? (mListener = new ItemNormalProductBindingImpl.ProductClickListener()) : mListener)).withItem(item);
                    // read item.getVideoVisibility()
                    discountBadgeDiscountBadgeVisibleVISIBLEGONE = item.getVideoVisibility();
                }

                // read item.product.spreadPics
                productImageProductSpreadPics = (itemProduct != null) ? itemProduct.spreadPics : null;
            }

            // titleText is read on every pass that passes the 0x7 test, including passes triggered
            // only by bit 0x1.
            if (item != null) {
                // read item.titleText
                itemTitleText = item.titleText;
            }
            // observe item.titleText so that changes rebind the stock text
            updateRegistration(0, itemTitleText);

            // A null titleText leaves itemTitleTextGet null, so the stock text is cleared.
            if (itemTitleText != null) {
                // read item.titleText.get()
                itemTitleTextGet = itemTitleText.get();
            }
        }
        // These views depend only on the item itself, so a titleText-only change leaves them
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutContent.setOnClickListener(layoutContentItemVmProductClickListener);
            DataBingAdapter.setImageProduct(this.productImage, productImageProductSpreadPics);
            this.discountBadge.setVisibility(discountBadgeDiscountBadgeVisibleVISIBLEGONE);
            TextViewBindingAdapter.setText(this.nameText, nameTextTitleSpan);
            TextViewBindingAdapter.setText(this.priceText, priceTextPriceText);
            this.stockText.setVisibility(stockTextTagVisibility);
        }
        // The stock text's content is written here on any dirty bit, while its visibility is
        // written above only on item or full rebinds.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.stockText, itemTitleTextGet);
        }
    }
    public static class ProductClickListener implements View.OnClickListener {
        private ProductItemViewModel item;

        public ProductClickListener withItem(ProductItemViewModel item) {
            this.item = item;
            // A null return makes setOnClickListener(null) remove the listener instead of
            // installing one that would call openDetail on null.
            return item == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.item.openDetail(view);
        }
    }
}

/*
 * Binds a cart product row to a WholesaleProductViewModel that is set under BR.model. The head
 * image, the text from getTitle and the click handlers come straight from the model. The selection
 * image, the count text and the price text follow three observables kept in local field slots 0 to
 * 2. setShopCarItem and the observable callbacks each raise their own dirty bit and request a
 * rebind. executeBindings takes and clears the bits under the lock, re-registers the observables
 * it read, and writes only the views tied to the set bits. Two click listeners are cached and
 * re-pointed at the current model on each item rebind.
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
import com.albevik.network.bean.ShopCarModel;
import com.albevik.shoppingcart.WholesaleProductViewModel;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.UpDownWidget;

public class ItemShopcarWholeProductBindingImpl extends WholeProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Both listeners are created on the first rebind that has an item and are kept, so later
     * rebinds re-point the same instances instead of allocating new ones.
     */
    private ProductClickListener productClickListener;

    private ProductSpreadClickListener productSpreadListener;

    // views
    @NonNull
    private final RelativeLayout productLayout;

    @NonNull
    private final TextView titleView;

    @NonNull
    private final TextView subtitleView;

    // dirty flag
    private long dirtyFlags = -1L;

    public ItemShopcarWholeProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so the seven slots come from tagged views: 0 the root layout, 1
        // the selection image, 2 the head image, 3 the price text view, 4 the title, 5 the
        // subtitle and 6 the up-down widget.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemShopcarWholeProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots hold the selected, countText and priceText observables in that
        // order.
        super(bindingComponent, root, 3
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (UpDownWidget) bindings[6]
                , (TextView) bindings[3]
        );
        this.headImage.setTag(null);
        this.selectImage.setTag(null);
        this.productLayout = (RelativeLayout) bindings[0];
        this.productLayout.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[5];
        this.subtitleView.setTag(null);
        this.upDownWidget.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean __found = true;
        switch (variableId) {
            case BR.model:
                setShopCarItem((WholesaleProductViewModel) variable);
                break;
            default:
            __found = false;
        }
        return __found;
    }

    @Override
    public void setShopCarItem(@Nullable WholesaleProductViewModel item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        // Bit 0x8 lies in every mask that executeBindings tests, so a new item rereads all
        // observables and rewrites every view.
        super.requestRebind();
    }

   @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeSelected((ObservableBoolean) object, fieldId);
            }
            case 1: {
                // Slot 1 is registered with item.countText in executeBindings, so this handler
                // tracks the count.
                return onChangeTitle((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangePrice((ObservableField<CharSequence>) object, fieldId);
            }
        }
        return false;
    }

	private boolean onChangeSelected(ObservableBoolean selected, int fieldId) {
		switch (fieldId) {
			// Only BR._all marks a bit and returns true; any other field id returns false and
			// triggers no rebind.
			case BR._all: {
					synchronized(this) {
		               dirtyFlags |= 0x1L;
					}
		               return true;
		         }
		}
		return false;
	}

	private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
		switch (fieldId) {
			case BR._all: {
					synchronized(this) {
		               dirtyFlags |= 0x2L;
					}
		               return true;
		         }
		}
		return false;
	}

	private boolean onChangePrice(ObservableField<CharSequence> price, int fieldId) {
		switch (fieldId) {
			case BR._all: {
					synchronized(this) {
		               dirtyFlags |= 0x4L;
					}
		               return true;
		         }
		}
		return false;
	}

    public static class ProductClickListener implements View.OnClickListener {
        private WholesaleProductViewModel item;

        public ProductClickListener bind(WholesaleProductViewModel item) {
            this.item = item;
            // A null item yields a null listener, which clears the click handler on every view it
            // is set on.
            return (item == null ? null : this);
        }

        @Override
        public void onClick(View v) {
            item.onSelectClick(v);
        }
    }

    public static class ProductSpreadClickListener implements View.OnClickListener {
        private WholesaleProductViewModel item;

        public ProductSpreadClickListener bind(WholesaleProductViewModel item) {
            this.item = item;
            return (item == null ? null : this);
        }

        @Override
        public void onClick(View v) {
            item.onDetailClick(v);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        	WholesaleProductViewModel item = this.item;
        	String titleGet = null;
        	CharSequence priceTextGet = null;
        	String countTextGet = null;
        	ProductClickListener itemOnClickAndroidViewViewOnClickListener = null;
        	ProductSpreadClickListener itemOnClickAndroidViewViewOnClickListener1 = null;
        	ShopCarModel itemModel = null;
        	ObservableBoolean selected = null;
        	ObservableField<String> countText = null;
        	String itemModelGetSpreadPics = null;
        	ObservableField<CharSequence> priceText = null;

        // 0x1f covers every bit. For example, a change to countText sets only 0x2: 0x2 & 0x1a is
        // nonzero, while 0x19, 0x18 and 0x1c give 0. As a result, only the count is reread and
        // only titleView's text is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                    if (item != null) {
                        // read item.selected
                        selected = item.getSelected();
                    }
                    // Registering the current observable, or null when there is none, moves the
                    // slot off any observable from an earlier item.
                    updateRegistration(0, selected);

                    if (selected != null) {
                        // read item.selected.get()
                        selected.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (item != null) {
                        // read item.countText
                        countText = item.countText;
                    }
                    updateRegistration(1, countText);

                    if (countText != null) {
                        // read item.countText.get()
                        countTextGet = countText.get();
                    }
                }
                // This block holds data read only from the item itself, which no observable
                // reports, so only a new item or a full invalidate reaches it.
                if ((dirtyFlags & 0x18L) != 0) {

                    if (item != null) {
                        // read item.onDetailClick(view)
                        if (productSpreadListener == null) {
                            itemOnClickAndroidViewViewOnClickListener1 = (productSpreadListener = new ProductSpreadClickListener());
                        } 
                        else {
                            itemOnClickAndroidViewViewOnClickListener1 = productSpreadListener;
                        }
                        itemOnClickAndroidViewViewOnClickListener1 = itemOnClickAndroidViewViewOnClickListener1.bind(item);
                        // read item.onSelectClick(view)
                        if (productClickListener == null) {
                            itemOnClickAndroidViewViewOnClickListener = (productClickListener = new ProductClickListener());
                        } 
                        else {
                            itemOnClickAndroidViewViewOnClickListener = productClickListener;
                        }
                        itemOnClickAndroidViewViewOnClickListener = itemOnClickAndroidViewViewOnClickListener.bind(item);
                        // read item.model
                        itemModel = item.model;
                        // read item.getTitle()
                        titleGet = item.getTitle();
                    }
                    // itemModel stays null when item is null, so the image gets a null source in
                    // that case.
                    if (itemModel != null) {
                        // read item.model.getSpreadPics()
                        itemModelGetSpreadPics = itemModel.getSpreadPics();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (item != null) {
                        // read item.priceText
                        priceText = item.priceText;
                    }
                    updateRegistration(2, priceText);

                    if (priceText != null) {
                        // read item.priceText.get()
                        priceTextGet = priceText.get();
                    }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The detail listener, which calls onDetailClick, goes on the head image, the row
            // layout, both text rows and the price view; only the selection image gets the
            // listener that calls onSelectClick.
            this.headImage.setOnClickListener(itemOnClickAndroidViewViewOnClickListener1);
            DataBingAdapter.setImageProduct(this.headImage, itemModelGetSpreadPics);
            this.selectImage.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.productLayout.setOnClickListener(itemOnClickAndroidViewViewOnClickListener1);
            this.titleView.setOnClickListener(itemOnClickAndroidViewViewOnClickListener1);
            this.subtitleView.setOnClickListener(itemOnClickAndroidViewViewOnClickListener1);
            // The widget is handed the item itself, even when it is null.
            DataBingAdapter.setUpDownTextChangeListener(this.upDownWidget, item);
            this.priceText.setOnClickListener(itemOnClickAndroidViewViewOnClickListener1);
            // The price view shows getTitle, titleView shows countText and subtitleView shows
            // priceText, as set here and in the blocks below.
            TextViewBindingAdapter.setText(this.priceText, titleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            DataBingAdapter.setSelect(this.selectImage, selected);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, countTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, priceTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item.countText
        flag 2 (0x4L): item.priceText
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}

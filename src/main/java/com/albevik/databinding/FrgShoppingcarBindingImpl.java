/*
 * Binds a shopping-cart screen's views to a ShopCartViewModel supplied as the BR.model variable.
 * Each of the model's eight observables has a local field id from 0 to 7 and a dirty bit from 0x1
 * to 0x80, setViewModel adds bit 0x100 and invalidateAll sets bit 0x200. When an observable fires,
 * onFieldChange sends it to a helper that ORs in its bit and asks for a rebind. executeBindings
 * then takes and clears the flags, re-reads only the values its flags select, re-registers their
 * observables and writes the results to views. Five cached listener objects forward clicks to
 * whichever view model is currently bound.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.shoppingcart.ShopCartViewModel;
import com.albevik.ui.databing.DataBingAdapter;
import com.albevik.ui.widget.BaseSwipeRefreshLayout;
import com.albevik.utils.AdapterList;

public class FrgShoppingcarBindingImpl extends ShoppingCarBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only toolbar and refresh are located by id; they land in binding slots 14 and 15 and are
        // handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.refresh, 15);
    }
    // views
    @NonNull
    private final LinearLayout cartContainer;
    @NonNull
    private final TextView emptyText;
    @NonNull
    private final LinearLayout checkoutBar;
    @NonNull
    private final ImageView selectAllIcon;
    @NonNull
    private final TextView deleteText;
    @NonNull
    private final FrameLayout contentFrame;
    @NonNull
    private final RelativeLayout bottomBar;
    @NonNull
    private final LinearLayout selectAllLayout;
    @NonNull
    private final ImageView selectAllCheck;
    @NonNull
    private final TextView totalText;
    @NonNull
    private final RelativeLayout emptyCartLayout;
    // variables
    private DeleteClickListener deleteClickListener;
    /**
     * These listener objects are created lazily in executeBindings and reused across rebinds; only
     * the view model they point at changes.
     */
    private PayClickListener payClickListener;
    private RefreshClickListener refreshClickListener;
    private EditToggleClickListener editToggleClickListener;
    private SelectAllClickListener selectAllClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 16-slot array; the constructor below takes each
     * view out by its slot.
     */
    public FrgShoppingcarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FrgShoppingcarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local field ids used by onFieldChange (0 to 7); slots 2, 15, 14,
        // 7 and 12 become the superclass's views, including recyclerView, settleButton and
        // checkoutButton used below.
        super(bindingComponent, root, 8
            , (RecyclerView) bindings[2]
            , (BaseSwipeRefreshLayout) bindings[15]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            );
        this.cartContainer = (LinearLayout) bindings[0];
        // Each view's tag is reset to null once the view has been taken from its slot, and the
        // same is done for every bound view below.
        this.cartContainer.setTag(null);
        this.checkoutBar = (LinearLayout) bindings[10];
        this.checkoutBar.setTag(null);
        this.contentFrame = (FrameLayout) bindings[3];
        this.contentFrame.setTag(null);
        this.deleteText = (TextView) bindings[13];
        this.deleteText.setTag(null);
        this.emptyCartLayout = (RelativeLayout) bindings[9];
        this.emptyCartLayout.setTag(null);
        this.emptyText = (TextView) bindings[1];
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        this.selectAllCheck = (ImageView) bindings[6];
        this.selectAllCheck.setTag(null);
        this.selectAllIcon = (ImageView) bindings[11];
        this.selectAllIcon.setTag(null);
        this.selectAllLayout = (LinearLayout) bindings[5];
        this.selectAllLayout.setTag(null);
        this.settleButton.setTag(null);
        this.bottomBar = (RelativeLayout) bindings[4];
        this.bottomBar.setTag(null);
        this.checkoutButton.setTag(null);
        this.totalText = (TextView) bindings[8];
        this.totalText.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the flags so the first pass writes every view even before a model is set; with no
        // model, listeners and texts are written as null and visibilities as 0, which is
        // View.VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the invalidate-all bit, and every block in executeBindings tests it
                // through its 0x3xx mask. Assigning it instead of ORing loses nothing, because
                // that bit alone already selects every block.
                mDirtyFlags = 0x200L;
        }
        // This schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the ones set by invalidateAll or setViewModel, means some
            // view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id leaves the binding unchanged and
        // returns false, so the caller knows it was not handled.
        if (BR.model == variableId) {
            setViewModel((com.albevik.shoppingcart.ShopCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

    @Override
    public void setViewModel(@Nullable com.albevik.shoppingcart.ShopCartViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 makes every block re-read from the new model and call updateRegistration
            // again, which moves observation off the old model's observables.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its model property changed, then schedules the
        // pass.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Each id maps to
        // one observable and one bit: 0 emptyVisibility 0x1, 1 deleteText 0x2, 2 itemTypes 0x4, 3
        // manageText 0x8, 4 totalPriceText 0x10, 5 allSelected 0x20, 6 adapterList 0x40, 7
        // editMode 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableArrayList<ItemHolder>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalText((ObservableField<CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAdapterItems((AdapterList<ItemNode>) object, fieldId);
            case 7 :
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
        }
        // An unknown id reports no change and marks nothing.
        return false;
    }
    private boolean onChangeViewModelContentVisibility(ObservableInt ViewModelContentVisibility, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit, and returning true lets the
        // framework schedule a rebind. The seven helpers below follow the same pattern with their
        // own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableArrayList<ItemHolder> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalText(ObservableField<CharSequence> ViewModelTotalText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapterItems(AdapterList<ItemNode> ViewModelAdapterItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy means the whole pass reads one model, even if setViewModel runs meanwhile.
        com.albevik.shoppingcart.ShopCartViewModel viewModel = this.viewModel;
        // Locals start at null, 0 or false, so views whose block is skipped or whose model is null
        // receive these defaults in the writes below.
        android.view.View.OnClickListener viewModelOnPayClick = null;
        android.view.View.OnClickListener viewModelOnRefreshClick = null;
        android.view.View.OnClickListener viewModelOnEditToggle = null;
        android.view.View.OnClickListener viewModelOnSelectAllClick = null;
        android.view.View.OnClickListener viewModelOnDeleteClick = null;
        int viewModelContentVisibilityGet = 0;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableArrayList<com.albevik.base.ItemHolder> viewModelItems = null;
        com.albevik.utils.AdapterList viewModelAdapterItems = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.CharSequence viewModelTotalTextGet = null;
        boolean viewModelSelectedGetDynamicUtilsSafeUnboxViewModelSelected = false;
        int viewModelCheckedViewVISIBLEViewGONE = 0;
        int viewModelCheckedViewGONEViewVISIBLE = 0;


        // 0x3ff covers the ten bits from 0x1 to 0x200 that this binding defines.
        if((dirtyFlags & 0x3ffL) != 0) {


            // Listeners depend only on which model is bound, so they are rebuilt only on 0x100 or
            // 0x200, not when an observable fires. With a null model they stay null, and the view
            // writes below clear the click handlers.
            if((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // click listeners are cached and rebound to the current view model
                if (payClickListener == null) {
                    payClickListener = new PayClickListener();
                }
                // For a non-null model, setViewModel returns the listener itself.
                viewModelOnPayClick = payClickListener.setViewModel(viewModel);
                if (refreshClickListener == null) {
                    refreshClickListener = new RefreshClickListener();
                }
                viewModelOnRefreshClick = refreshClickListener.setViewModel(viewModel);
                if (editToggleClickListener == null) {
                    editToggleClickListener = new EditToggleClickListener();
                }
                viewModelOnEditToggle = editToggleClickListener.setViewModel(viewModel);
                if (selectAllClickListener == null) {
                    selectAllClickListener = new SelectAllClickListener();
                }
                viewModelOnSelectAllClick = selectAllClickListener.setViewModel(viewModel);
                if (deleteClickListener == null) {
                    deleteClickListener = new DeleteClickListener();
                }
                viewModelOnDeleteClick = deleteClickListener.setViewModel(viewModel);
            }
            // Each block tests its own bit plus 0x300. For example, if only totalPriceText fires,
            // dirtyFlags is 0x10: 0x10 & 0x301 is 0, so this block is skipped, while 0x10 & 0x310
            // is non-zero, so only the total text is refreshed.
            if((dirtyFlags & 0x301L) != 0) {
                    android.databinding.ObservableInt viewModelContentVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelContentVisibility = viewModel.emptyVisibility;
                    }
                    // Observes this object under id 0 in place of whatever was observed before
                    // under that id; passing null stops observing.
                    updateRegistration(0, viewModelContentVisibility);


                    // With no model or a null field, the value stays 0, which is View.VISIBLE.
                    if (viewModelContentVisibility != null) {
                        // read viewModel.contentVisibility.get()
                        viewModelContentVisibilityGet = viewModelContentVisibility.get();
                    }
            }
            if((dirtyFlags & 0x302L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelTitle = null;

                    if (viewModel != null) {
                        // read viewModel.deleteText
                        viewModelTitle = viewModel.deleteText;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // items and adapterItems share one block, so a change to either list re-runs
            // setListMultiItemAdapter2 with both lists.
            if((dirtyFlags & 0x344L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTypes
                        viewModelItems = viewModel.itemTypes;
                        // read viewModel.adapterList
                        viewModelAdapterItems = viewModel.adapterList;
                    }
                    // Both lists are registered on every run, under ids 2 and 6, so a change to
                    // either one reaches onFieldChange.
                    updateRegistration(2, viewModelItems);
                    updateRegistration(6, viewModelAdapterItems);
            }
            if((dirtyFlags & 0x308L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;

                    if (viewModel != null) {
                        // read viewModel.manageText
                        viewModelSubtitle = viewModel.manageText;
                    }
                    updateRegistration(3, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if((dirtyFlags & 0x310L) != 0) {
                    android.databinding.ObservableField<java.lang.CharSequence> viewModelTotalText = null;

                    if (viewModel != null) {
                        // read viewModel.totalPriceText
                        viewModelTotalText = viewModel.totalPriceText;
                    }
                    updateRegistration(4, viewModelTotalText);


                    if (viewModelTotalText != null) {
                        // read viewModel.totalText.get()
                        viewModelTotalTextGet = viewModelTotalText.get();
                    }
            }
            if((dirtyFlags & 0x320L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;

                    if (viewModel != null) {
                        // read viewModel.allSelected
                        viewModelSelected = viewModel.allSelected;
                    }
                    // safeUnbox turns a null field or a null value into false, so with no model,
                    // or with allSelected unset, both select views show as unselected.
                    updateRegistration(5, viewModelSelected);


                    // read DynamicUtil.safeUnbox(viewModel.selected.get())
                    viewModelSelectedGetDynamicUtilsSafeUnboxViewModelSelected = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);
            }
            if((dirtyFlags & 0x380L) != 0) {
                    android.databinding.ObservableBoolean viewModelChecked = null;
                    boolean viewModelCheckedGet = false;

                    if (viewModel != null) {
                        // read viewModel.editMode
                        viewModelChecked = viewModel.editMode;
                    }
                    updateRegistration(7, viewModelChecked);


                    if (viewModelChecked != null) {
                        // read viewModel.checked.get()
                        viewModelCheckedGet = viewModelChecked.get();
                    }
                // Bits 0x400 to 0x2000 only record which branch was taken; they are set on the
                // local copy, never reach mDirtyFlags, and nothing below tests them.
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelCheckedGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.checked.get() ? View.VISIBLE : View.GONE
                    viewModelCheckedViewVISIBLEViewGONE = viewModelCheckedGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.checked.get() ? View.GONE : View.VISIBLE
                    viewModelCheckedViewGONEViewVISIBLE = viewModelCheckedGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.emptyText.setOnClickListener(viewModelOnEditToggle);
            // checkoutBar and selectAllLayout both receive the same select-all listener.
            this.checkoutBar.setOnClickListener(viewModelOnSelectAllClick);
            this.deleteText.setOnClickListener(viewModelOnRefreshClick);
            this.selectAllLayout.setOnClickListener(viewModelOnSelectAllClick);
            this.checkoutButton.setOnClickListener(viewModelOnPayClick);
            this.settleButton.setOnClickListener(viewModelOnDeleteClick);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // emptyText shows the value of manageText.
            TextViewBindingAdapter.setText(this.emptyText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Both select views are driven by the same allSelected boolean.
            DataBingAdapter.setSelect(this.selectAllIcon, viewModelSelectedGetDynamicUtilsSafeUnboxViewModelSelected);
            DataBingAdapter.setSelect(this.selectAllCheck, viewModelSelectedGetDynamicUtilsSafeUnboxViewModelSelected);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The int from emptyVisibility is passed straight to setVisibility, so the model must
            // store one of the View visibility constants.
            this.contentFrame.setVisibility(viewModelContentVisibilityGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Example: with editMode true, bottomBar becomes GONE and emptyCartLayout VISIBLE;
            // with false, or with no model, the two are reversed.
            this.bottomBar.setVisibility(viewModelCheckedViewGONEViewVISIBLE);
            this.emptyCartLayout.setVisibility(viewModelCheckedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.totalText, viewModelTotalTextGet);
        }
        if ((dirtyFlags & 0x344L) != 0) {

            // Runs when either list bit (0x4 or 0x40) or a bit in 0x300 is set; with no model,
            // both lists are passed as null.
            DataBingAdapter.setListMultiItemAdapter2(this.recyclerView, viewModelAdapterItems, viewModelItems, true);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // settleButton shows the value of deleteText.
            TextViewBindingAdapter.setText(this.settleButton, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private ShopCartViewModel viewModel;
        /**
         * Returns null for a null model, so executeBindings can pass the result straight to
         * setOnClickListener and clear the handler. The other four listener classes work the same
         * way.
         */
        public DeleteClickListener setViewModel(ShopCartViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this listener only after setViewModel has returned it for a
            // non-null model.
            this.viewModel.onDeleteClick(arg0); 
        }
    }
    public static class PayClickListener implements android.view.View.OnClickListener{
        private ShopCartViewModel viewModel;
        public PayClickListener setViewModel(ShopCartViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onPayClick(arg0); 
        }
    }
    public static class RefreshClickListener implements android.view.View.OnClickListener{
        private ShopCartViewModel viewModel;
        public RefreshClickListener setViewModel(ShopCartViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onRefreshClick(arg0); 
        }
    }
    public static class EditToggleClickListener implements android.view.View.OnClickListener{
        private ShopCartViewModel viewModel;
        public EditToggleClickListener setViewModel(ShopCartViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onEditToggle(arg0); 
        }
    }
    public static class SelectAllClickListener implements android.view.View.OnClickListener{
        private ShopCartViewModel viewModel;
        public SelectAllClickListener setViewModel(ShopCartViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSelectAllClick(arg0); 
        }
    }
}

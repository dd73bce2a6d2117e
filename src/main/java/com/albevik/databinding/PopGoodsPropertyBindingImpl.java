/*
 * Concrete binding for pop_goods_property that pushes the items list into the TagFlowLayout
 * through DataBingAdapter.setFlowAdapterSelect. setItems and the list's change callback set bit
 * 0x1, invalidateAll sets 0x2, and executeBindings applies the adapter when either bit is present.
 * Observation uses one local field slot, 0, which setItems registers and onFieldChange routes
 * back. The public constructor finds eleven views with mapBindings, and the private one passes
 * them up and keeps the root FrameLayout itself.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.ui.databing.DataBingAdapter;

@SuppressWarnings("unchecked")
public class PopGoodsPropertyBindingImpl extends PopGoodsPropertyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 2 to 10; slot 0, the root FrameLayout, and slot 1, the flow layout,
        // are not listed, and the array size is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.re_top, 2);
        sViewsWithIds.put(R.id.tv_money_range, 3);
        sViewsWithIds.put(R.id.tv_kucun, 4);
        sViewsWithIds.put(R.id.image_product, 5);
        sViewsWithIds.put(R.id.tv_title_number, 6);
        sViewsWithIds.put(R.id.textinput, 7);
        sViewsWithIds.put(R.id.tv_addshopcar, 8);
        sViewsWithIds.put(R.id.tv_immediatelybuy, 9);
        sViewsWithIds.put(R.id.img_finish, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public PopGoodsPropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopGoodsPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field slot, used by the items list.
        super(bindingComponent, root, 1
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.albevik.ui.widget.UpDownWidget) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags of the two views found without an id entry, the flow layout and the
        // root.
        this.flowLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it forces setFlowAdapterSelect on the next pass even
                // when the list is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until executeBindings clears the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 4 = items
        switch(variableId) {
            // The literal 4 is the items id, the same value setItems passes to
            // notifyPropertyChanged.
            case 4 :
                setItems((ObservableArrayList) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setItems(@Nullable ObservableArrayList items) {
        // Moves the slot-0 observer from the old list to the new one before storing it, so
        // callbacks come only from the current list.
        updateRegistration(0, items);
        this.mItems = items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(ObservableArrayList Items, int fieldId) {
        // Only BR._all marks the list dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets changes made during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            ObservableArrayList items = mItems;
        // Example: after setItems the flags are 0x1, and 0x1 & 0x3 is nonzero, so the adapter
        // runs. With the flags at 0 after a finished pass, it is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                DataBingAdapter.setFlowAdapterSelect(this.flowLayout, items);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for pop_norml_goodspropies that locates fourteen views, keeps the root
 * FrameLayout for itself and hands the rest to the base class. It has no variables or observed
 * fields. Its one dirty bit only tracks whether invalidateAll has run since the last
 * executeBindings.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.R;

@SuppressWarnings("unchecked")
public class PopNormlGoodspropiesBindingImpl extends PopNormlGoodspropiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 1 to 13 and slot 0 is the root, so mapBindings needs an array of
        // 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.re_top, 1);
        sViewsWithIds.put(R.id.tv_money_range, 2);
        sViewsWithIds.put(R.id.tv_kucun, 3);
        sViewsWithIds.put(R.id.image_product, 4);
        sViewsWithIds.put(R.id.tv_spec, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.mflowLayout, 7);
        sViewsWithIds.put(R.id.textinput, 8);
        sViewsWithIds.put(R.id.line_mode1, 9);
        sViewsWithIds.put(R.id.tv_add_shopCar, 10);
        sViewsWithIds.put(R.id.tv_buy, 11);
        sViewsWithIds.put(R.id.tv_add, 12);
        sViewsWithIds.put(R.id.img_finish, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public PopNormlGoodspropiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopNormlGoodspropiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the base constructor's parameter order: slot 4 is the product
        // image, slot 13 the finish image, and so on down to slot 5 for the spec text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.albevik.ui.widget.MFlowLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[6]
            , (com.albevik.ui.widget.UpDownWidget) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The root FrameLayout, slot 0, has no field in the base class.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears its tag once it has been found, then records this binding on the root.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and reported as set; the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only the flag is cleared; no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

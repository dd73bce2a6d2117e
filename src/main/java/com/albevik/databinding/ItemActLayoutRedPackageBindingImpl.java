/*
 * Binds an ActItem to a red-package item layout. setAct() records the item and sets a dirty bit.
 * executeBindings() then reads the item's act bean into three text views and wires the content
 * view's clicks to the item. The dirtyFlags long, shared under the instance lock, carries work
 * from the setters and invalidateAll() to executeBindings(), which runs after requestRebind().
 * Nothing observable is registered, so the views refresh only when setAct() or invalidateAll() is
 * called.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.mine.ActItem;
import com.albevik.network.response.order.GetOrderResultActListResponse;

public class ItemActLayoutRedPackageBindingImpl extends ActRedPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass that has a non-null act and reused afterwards. It keeps pointing
     * at the last item after act becomes null, but no view holds it then.
     */
    private OrderActClickListener oldListener;
    /**
     * Starts with every bit set so a fresh binding counts as pending. invalidateAll() then narrows it to 0x2.
     * Bit 0x1 means act was set and 0x2 means a full rebind; executeBindings() runs its work when either is set
     * (mask 0x3).
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout boundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 of the five-slot array is the bg view, found by id; the other slots come from
        // binding tags.
        sViewsWithIds.put(R.id.bg, 4);
    }

    public ItemActLayoutRedPackageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemActLayoutRedPackageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, so onFieldChange() has nothing to handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.boundView0 = (FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.buttonView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.model is refused with false, and mAct stays as it was.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setAct((ActItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAct(@Nullable ActItem Act) {
        this.mAct = Act;
        synchronized (this) {
            // ORs 0x1 into whatever is pending, so a full-rebind bit 0x2 that is already set is
            // kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so bits set by a setter while executeBindings() runs stay for the
            // next pass instead of being cleared.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String actContentContent = null;
        String actTitleTitle = null;
        ActItem Act = this.mAct;
        OrderActClickListener ActOnClickAndroidViewViewOnClickListener = null;
        String ActButton = null;
        GetOrderResultActListResponse.ActBean actList= null;

        // Example: a setAct() right after construction leaves 0x3; 0x3 & 0x3 is non-zero, so the
        // item is read once and all views are set in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item every local stays null, so the texts are cleared and contentView
            // loses its click listener.
            if (Act != null) {
                // read act.act
                actList = Act.act;

                // reuse the click listener, bound to the current item
                ActOnClickAndroidViewViewOnClickListener = oldListener;
                if (oldListener == null) {
                    oldListener = ActOnClickAndroidViewViewOnClickListener = new OrderActClickListener();
                }
                // Act is non-null inside this branch, so setAct() returns the listener itself,
                // never null.
                ActOnClickAndroidViewViewOnClickListener = ActOnClickAndroidViewViewOnClickListener.setAct(Act);
            }


            // A missing act bean clears the three texts but keeps the click listener set above.
            if (actList != null) {
                // read act.act.content
                actContentContent = actList.content;
                // read act.act.title
                actTitleTitle = actList.title;
                // read act.act.button
                ActButton = actList.button;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views and values cross: titleView gets the content text, contentView the button text
            // and buttonView the title.
            TextViewBindingAdapter.setText(this.titleView, actContentContent);
            this.contentView.setOnClickListener(ActOnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.contentView, ActButton);
            TextViewBindingAdapter.setText(this.buttonView, actTitleTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OrderActClickListener implements android.view.View.OnClickListener {
        private ActItem act;

        public OrderActClickListener setAct(ActItem act) {
            this.act = act;
            return act == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // The listener is only attached while its item is non-null, so act here is the item
            // from the latest pass.
            act.onItemClick(view);
        }
    }
}

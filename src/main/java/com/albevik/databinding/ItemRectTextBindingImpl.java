/*
 * Binds a FooterItem to the single TextView of item_rect_text, rendering the item's text as HTML.
 * setTextItem, reached directly or via setVariable with BR.model, stores the item, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under a lock, parses the text with Html.fromHtml and hands the styled result to
 * TextViewBindingAdapter.setText. Each access to mDirtyFlags is synchronized, because setters and
 * the binding pass share it.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.storeshow.detail.FooterItem;

public class ItemRectTextBindingImpl extends ItemRectTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.TextView textView;

    public ItemRectTextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings expects 1 bound view; with no includes or id map, slot 0 is the root, cast
        // to TextView, so the layout's root must be a TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRectTextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.textView = (android.widget.TextView) bindings[0];
        // Removes the binding tag placed during inflation, so the tag is free afterwards.
        this.textView.setTag(null);
        setRootTag(root);
        // Guarantees a first pass, so the text view is filled even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2; mask 0x3 in executeBindings still treats this as
                // work to do.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable is registered as BR.model; a value of another type throws
        // ClassCastException, and any other id returns false with nothing changed.
        if (BR.model == variableId) {
            setTextItem((FooterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextItem(@Nullable FooterItem textItem) {
        this.textItem = textItem;
        synchronized(this) {
            // ORing keeps a pending 0x2 while recording that the item changed.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers listening on BR.model see the new item.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with localFieldCount 0 no observable field is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under one lock, so a change made during the pass sets a new bit
        // and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FooterItem textItem = this.textItem;
        java.lang.String textItemText = null;
        java.lang.CharSequence androidTextHtmlFromHtmlTextItemText = null;

        // Example: after setTextItem following a finished pass the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the text is read and parsed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (textItem != null) {
                    // read textItem.text
                    textItemText = textItem.text;
                }


                // read android.text.Html.fromHtml(textItem.text)
                androidTextHtmlFromHtmlTextItemText = android.text.Html.fromHtml(textItemText);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, androidTextHtmlFromHtmlTextItemText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textItem
        flag 1 (0x2L): null
    flag mapping end*/
}

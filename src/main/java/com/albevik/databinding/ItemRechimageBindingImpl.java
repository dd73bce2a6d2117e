/*
 * Binds an ImageItemViewModel to an image tile with two image views, a ProcessImageView and a
 * count TextView. A new model (bit 1) or a full rebind (bit 2) attaches three reused click
 * listeners that forward to the model's onRemoveClick, onItemClick and onRetryClick. The model's
 * ObservableInt imageCount is registered as field 0; each change of it sets bit 0, and the next
 * bind then updates only the count view's visibility. setImageItem, onFieldChange and
 * invalidateAll set the flags, and executeBindings consumes them.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.publish.ImageItemViewModel;
import com.albevik.ui.widget.ProcessImageView;

public class ItemRechimageBindingImpl extends RechImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    private FirstClickListener firstClickListener;
    private SecondClickListener secondClickListener;
    private ThirdClickListener thirdClickListener;
    // bit 0: imageCount, bit 1: imageItem, bit 2: full rebind
    private long dirtyFlags = -1L;
    public ItemRechimageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: 0 root layout, 1 ProcessImageView, 2 and 3 the two image views, 4
        // the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRechimageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, for imageCount; the views go to the base constructor in the
        // order 2, 3, 1, 4, not in index order.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ProcessImageView) bindings[1]
            , (TextView) bindings[4]
            );
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.processImageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone passes both the 0x6 and 0x7 checks, so listeners and visibility are
                // all rebound.
                dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.model is accepted; any other id returns false.
            if (BR.model == variableId) {
                setImageItem((ImageItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setImageItem(@Nullable ImageItemViewModel ImageItem) {
        this.imageItem = ImageItem;
        synchronized(this) {
            // Bit 1 passes both masks, so a new model rebinds the listeners and re-registers
            // imageCount.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the imageCount field registered in executeBindings.
            case 0 :
                return onChangeImageCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageCount(ObservableInt ImageCount, int fieldId) {
        // ObservableInt.set reports BR._all; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change arriving mid-bind sets new bits instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageItemViewModel imageItem = this.imageItem;
        FirstClickListener imageItemFirstRemoveOnClickAndroidViewViewOnClickListener = null;
        ThirdClickListener imageItemFirstRemoveOnClickAndroidViewViewOnClickListener_1 = null;
        int retryVisibility = 0;
        SecondClickListener imageItemSecondReloadOnClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableInt imageItemImageCount = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Skipped when only bit 0 is set, so an imageCount change leaves the listeners as
                // they are.
                if ((dirtyFlags & 0x6L) != 0) {

                        // Listener names do not follow view order. firstImageView gets
                        // FirstClickListener (onRemoveClick), secondImageView gets
                        // ThirdClickListener (onItemClick), and processImageView gets
                        // SecondClickListener (onRetryClick).
                        if (imageItem != null) {
                            // read (imageItem)::onRemoveClick
                            imageItemFirstRemoveOnClickAndroidViewViewOnClickListener = (((firstClickListener == null) ? (firstClickListener = new FirstClickListener()) : firstClickListener)).setValue(imageItem);
                            // read (imageItem)::onItemClick
                            imageItemFirstRemoveOnClickAndroidViewViewOnClickListener_1 = (((thirdClickListener == null) ? (thirdClickListener = new ThirdClickListener()) : thirdClickListener)).setValue(imageItem);
                        }
                        // Each listener object is created once and reused; setValue swaps in the
                        // current model.
                        if (imageItem != null) {
                            // read (imageItem)::onRetryClick
                            imageItemSecondReloadOnClickAndroidViewViewOnClickListener = (((secondClickListener == null) ? (secondClickListener = new SecondClickListener()) : secondClickListener)).setValue(imageItem);
                        }
                }
                // Read on every pass so the registration below follows the current model.
                if (imageItem != null) {
                    // read imageItem.imageCount
                    imageItemImageCount = imageItem.imageCount;
                }

                    // Moves the field 0 subscription to the current model's imageCount, or drops
                    // it when that is null.
                    updateRegistration(0, imageItemImageCount);


                    // The raw int is passed straight to setVisibility, so imageCount must hold a
                    // View visibility constant; with no model or field it stays 0, which is
                    // View.VISIBLE.
                    if (imageItemImageCount != null) {
                        // read imageItem.imageCount.get()
                        retryVisibility = imageItemImageCount.get();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model all three listeners are null, so all three views lose click
            // handling.
            this.firstImageView.setOnClickListener(imageItemFirstRemoveOnClickAndroidViewViewOnClickListener);
            this.secondImageView.setOnClickListener(imageItemFirstRemoveOnClickAndroidViewViewOnClickListener_1);
            this.processImageView.setOnClickListener(imageItemSecondReloadOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any bit, so an imageCount change alone updates the count view.
            this.countView.setVisibility(retryVisibility);
        }
    }
    // Listener Stub Implementations
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        private ImageItemViewModel value;
        public ThirdClickListener setValue(ImageItemViewModel value) {
            this.value = value;
            // A null model yields a null listener, so the view's click handling is removed rather
            // than left pointing at no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on secondImageView to onItemClick.
            this.value.onItemClick(view); 
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private ImageItemViewModel value;
        public SecondClickListener setValue(ImageItemViewModel value) {
            this.value = value;
            // Same null contract as ThirdClickListener.setValue.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on processImageView to onRetryClick.
            this.value.onRetryClick(view); 
        }
    }
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private ImageItemViewModel value;
        public FirstClickListener setValue(ImageItemViewModel value) {
            this.value = value;
            // Same null contract as the other listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on firstImageView to onRemoveClick.
            this.value.onRemoveClick(view); 
        }
    }
}

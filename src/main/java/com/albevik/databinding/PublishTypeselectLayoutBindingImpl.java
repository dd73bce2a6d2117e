/*
 * Keeps the publish_typeselect_layout views in step with a PublishTypeViewModel. The root's
 * visibility follows listVisibility, the TagFlowLayout's adapter follows typeNames, and its
 * preselection follows selectedIndexes. setModel marks bit 0x8, and each of the three observables,
 * once registered, marks its own bit through onFieldChange. executeBindings takes and clears the
 * bits under the lock, re-reads and re-registers only the fields whose masks match, then applies
 * visibility, adapter and selection in that order.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.albevik.BR;
import com.albevik.publish.PublishTypeViewModel;
import com.albevik.ui.databing.DataBingAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PublishTypeselectLayoutBindingImpl extends PublishTypeSelectLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither map is needed, because both views are found through their binding tags: the root
        // in slot 0 and the tag layout in slot 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout root;

    private long mDirtyFlags = -1L;

    public PublishTypeselectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PublishTypeselectLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // localFieldCount 3 gives one observer slot each to selectedIndexes, typeNames and
        // listVisibility, matching ids 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
                
                , (TagFlowLayout) bindings[1]
                );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tagLayout.setTag(null);
        setRootTag(root);
        // Sets 0x10, which every mask in executeBindings includes, so the first bind reads all
        // three fields and applies all three view updates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // 18: model
        if (BR.model == variableId) {
            setModel((PublishTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PublishTypeViewModel model) {
        // The model object itself is not observed. If one of its fields is reassigned, the change
        // is picked up only at the next bind that has 0x8 or 0x10 set.
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are the ones given to updateRegistration in executeBindings; a true return from a
        // handler schedules another bind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelected((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeModelTags((ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeModelVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelected(ObservableArrayList<Integer> modelSelected, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets the bit; any other field id leaves the flags alone and returns
            // false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelTags(ObservableArrayList<String> modelTags, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelVisibility(ObservableInt modelVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Clearing under the lock means that a change arriving during this bind sets its bit
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        PublishTypeViewModel model = this.model;
        ObservableArrayList<Integer> modelSelected = null;
        ObservableArrayList<String> modelTags = null;
        ObservableInt modelVisibility = null;
            // Stays 0, which is View.VISIBLE, when the model or listVisibility is null.
            int modelVisibilityGet = 0;

        // 0x1f is the union of all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 covers selectedIndexes, model and invalidateAll. For example, setModel
                // leaves 0x8, and 0x8 & 0x19 is 0x8, so the list is read again.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (model != null) {
                            modelSelected = model.selectedIndexes;
                        }
                        // Registering a null list drops the slot 0 observer, so a null model
                        // leaves nothing watched in this slot.
                        updateRegistration(0, modelSelected);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (model != null) {
                            modelTags = model.typeNames;
                        }
                        updateRegistration(1, modelTags);
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (model != null) {
                            modelVisibility = model.listVisibility;
                        }
                        updateRegistration(2, modelVisibility);


                        // The value is read after registration, so a later change to
                        // listVisibility sets 0x4 and leads to a fresh read.
                        if (modelVisibility != null) {
                            modelVisibilityGet = modelVisibility.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.root.setVisibility(modelVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Whenever both masks match, for example on the first bind, setFlowAdapter runs before
            // setDefalutFlowSelect in the same pass.
            DataBingAdapter.setFlowAdapter(this.tagLayout, modelTags);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            DataBingAdapter.setDefalutFlowSelect(this.tagLayout, modelSelected);
        }
    }

    /* flag mapping
        flag 0 (0x1L): model.selectedIndexes
        flag 1 (0x2L): model.typeNames
        flag 2 (0x4L): model.listVisibility
        flag 3 (0x8L): model
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}

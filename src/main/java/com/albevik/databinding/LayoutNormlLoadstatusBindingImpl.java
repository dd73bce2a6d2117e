/*
 * Shows or hides three TextViews from the three ObservableInt fields of a DatabindLoadStatus,
 * passing each int straight to setVisibility. setLoadStatus stores the object and sets a dirty
 * bit. executeBindings then reads the fields, registers them as observed fields 0 to 2 and updates
 * only the views whose bits are set. Later changes to any of the three ints come back through
 * onFieldChange, which sets that field's bit so the next rebind touches only its view.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.ui.widget.DatabindLoadStatus;

public class LayoutNormlLoadstatusBindingImpl extends LoadStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView personNoDataView;
    @NonNull
    private final TextView netErrorView;
    @NonNull
    private final TextView loadingView;
    // bits: 1 PersonNoData, 2 netErrorNoData, 4 loading, 8 loadStatus, 16 invalidate all
    private long dirtyFlags = -1L;

    public LayoutNormlLoadstatusBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutNormlLoadstatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed field slots, matching the local ids 0, 1 and 2 that
        // onFieldChange and updateRegistration use.
        super(bindingComponent, root, 3);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.personNoDataView = (TextView) bindings[1];
        this.personNoDataView.setTag(null);
        this.netErrorView = (TextView) bindings[2];
        this.netErrorView.setTag(null);
        this.loadingView = (TextView) bindings[3];
        this.loadingView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    // marks every binding as dirty
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        this.requestRebind();
    }

    // whether any binding is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id 13 is taken, the same id setLoadStatus notifies with; any other id leaves
        // the binding unchanged and returns false.
        if (13 == variableId) {
            this.setLoadStatus((DatabindLoadStatus) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoadStatus(@Nullable DatabindLoadStatus LoadStatus) {
        this.loadStatus = LoadStatus;
        synchronized (this) {
            // Bit 8 is part of all three masks used by executeBindings, so a new status object
            // refreshes all three views.
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePersonNoData((ObservableInt) object, fieldId);
            case 1:
                return onChangeNetErrorNoData((ObservableInt) object, fieldId);
            case 2:
                return onChangeLoading((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangePersonNoData(ObservableInt personNoData, int fieldId) {
        // Only a BR._all change marks the bit; returning true tells the base class a rebind is
        // needed, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNetErrorNoData(ObservableInt netErrorNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableInt loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DatabindLoadStatus loadStatus = this.loadStatus;
        int LoadStatusNoData = 0;
        int LoadStatusNoDataNotifications = 0;
        int LoadStatusNoDataGetValue = 0;

        if ((dirtyFlags & 31) != 0) {

            // 25 is 16|8|1, so PersonNoData is re-read on invalidate all, a new status or its own
            // change. For example a change to netErrorNoData alone sets bit 2, which passes 26 but
            // not 25 or 28, so only netErrorView is updated.
            if ((dirtyFlags & 25) != 0) {

                ObservableInt PersonNoData = loadStatus != null ? loadStatus.PersonNoData : null;
                // Registering again moves the listener to the field of the current status object;
                // a null status or field passes null and leaves slot 0 without a listener.
                updateRegistration(0, PersonNoData);

                // A missing status or field gives 0, which is View.VISIBLE, so the view is shown
                // rather than hidden.
                LoadStatusNoData = PersonNoData != null ? PersonNoData.get() : 0;
            }
            if ((dirtyFlags & 26) != 0) {

                ObservableInt netErrorNoData = loadStatus != null ? loadStatus.netErrorNoData : null;
                updateRegistration(1, netErrorNoData);

                LoadStatusNoDataNotifications = netErrorNoData != null ? netErrorNoData.get() : 0;
            }
            if ((dirtyFlags & 28) != 0) {

                ObservableInt loading = loadStatus != null ? loadStatus.loading : null;
                updateRegistration(2, loading);

                LoadStatusNoDataGetValue = loading != null ? loading.get() : 0;
            }
        }
        if ((dirtyFlags & 25) != 0) {

            // The int is handed to setVisibility unchanged, so it has to be one of the View
            // visibility constants.
            this.personNoDataView.setVisibility(LoadStatusNoData);
        }
        if ((dirtyFlags & 26) != 0) {

            this.netErrorView.setVisibility(LoadStatusNoDataNotifications);
        }
        if ((dirtyFlags & 28) != 0) {

            this.loadingView.setVisibility(LoadStatusNoDataGetValue);
        }
    }
}

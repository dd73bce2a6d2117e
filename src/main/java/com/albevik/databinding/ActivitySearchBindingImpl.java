/*
 * Binds the search screen to a SearchPresenter. Two TagFlowLayouts show the presenter's hot and
 * history tag lists, an ImageView gets a click listener that calls clearHistory, and an included
 * search layout receives the same presenter. Setting the presenter, or a change in an observed
 * object, only sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose mask matches. Events for the two lists and
 * for the included binding come back through onFieldChange as slots 0, 1 and 2.
 */
package com.albevik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.search.SearchPresenter;
import com.albevik.ui.databing.DataBingAdapter;

public class ActivitySearchBindingImpl extends SearchActivityBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Six view slots in all. The search_layout include sits under the root view (slot 0), and
        // its binding lands in slot 4.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"search_layout"}, new int[]{4}, new int[]{R.layout.search_layout});
        viewIds = new SparseIntArray();
        // search_tab has no expressions, so it is located by id only and goes to slot 5.
        viewIds.put(R.id.search_tab, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView searchButton;
    /**
     * Created the first time there is a non-null presenter, then reused, so a new presenter does
     * not allocate a new listener.
     */
    private SearchClickHandler clickHandler;
    // dirty bits: 0x1-0x4 observed fields, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3,
                (com.zhy.view.flowlayout.TagFlowLayout) bindings[1],
                (com.zhy.view.flowlayout.TagFlowLayout) bindings[3],
                (SearchLayoutBinding) bindings[4],
                (android.support.v4.widget.NestedScrollView) bindings[5]);
        // initialize components
        this.tagLayoutFirst.setTag(null);
        // Clears the tag that mapBindings used to locate the view.
        this.tagLayoutSecond.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchButton = (android.widget.ImageView) bindings[2];
        this.searchButton.setTag(null);
        setRootTag(root);
        // Puts the binding into its full-rebind state so the first pass fills every view.
        invalidateAll();
    }

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x10 alone passes every mask in executeBindings, so a
            // complete pass follows. The included binding is invalidated too, because its views
            // are refreshed only through executeBindingsOn.
            mDirtyFlags = 0x10L;
        }
        this.searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model id is handled. Any other id returns false so the caller can see it was
        // not applied.
        if (BR.model == variableId) {
            setViewModel((SearchPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers hear of the change at once, but the views update only in the scheduled rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration calls in executeBindings, where historyTags is
        // registered at 0 and hotTags at 1. So a slot-0 event sets bit 0x1, which through mask
        // 0x19 refreshes tagLayoutSecond.
        switch (localFieldId) {
            case 0:
                return onChangeHotTags((ObservableArrayList<String>) object, fieldId);
            case 1:
                return onChangeHistoryTags((ObservableArrayList<String>) object, fieldId);
            case 2:
                return onChangeSearchLayout((SearchLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHotTags(ObservableArrayList<String> HotTags, int fieldId) {
        // Only whole-object notifications (BR._all) set the bit. Any other field id returns false
        // and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHistoryTags(ObservableArrayList<String> HistoryTags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchLayout(SearchLayoutBinding SearchLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. A change that arrives while binding runs sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<String> historyTags = null;
        SearchPresenter viewModel = this.viewModel;
        ObservableArrayList<String> hotTags = null;
        SearchClickHandler viewModelSearchHistoryAndroidViewViewOnClickListener = null;

        // 0x1b is the union of the inner masks 0x19, 0x1a and 0x18. For example, after
        // setViewModel only 0x8 is set, which passes all three. A slot-0 change (0x1) passes only
        // 0x19.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            //read viewModel.historyTags
                            historyTags = viewModel.historyTags;
                        }
                        // Runs even when historyTags is null, so a cleared presenter drops the old
                        // observer, while a new list takes over slot 0.
                        updateRegistration(0, historyTags);
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.hotTags
                            hotTags = viewModel.hotTags;
                        }
                        updateRegistration(1, hotTags);
                }
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // Re-points the single handler at the current presenter. If viewModel
                            // is null, the local stays null and the button's listener is cleared
                            // below.
                            viewModelSearchHistoryAndroidViewViewOnClickListener = (((clickHandler == null) ? (clickHandler = new SearchClickHandler()) : clickHandler).setValue(viewModel));
                        }
                }
        }
        // Each write is gated by the same mask as its read, so a view is touched only when its
        // local value was actually read.
        if ((dirtyFlags & 0x1aL) != 0) {
            DataBingAdapter.setFlowAdapter(this.tagLayoutFirst, hotTags);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            DataBingAdapter.setFlowAdapter(this.tagLayoutSecond, historyTags);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.searchButton.setOnClickListener(viewModelSearchHistoryAndroidViewViewOnClickListener);
            this.searchLayout.setPresenter(viewModel);
        }
        // Runs the included binding's pending work in the same pass, after this layout's own
        // views.
        executeBindingsOn(this.searchLayout);
    }

    public static class SearchClickHandler implements android.view.View.OnClickListener {
        private SearchPresenter value;

        /**
         * Returns null for a null presenter, so the result can go straight to setOnClickListener.
         */
        public SearchClickHandler setValue(SearchPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this handler is installed, because setValue returns this
            // only in that case.
            value.clearHistory(arg0);
        }
    }
}

/*
 * Binds a header block to an EssayHeaderItem: a like state on coverView, click handlers on the two
 * images, a divider whose visibility follows an observable int, and a RecyclerView fed from two
 * observable lists. It also owns an included item_praise binding, which it invalidates, checks for
 * pending work, and executes after its own views on each pass. Observables are registered under
 * local ids 0 to 4, and each change sets one dirty bit. 0x20 marks a new model and 0x40 a full
 * invalidation. Each view update runs only when a bit it depends on is set.
 */
package com.albevik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemNode;
import com.albevik.playershow.EssayHeaderItem;
import com.albevik.ui.databing.DataBingAdapter;

public class LayoutIncludeCommitshowBindingImpl extends CommitShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table has one entry per binding slot (6). The entry for slot 0, the root, declares
        // that it includes the item_praise layout, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"item_praise"}, new int[] {5}, new int[] {R.layout.item_praise});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout itemsLayout;
    @NonNull
    private final ImageView coverView;
    @NonNull
    private final View divider;
    // listeners
    private PraiseClickListener praiseClickHandler;
    private CommentClickListener commentClickHandler;

    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 6 slots, with the child binding of the included layout in slot 5; with no
     * id table, the other views are found by tag.
     */
    public LayoutIncludeCommitshowBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutIncludeCommitshowBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 5 is the number of local observable ids, 0 to 4, this binding can register.
        super(component, root, 5
        , (ImageView) bindings[1]
        , (ItemPlayerShowHeaderBinding) bindings[5]
        , (RecyclerView) bindings[4]
        );
        this.coverImage.setTag(null);
        this.itemsLayout = (LinearLayout) bindings[0];
        this.itemsLayout.setTag(null);
        this.coverView = (ImageView) bindings[2];
        this.coverView.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.commentList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The included binding is invalidated too, so a full refresh also reaches its views on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        praiseItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts as pending for this one.
        if (praiseItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id other than BR.model is rejected with false; a value of the wrong type for BR.model
     * throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setPlayerShow((EssayHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 appears in every update mask in executeBindings, so setting a new model, or null,
     * refreshes every view this class binds.
     */
    @Override
    public void setPlayerShow(@Nullable EssayHeaderItem playerShow) {
        this.playerShow = playerShow;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Maps each local id to the observable it was registered with: 0 hasPraised, 1 itemTemplates,
     * 2 emptyVisibility, 4 displayedItems, and 3 the included binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowList((ObservableArrayList<ItemHolder>) object, fieldId);
            case 2 :
                return onChangeShowCount((ObservableInt) object, fieldId);
            case 3 :
                return onChangePraiseItem((ItemPlayerShowHeaderBinding) object, fieldId);
            case 4 :
                return onChangeCommentList((ObservableArrayList<ItemNode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowSelected(ObservableBoolean dShowSelected, int fieldId) {
        // Only BR._all counts as a change. Each handler sets its own bit: 0x1 here, then 0x2, 0x4,
        // 0x8 and 0x10 for ids 1 to 4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowList(ObservableArrayList<ItemHolder> dShowList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowCount(ObservableInt dShowCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseItem(ItemPlayerShowHeaderBinding dPraiseItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentList(ObservableArrayList<ItemNode> dCommentList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and zeroed under the lock. Defaults of false, 0 and null stand in
        // whenever the model or one of its fields is null.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showSelectedGet = false;
        int showCountGet = 0;
        android.databinding.ObservableArrayList<com.albevik.base.ItemHolder> showList = null;
        android.databinding.ObservableArrayList commentList = null;
        android.databinding.ObservableBoolean showSelected = null;
        android.databinding.ObservableInt showCount = null;
        boolean javaLangObjectShowNull = false;
        PraiseClickListener javaLangObjectShowPraiseClickListener = null;
        CommentClickListener javaLangObjectShowCommentClickListener = null;
        EssayHeaderItem show = this.playerShow;
        ItemPlayerShowHeaderBinding praiseItem = this.praiseItem;

        // 0x61 = 0x40 | 0x20 | 0x1 covers a full refresh, a new model or a hasPraised change. For
        // example, when only the like state flips, the flags are 0x1, and 0x1 & 0x61 = 1, so the
        // coverView selection is reapplied. The other masks give 0x1 & 0x60 = 0, 0x1 & 0x72 = 0
        // and 0x1 & 0x64 = 0, so nothing else is touched.
        if ((dirtyFlags & 0x61L) != 0) {
                if (show != null) {
                    showSelected = show.hasPraised;
                }
            updateRegistration(0, showSelected);

            if (showSelected != null) {
                showSelectedGet = showSelected.get();
            }
        }
        // The listeners depend only on the model itself. They are created once, rebound on later
        // passes, and are null when the model is null.
        if ((dirtyFlags & 0x60L) != 0) {
                javaLangObjectShowNull = (show) != (null);
            if (javaLangObjectShowNull) {
                javaLangObjectShowPraiseClickListener = (((praiseClickHandler == null) ? (praiseClickHandler = new PraiseClickListener()) : praiseClickHandler).setValue(show));
                javaLangObjectShowCommentClickListener = (((commentClickHandler == null) ? (commentClickHandler = new CommentClickListener()) : commentClickHandler).setValue(show));
            }
        }
        // Both lists share mask 0x72 = 0x40 | 0x20 | 0x10 | 0x2 because the adapter is set from
        // both at once; a change to either list reapplies it with both.
        if ((dirtyFlags & 0x72L) != 0) {
                if (show != null) {
                    showList = show.itemTemplates;
                    commentList = show.displayedItems;
                }
            updateRegistration(1, showList);
            updateRegistration(4, commentList);
        }
        // 0x64 = 0x40 | 0x20 | 0x4 tracks emptyVisibility. With no model or no field, 0 is used,
        // which is View.VISIBLE.
        if ((dirtyFlags & 0x64L) != 0) {
                if (show != null) {
                    showCount = show.emptyVisibility;
                }
            updateRegistration(2, showCount);

            if (showCount != null) {
                showCountGet = showCount.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.divider.setVisibility(showCountGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // coverImage forwards taps to the model's onCommentClick and coverView to onLikeClick.
            this.coverImage.setOnClickListener(javaLangObjectShowCommentClickListener);
            this.coverView.setOnClickListener(javaLangObjectShowPraiseClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            DataBingAdapter.setSelect(this.coverView, showSelectedGet);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            DataBingAdapter.setListMutilsNewAdapter(this.commentList, commentList, showList);
        }
        // The included binding runs its own pending bindings after this layout's views are set, on
        // every pass whatever the flags.
        executeBindingsOn(praiseItem);
    }
    // Listener Stub Implementations
    public static class CommentClickListener implements android.view.View.OnClickListener{
        private EssayHeaderItem value;
        /**
         * A null model gives a null listener, which clears the click handler on coverImage.
         */
        public CommentClickListener setValue(EssayHeaderItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        this.value.onCommentClick(arg0);
        }
    }
    public static class PraiseClickListener implements android.view.View.OnClickListener{
        private EssayHeaderItem value;
        /**
         * Follows the same null rule as CommentClickListener; the object is reused across rebinds
         * with only the model swapped.
         */
        public PraiseClickListener setValue(EssayHeaderItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        this.value.onLikeClick(arg0);
        }
    }
}

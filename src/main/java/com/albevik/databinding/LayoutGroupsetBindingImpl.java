/*
 * Binds a small form to an AddGroupViewModel in both directions. executeBindings copies the
 * model's price field into titleText and its count field into nameEdit, and a text watcher on
 * nameEdit writes edits back into count. Dirty bits record what changed: 0x1 price, 0x2 count, 0x4
 * model replaced, 0x8 full invalidation. Each view update is guarded by the mask of bits it
 * depends on. The two ObservableFields are registered as local fields 0 and 1, so their changes
 * arrive through onFieldChange. A click handler wrapping the model forwards taps on cancelText to
 * onSubmitClick.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.publish.AddGroupInfoActivity;

public class LayoutGroupsetBindingImpl extends GroupsetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views are found by id, not tag, and take slots 4, 5 and 6 of the 7-slot
        // binding array.
        sViewsWithIds.put(R.id.textView14, 4);
        sViewsWithIds.put(R.id.ll_acount_check, 5);
        sViewsWithIds.put(R.id.textView18, 6);
    }

    // listeners
    private GroupInfoClickHandler groupInfoClickHandler;

    // writes the edited text back into groupInfo.count
    private InverseBindingListener nameEdittextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit of nameEdit. With a null model or a null count field the text
            // is dropped. Setting count fires its change callback, which sets bit 0x2 and
            // schedules a rebind that writes the same text back into nameEdit.
            String countText = TextViewBindingAdapter.getTextString(nameEdit);
            AddGroupInfoActivity.AddGroupViewModel groupInfo = LayoutGroupsetBindingImpl.this.groupInfo;
            ObservableField<String> count = null;
            boolean groupInfoJavaLangObjectNull = false;

            groupInfoJavaLangObjectNull = (groupInfo) != (null);
            if (groupInfoJavaLangObjectNull) {
                count = groupInfo.count;

                boolean countJavaLangObjectNull = false;

                countJavaLangObjectNull = (count) != (null);
                if (countJavaLangObjectNull) {

                    count.set(countText);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * mapBindings fills 7 slots: 0 to 3 come from binding tags and 4 to 6 from the id table.
     */
    public LayoutGroupsetBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * The 2 passed up is the number of observable fields this binding can watch, matching local
     * ids 0 and 1 used in executeBindings. Only the tag-found views have their tags cleared.
     */
    private LayoutGroupsetBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 2
        , (TextView) bindings[2]
        , (EditText) bindings[1]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
        this.titleText.setTag(null);
        this.nameEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every update mask below includes 0x8, and only 0x8 installs the text watcher, so a full
     * invalidation redoes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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

    /**
     * Only BR.model is accepted, and its value must be an AddGroupViewModel, otherwise the cast
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setGroupInfo((AddGroupInfoActivity.AddGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass re-read both fields, move their registrations to the new model
     * and rebind the click handler.
     */
    @Override
    public void setGroupInfo(@Nullable AddGroupInfoActivity.AddGroupViewModel groupInfo) {
        this.groupInfo = groupInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Local id 0 is the price field and 1 the count field, as registered by updateRegistration in
     * executeBindings; any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeInfoContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoTitle(ObservableField<String> dInfoTitle, int fieldId) {
        // An ObservableField reports its changes with BR._all. Returning true after setting the
        // bit lets the base class schedule a rebind; any other id schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoContent(ObservableField<String> dInfoContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock; a change arriving after this point sets new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean groupInfoJavaLangObjectNull = false;
        java.lang.String groupInfoInfoTitleGet = null;
        java.lang.String groupInfoInfoContentGet = null;
        android.databinding.ObservableField<java.lang.String> groupInfoInfoTitle = null;
        android.databinding.ObservableField<java.lang.String> groupInfoInfoContent = null;
        AddGroupInfoActivity.AddGroupViewModel groupInfo = this.groupInfo;
        GroupInfoClickHandler javaLangObjectGroupInfo = null;

        // 0xc = 0x4 | 0x8: the handler depends only on which model is set, not on field changes.
        if ((dirtyFlags & 0xcL) != 0) {
            groupInfoJavaLangObjectNull = (groupInfo) != (null);
            if (groupInfoJavaLangObjectNull) {
                javaLangObjectGroupInfo = (((groupInfoClickHandler == null) ? (groupInfoClickHandler = new GroupInfoClickHandler()) : groupInfoClickHandler).setValue(groupInfo));
            }
        }
        // 0xd = 0x1 | 0x4 | 0x8 covers a price change, a new model or a full invalidation. For
        // example, a price update alone gives 0x1 & 0xd = 1, while 0x1 & 0xe = 0, so only
        // titleText is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
                if (groupInfo != null) {
                    groupInfoInfoTitle = groupInfo.price;
                }
            // Moves the slot-0 listener onto the current price field, or drops it when there is
            // none, so changes from a replaced model's field stop reaching this binding.
            updateRegistration(0, groupInfoInfoTitle);

            if (groupInfoInfoTitle != null) {
                groupInfoInfoTitleGet = groupInfoInfoTitle.get();
            }
        }
        // 0xe = 0x2 | 0x4 | 0x8 applies the same pattern to the count field and nameEdit, using
        // slot 1.
        if ((dirtyFlags & 0xeL) != 0) {
                if (groupInfo != null) {
                    groupInfoInfoContent = groupInfo.count;
                }
            updateRegistration(1, groupInfoInfoContent);

            if (groupInfoInfoContent != null) {
                groupInfoInfoContentGet = groupInfoInfoContent.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, groupInfoInfoTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, groupInfoInfoContentGet);
        }
        // The watcher is attached only on a full invalidation. It reads the model afresh on every
        // edit, so a model change does not require a new watcher.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameEdittextWatcher);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null handler, which comes from a null model, clears any earlier click listener on
            // cancelText.
            this.cancelText.setOnClickListener(javaLangObjectGroupInfo);
        }
    }
    // Listener Stub Implementations
    public static class GroupInfoClickHandler implements android.view.View.OnClickListener{
        private AddGroupInfoActivity.AddGroupViewModel value;
        /**
         * Returns null for a null model so the result can go straight to setOnClickListener; the
         * handler object itself is reused across passes.
         */
        public GroupInfoClickHandler setValue(AddGroupInfoActivity.AddGroupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        // Attached to cancelText, so a tap there reaches the model's onSubmitClick.
        this.value.onSubmitClick(arg0);
        }
    }
}

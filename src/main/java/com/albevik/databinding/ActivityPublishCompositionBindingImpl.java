/*
 * Keeps two edit texts in two-way sync with a PublishEssayViewModel's titleField and contentField,
 * each watched in its own observed slot. setModel, a field change or invalidateAll sets dirty bits
 * and requests a rebind. executeBindings then rereads and re-registers only the fields those bits
 * cover and writes their text into the matching edit text. Each edit text's watcher pushes typed
 * text back into its field, which notifies this binding and starts another pass.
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

import com.albevik.BR;
import com.albevik.R;
import com.albevik.mine.PublishEssayViewModel;
import com.albevik.ui.widget.photo.PhotoView;

public class ActivityPublishCompositionBindingImpl extends PublishCompositionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the photo view is found by id, at slot 3. Slots 0 to 2 hold the root and the two
        // edit texts, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.publish_photo, 3);
    }

    // views
    @NonNull
    private final LinearLayout linRoot;
    @NonNull
    private final EditText etTitle;
    @NonNull
    private final EditText etContent;
    // Inverse Binding Event Handlers
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited title back into model.titleField
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etTitle);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            PublishEssayViewModel model = ActivityPublishCompositionBindingImpl.this.model;
            // model.titleField != null
            boolean modelTitleFieldJavaLangObjectNull = false;
            // model.titleField
            ObservableField<String> modelTitleField = null;


            // With no model or no titleField, the typed title is dropped.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelTitleField = model.titleField;

                modelTitleFieldJavaLangObjectNull = (modelTitleField) != (null);
                if (modelTitleFieldJavaLangObjectNull) {

                    // This set notifies slot 0, marking bit 0x1 for a rebind that writes the same
                    // text back. TextViewBindingAdapter.setText leaves unchanged text alone.
                    modelTitleField.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited content back into model.contentField
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            PublishEssayViewModel model = ActivityPublishCompositionBindingImpl.this.model;
            // model.contentField != null
            boolean modelContentFieldJavaLangObjectNull = false;
            // model.contentField
            ObservableField<String> modelContentField = null;


            // An edit made while model or contentField is null is dropped, as in the title
            // listener.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelContentField = model.contentField;

                modelContentFieldJavaLangObjectNull = (modelContentField) != (null);
                if (modelContentFieldJavaLangObjectNull) {

                    modelContentField.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 means titleField changed, 0x2 contentField changed, 0x4 a new model and 0x8 a full
     * pass. All bits start set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityPublishCompositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPublishCompositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: titleField in slot 0 and contentField in slot 1.
        super(bindingComponent, root, 2
                , (PhotoView) bindings[3]
        );
        this.linRoot = (LinearLayout) bindings[0];
        this.linRoot.setTag(null);
        this.etTitle = (EditText) bindings[1];
        this.etTitle.setTag(null);
        this.etContent = (EditText) bindings[2];
        this.etContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, since every mask tested in executeBindings includes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id 21 is the same one setModel reports through notifyPropertyChanged. Any other id
        // returns false.
        if (21 == variableId) {
            setModel((PublishEssayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable PublishEssayViewModel model) {
        this.model = model;
        synchronized (this) {
            // 0x4 falls in both the 0xd and 0xe masks, so a new model rereads and re-registers
            // both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 for titleField, 1 for contentField.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onContentChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> modelTitle, int fieldId) {
        switch (fieldId) {
            // Only the whole-field notification marks a bit, and returning true asks the base
            // class to rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onContentChanged(ObservableField<String> modelContent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so bits set during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        java.lang.String modelContentGet = null;
        com.albevik.mine.PublishEssayViewModel model = this.model;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8. Example: a content edit sets only 0x2. Since 0x2 & 0xd is 0, the
            // title is neither reread nor rewritten, while 0x2 & 0xe passes below.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read model.title
                    ObservableField<String> modelTitle = null;
                    if (model != null) {
                        modelTitle = model.titleField;
                    }
                    // Moves slot 0's observation to the current titleField, or clears it when
                    // model is null.
                    updateRegistration(0, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                    // read model.content
                    ObservableField<String> modelContent = null;
                    if (model != null) {
                        modelContent = model.contentField;
                    }
                    // Moves slot 1's observation to the current contentField, or clears it when
                    // model is null.
                    updateRegistration(1, modelContent);


                    if (modelContent != null) {
                        // read model.content.get()
                        modelContentGet = modelContent.get();
                    }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.etTitle, modelTitleGet);
        }
        // Both watchers are attached only in the full pass, once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.etContent, modelContentGet);
        }
    }
}

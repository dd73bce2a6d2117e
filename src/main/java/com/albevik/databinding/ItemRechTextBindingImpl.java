/*
 * Keeps an EditText and a TextItemViewModel's observable text in two-way sync. Setting the model
 * sets bit 1 and requests a rebind; executeBindings reads textItem.text, registers it as observed
 * field 0 and writes its value into the EditText. Edits flow the other way through textWatcher,
 * which is installed only on a full rebind and copies the EditText content back into the same
 * field. That field change returns through onFieldChange and sets bit 0, so the next bind writes
 * the field value into the view again.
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
import com.albevik.publish.TextItemViewModel;

public class ItemRechTextBindingImpl extends RechTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the edited text back into textItem.text
            java.lang.String text = TextViewBindingAdapter.getTextString(ItemRechTextBindingImpl.this.editTextView);
            // The model is read at edit time, so the watcher always writes into whichever model
            // was set most recently.
            TextItemViewModel textItem = ItemRechTextBindingImpl.this.textItem;
            // If no model or no text field is set, typing changes only the view and nothing is
            // stored.
            if (textItem != null) {
                ObservableField<java.lang.CharSequence> textItemText = textItem.text;
                if (textItemText != null) {
                    textItemText.set(text);
                }
            }
        }
    };
    // bit 0: text, bit 1: textItem, bit 2: full rebind
    private long dirtyFlags = -1L;
    public ItemRechTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: slot 0 is the root layout and slot 1 the EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRechTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, used for textItem.text.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            );
        this.editTextView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone reaches the setTextWatcher block, so the watcher is attached on the
                // first bind and after any invalidateAll, but not on model or text changes.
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
                setTextItem((TextItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTextItem(@Nullable TextItemViewModel TextItem) {
        this.textItem = TextItem;
        synchronized(this) {
            // Bit 1 refreshes the text and re-registers the field but does not reinstall the
            // watcher, which needs no reinstall because it reads the model at edit time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextContent((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextContent(ObservableField<CharSequence> TextContent, int fieldId) {
        // ObservableField.set reports BR._all; other field ids return false and trigger no rebind.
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
        // Snapshot and clear under the lock so changes made during the bind set fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextItemViewModel textItem = this.textItem;
        ObservableField<java.lang.CharSequence> textItemTextContent = null;
        java.lang.CharSequence textItemTextContentGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (textItem != null) {
                    // read textItem.text
                    textItemTextContent = textItem.text;
                }

                    // Moves the field 0 subscription to the current model's text, or drops it when
                    // that is null.
                    updateRegistration(0, textItemTextContent);


                    if (textItemTextContent != null) {
                        // read textItem.text.get()
                        textItemTextContentGet = textItemTextContent.get();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after a model change, bit 1 passes 0x7 and the EditText receives the
            // model's text; with a null model it receives null.
            TextViewBindingAdapter.setText(this.editTextView, textItemTextContentGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editTextView,
                    (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
    }
}

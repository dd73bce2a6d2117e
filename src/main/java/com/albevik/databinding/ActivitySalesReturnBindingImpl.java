/*
 * Binds a SalesReturnViewModel, set through setPresenter, to a refund screen. Each observed field
 * sits in a slot whose handler sets one dirty bit: slot 0 is descriptionText, slot 1 moneyText and
 * slot 2 countText. setPresenter sets 0x8 and invalidateAll sets 0x10. executeBindings takes and
 * clears the bits, rereads only the fields they cover and writes each into its view. The watchers
 * attached in the full pass push typed count and description text back into the view model, which
 * notifies the slots and starts another pass.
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
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.mine.SalesReturnViewModel;
import com.albevik.ui.widget.photo.PhotoView;

/**
 * Binds a SalesReturnViewModel to the refund layout. Three observable fields feed the count edit,
 * the description edit and a text view, and both edit texts write back into the view model.
 */
public class ActivitySalesReturnBindingImpl extends ActivitySalesReturnBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Eleven ids fill slots 4 to 14. Slots 0 to 3 hold the root, countEdit, textView and editText,
     * found by their binding tags.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title_bar, 4);
        viewIds.put(R.id.lin_count, 5);
        viewIds.put(R.id.lin_01, 6);
        viewIds.put(R.id.ll_money, 7);
        viewIds.put(R.id.lin_02, 8);
        viewIds.put(R.id.ll_count, 9);
        viewIds.put(R.id.lin_03, 10);
        viewIds.put(R.id.ll_goods_pic, 11);
        viewIds.put(R.id.lin_04, 12);
        viewIds.put(R.id.publish_photo, 13);
        viewIds.put(R.id.refund_money, 14);
    }

    // two-way binding: count edit text -> mine.countText
    private InverseBindingListener countEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArce = TextViewBindingAdapter.getTextString(countEdit);
            SalesReturnViewModel mine = ActivitySalesReturnBindingImpl.this.mine;
            // When mine or countText is null, the typed count is dropped.
            boolean version = (mine != null ? true : false);
            if (version) {
                ObservableField<String> countText = mine.countText;
                boolean version$1 = (countText !=null ? true : false);
                if (version$1) {
                    // This set notifies slot 2, marking bit 0x4. The rebind writes the same string
                    // back, and TextViewBindingAdapter.setText leaves unchanged text alone.
                    countText.set(callbackArce);
                }
            }
        }
    };
    // two-way binding: description edit text -> mine.descriptionText
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArce = TextViewBindingAdapter.getTextString(editText);
            SalesReturnViewModel mine = ActivitySalesReturnBindingImpl.this.mine;
            // When mine or descriptionText is null, the typed description is dropped.
            boolean version = (mine != null ? true : false);
            if (version) {
                ObservableField<String> descriptionText = mine.descriptionText;
                boolean version$1 = (descriptionText!=null ? true : false);
                if (version$1) {
                    // This set notifies slot 0, marking bit 0x1, so only editText is rewritten.
                    descriptionText.set(callbackArce);
                }
            }
        }
    };
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final EditText editText;
    @NonNull
    private final TextView textView;
    // dirty bits: 0x1-0x4 observed fields, 0x8 mine, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    private ActivitySalesReturnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots. The cast views go to the parent class, which holds
        // countEdit and the layout rows.
        super(bindingComponent, root, 3,
                (android.widget.EditText) bindings[1],
                (android.view.View) bindings[6],
                (android.view.View) bindings[8],
                (android.view.View) bindings[10],
                (android.view.View) bindings[12],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[11],
                (android.widget.LinearLayout) bindings[7],
                (PhotoView) bindings[13],//图片
                (android.widget.TextView) bindings[14],//退款金额
                (android.view.View) bindings[4]);
        // initialize components
        this.countEdit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        this.editText = (android.widget.EditText) bindings[3];
        this.editText.setTag(null);
        setRootTag(root);
        // Queued after every view is stored, so the first pass can reach them all.
        invalidateAll();
    }

    public ActivitySalesReturnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indexes 0 to 14, matching the highest index in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in all three field masks, so it alone rereads every field and attaches both
            // watchers.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.model is routed to setPresenter; any other id returns false.
        if (BR.model == variableId) {
            setPresenter((SalesReturnViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SalesReturnViewModel Mine) {
        this.mine = Mine;
        synchronized (this) {
            // 0x8 is in all three masks, so a new view model rereads and re-registers all three
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings. onChangeMineTitle handles
        // descriptionText, onChangeMineNote handles moneyText and onChangeMineSubtitle handles
        // countText.
        switch (localFieldId) {
            case 0:
                return onChangeMineTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeMineNote((ObservableField<CharSequence>) object, fieldId);
            case 2:
                return onChangeMineSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMineTitle(ObservableField<String> MineTitle, int fieldId) {
        // Only the whole-field notification counts. Returning true asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMineNote(ObservableField<CharSequence> MineNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMineSubtitle(ObservableField<String> MineSubtitle, int fieldId) {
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
            // The flags are snapshotted and cleared under the lock, so bits set during this pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String editTextMineTitleGet = null;
        SalesReturnViewModel mine = this.mine;
        java.lang.CharSequence mineNote = null;
        String mineSubtitleGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x1|0x8|0x10. Example: a count edit sets only 0x4. Both 0x4 & 0x19 and
                // 0x4 & 0x1a are 0, and only 0x4 & 0x1c passes, so just countText is reread and
                // just countEdit is rewritten.
                if ((dirtyFlags & 0x19L) != 0) {
                        ObservableField<String> mineTitle = null;

                        if (mine != null) {
                            mineTitle = mine.descriptionText;
                        }
                        // Moves slot 0 to the current descriptionText, or clears it when mine is
                        // null.
                        updateRegistration(0, mineTitle);


                        if (mineTitle != null) {
                            editTextMineTitleGet = mineTitle.get();
                        }
                }
                // 0x1a is 0x2|0x8|0x10. moneyText holds a CharSequence and feeds textView one way,
                // with no watcher back.
                if ((dirtyFlags & 0x1aL) != 0) {
                        ObservableField<CharSequence> mineNoteField = null;

                        if (mine != null) {
                            mineNoteField = mine.moneyText;
                        }
                        updateRegistration(1, mineNoteField);


                        if (mineNoteField != null) {
                            mineNote = mineNoteField.get();
                        }
                }
                // 0x1c is 0x4|0x8|0x10, and slot 2 is moved to the current countText.
                if ((dirtyFlags & 0x1cL) != 0) {
                        ObservableField<String> mineSubtitle = null;

                        if (mine != null) {
                            mineSubtitle = mine.countText;
                        }
                        updateRegistration(2, mineSubtitle);


                        if (mineSubtitle != null) {
                            mineSubtitleGet = mineSubtitle.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.countEdit, mineSubtitleGet);
        }
        // Both watchers are attached only in the full pass, once per invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.countEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, countEditListener);
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.textView, mineNote);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.editText, editTextMineTitleGet);
        }
    }
}

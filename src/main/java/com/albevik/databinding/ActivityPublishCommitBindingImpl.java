/*
 * Binds a PublishGoodsCommitActivity to the commit layout. The activity's title, cover image, tip
 * text and click handler fill fixed views, and its content field stays in two-way sync with an
 * edit text. setActivity, or a change to activity.content, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes those bits, reads only what they cover and pushes it into
 * the views. Typed text goes back through etValueandroidTextAttrChanged into activity.content,
 * which re-enters the same dirty-bit path.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.mine.PublishGoodsCommitActivity;
import com.albevik.ui.databing.DataBingAdapter;

public class ActivityPublishCommitBindingImpl extends PublishCommitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots 6 to 14 of the array built by mapBindings. Slots 0 to 5 hold
        // views found by their binding tags, such as the root at 0 and etValue at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_three, 6);
        sViewsWithIds.put(R.id.image_three, 7);
        sViewsWithIds.put(R.id.tv_three, 8);
        sViewsWithIds.put(R.id.lin_two, 9);
        sViewsWithIds.put(R.id.image_two, 10);
        sViewsWithIds.put(R.id.tv_two, 11);
        sViewsWithIds.put(R.id.lin_one, 12);
        sViewsWithIds.put(R.id.image_one, 13);
        sViewsWithIds.put(R.id.tv_one, 14);
    }

    // views
    @NonNull
    private final LinearLayout linRoot;
    @NonNull
    private final ImageView ivPhoto;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final EditText etValue;
    // listeners
    private PublishClickListener mClickListener;
    // Writes the edited text back into activity.content
    private InverseBindingListener etValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etValue);
            // activity.content
            ObservableField<String> contentObj = null;
            // activity
            PublishGoodsCommitActivity activity = ActivityPublishCommitBindingImpl.this.activity;
            // activity.content != null
            boolean contentObjJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            // If activity or activity.content is null, the typed text is not stored anywhere.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                contentObj = activity.content;

                contentObjJavaLangObjectNull = (contentObj) != (null);
                if (contentObjJavaLangObjectNull) {

                    // Setting content notifies this binding through slot 0, which marks bit 0x1
                    // and rebinds. TextViewBindingAdapter.setText skips unchanged text, so the
                    // same string is not pushed back into the edit text again.
                    contentObj.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * All bits start set, and the constructor's invalidateAll narrows them to 0x4. Bit 0x1 marks a
     * change to activity.content, 0x2 a new activity and 0x4 a full pass.
     */
    private long mDirtyFlags = -1;

    public ActivityPublishCommitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityPublishCommitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed field slots, here only activity.content in slot 0. The
        // cast views go to the parent class, which holds tvCommit and tvPoints.
        super(bindingComponent, root, 1
                , (ImageView) bindings[13]
                , (ImageView) bindings[7]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
        );
        this.linRoot = (LinearLayout) bindings[0];
        this.linRoot.setTag(null);
        this.ivPhoto = (ImageView) bindings[1];
        this.ivPhoto.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.etValue = (EditText) bindings[4];
        this.etValue.setTag(null);
        this.tvCommit.setTag(null);
        this.tvPoints.setTag(null);
        // setRootTag ties this binding to its root view, and invalidateAll then queues the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 0x4 alone makes every branch of executeBindings
            // run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setActivity or field change until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the BR.model id is accepted. Any other id leaves state untouched and returns false.
        if (BR.model == variableId) {
            setActivity((PublishGoodsCommitActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable PublishGoodsCommitActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread every activity value and re-register content,
            // because a new activity may hold a different content field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChanged(ObservableField<String> activityContent, int fieldId) {
        switch (fieldId) {
            // Only the whole-field notification BR._all marks 0x1. Returning true lets the base
            // class schedule the rebind, and any other field id is ignored.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityContentGet = null;
        java.lang.CharSequence activityGetGoodsPointsText = null;
        java.lang.CharSequence activityGetGoodsTitle = null;
        PublishClickListener activityOnClickListener = null;
        java.lang.String activityCoverUrl = null;
        int activityGetGoodsPoints = 0;
        PublishGoodsCommitActivity activity = this.activity;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a content edit sets only 0x1, so the 0x7 test passes but 0x6 fails. The
            // getters are skipped and only etValue is rewritten.
            if ((dirtyFlags & 0x6L) != 0 && activity != null) {
                activityGetGoodsPointsText = activity.getCommitTip();
                activityGetGoodsTitle = activity.getGoodsTitle();
                // One PublishClickListener is created lazily and reused, repointed at the current
                // activity on each pass.
                activityOnClickListener = (mClickListener == null) ? (mClickListener = new PublishClickListener()) : mClickListener;
                activityOnClickListener = activityOnClickListener.setActivity(activity);
                activityCoverUrl = activity.coverUrl;
                activityGetGoodsPoints = activity.getGoodsPoints();
            }

            // read activity.content
            ObservableField<String> activityContent = null;
            if (activity != null) {
                activityContent = activity.content;
            }
            // Moves slot 0's observation to the current content field, or clears it when activity
            // is null.
            updateRegistration(0, activityContent);

            if (activityContent != null) {
                // read activity.content.get()
                activityContentGet = activityContent.get();
            }
        }

        // Runs only for a new activity or a full pass, the same bits under which the values were
        // read. With a null activity these views get nulls.
        if ((dirtyFlags & 0x6L) != 0) {
            DataBingAdapter.setImageProduct(this.ivPhoto, activityCoverUrl);
            TextViewBindingAdapter.setText(this.tvTitle, activityGetGoodsTitle);
            this.tvCommit.setOnClickListener(activityOnClickListener);
            this.tvPoints.setVisibility(activityGetGoodsPoints);
            TextViewBindingAdapter.setText(this.tvPoints, activityGetGoodsPointsText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.etValue, activityContentGet);
        }
        // The inverse watcher is attached only in the full pass, once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etValueandroidTextAttrChanged);
        }
    }

    public static class PublishClickListener implements android.view.View.OnClickListener {
        private PublishGoodsCommitActivity value;

        public PublishClickListener setActivity(PublishGoodsCommitActivity value) {
            this.value = value;
            // Returning null for a null activity leaves tvCommit with no listener rather than one
            // that calls commit on null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.commit(view);
        }
    }
}

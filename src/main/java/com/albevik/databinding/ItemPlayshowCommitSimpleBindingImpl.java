/*
 * Data binding for a one-line comment row. Setting a model through setVariable or setCommentModel
 * marks a dirty bit and requests a rebind. executeBindings later reads and clears those bits, then
 * pushes the model's text and a reply click handler into the views. One listener object is cached
 * and re-pointed at each new model. The dirty bits are the only shared state and are read and
 * written under the binding's own lock.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.albevik.BR;
import com.albevik.playershow.EssayCommentItem;

/**
 * Fills the short comment row with buildCommentText(). Unlike the full row, both the root and the
 * text view take the click listener.
 */
public class ItemPlayshowCommitSimpleBindingImpl extends PlayShowCommitSimpleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means a new model and 0x2 a full invalidate. The constructor's invalidateAll
     * replaces the -1 start value with 0x2.
     */
    private long dirtyFlags = -1;
    private SimpleCommentClickListener commentClickListener;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
            @NonNull
    private final android.widget.TextView contentText;
    public ItemPlayshowCommitSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two binding slots: index 0 is the root LinearLayout and index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPlayshowCommitSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no observable is ever registered and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                        );



        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        // Runs in the constructor so the row is bound once even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Dropping a pending 0x1 does no harm, because
            // executeBindings tests both bits together with 0x3.
            dirtyFlags = 0x2L;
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
        if (BR.model == variableId) {
            setCommentModel((EssayCommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentModel(@Nullable EssayCommentItem CommentModel) {
        this.commentModel = CommentModel;
        synchronized(this) {
            // OR keeps a pending full invalidate (0x2), so the movement method is still applied on
            // the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.CharSequence commentModelContent = null;
        com.albevik.playershow.EssayCommentItem commentModel = this.commentModel;
        ItemPlayshowCommitSimpleBindingImpl.SimpleCommentClickListener commentModelClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the listener and text stay null, so both views lose their
                // click handler and the text is blanked.
                if (commentModel != null) {
                    // Creates the listener once and reuses it on every later bind.
                    commentModelClick = (commentClickListener == null) ? (commentClickListener = new SimpleCommentClickListener()) : commentClickListener;
                    commentModelClick = commentModelClick.setValue(commentModel);


                    commentModelContent = commentModel.buildCommentText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.rootLayout.setOnClickListener(commentModelClick);
                this.contentText.setOnClickListener(commentModelClick);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, commentModelContent);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Depends only on the full-invalidate bit, so it runs after construction or
            // invalidateAll and never on a plain model change.
            com.albevik.ui.databing.DataBingAdapter.setMovementMethodsf(this.contentText, 1);
        }
    }
    // Listener Stub Implementations
    public static class SimpleCommentClickListener implements android.view.View.OnClickListener{
        private com.albevik.playershow.EssayCommentItem value;
        public SimpleCommentClickListener setValue(com.albevik.playershow.EssayCommentItem value) {
            this.value = value;
            // A null value gives a null result, which leaves the view without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReplyClick(arg0);
        }
    }
}

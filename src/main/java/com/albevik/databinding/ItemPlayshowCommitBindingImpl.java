/*
 * Binds an EssayCommentItem to a single comment line: its content text, a click handler that
 * forwards to the item's onReplyClick, and a movement method set on the text view. setCommentModel
 * and invalidateAll raise dirty bits and request a rebind. executeBindings swaps the bits out
 * under the lock and writes the text and listener on either bit, but applies the movement method
 * only on a full invalidation.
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

public class ItemPlayshowCommitBindingImpl extends PlayShowCommitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1;
    private CommentTextClickListener commentClickListener;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
            @NonNull
    private final android.widget.TextView contentText;
    public ItemPlayshowCommitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root layout at slot 0 and the content text at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPlayshowCommitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives no views and no observable count, so every view reference lives
        // in this class.
        super(bindingComponent, root, 0
                        );



        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind; assigning it replaces any pending 0x1.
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
            // Only BR.model is accepted; the value must be an EssayCommentItem or the cast fails.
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
            // Sets only 0x1, so a model change rewrites text and listener but does not repeat the
            // movement method setup.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.CharSequence commentModelContent = null;
        com.albevik.playershow.EssayCommentItem commentModel = this.commentModel;
        ItemPlayshowCommitBindingImpl.CommentTextClickListener commentModelClick = null;

        // Either bit passes the 0x3 mask; with a null model the text is blanked and the listener
        // removed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (commentModel != null) {
                    // One listener object is kept and re-pointed at each new model instead of
                    // being created on every bind.
                    commentModelClick = (commentClickListener == null) ? (commentClickListener = new CommentTextClickListener()) : commentClickListener;
                    commentModelClick = commentModelClick.setValue(commentModel);


                    commentModelContent = commentModel.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, commentModelContent);
                this.contentText.setOnClickListener(commentModelClick);
        }
        // Example: the constructor's invalidateAll leaves 0x2, so the first pass applies the
        // movement method. A later setCommentModel leaves 0x1, and since 0x1 & 0x2 is 0, this step
        // is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            com.albevik.ui.databing.DataBingAdapter.setMovementMethodsf(this.contentText, 1);
        }
    }
    // Listener Stub Implementations
    public static class CommentTextClickListener implements android.view.View.OnClickListener{
        private com.albevik.playershow.EssayCommentItem value;
        public CommentTextClickListener setValue(com.albevik.playershow.EssayCommentItem value) {
            this.value = value;
            // Returns null for a null model so the result can be passed straight to
            // setOnClickListener; onClick expects a non-null model to have been set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReplyClick(arg0);
        }
    }
}

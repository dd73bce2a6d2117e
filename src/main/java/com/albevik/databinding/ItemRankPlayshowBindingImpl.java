/*
 * Binds a PraiseViewModel to a list row made of an avatar image, a nickname text and a content
 * text. Setting the model through setVariable or setRankItem sets a bit in dirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock, then writes
 * only the affected values into the views. The model's observable title is registered as field 0,
 * so a change to it reaches onFieldChange, sets bit 0 and refreshes only the content text. Two
 * click listener objects are kept for reuse; each holds the current model and forwards view clicks
 * to it.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.data.bean.Essay;
import com.albevik.playershow.ratingactive.viewmodel.PraiseViewModel;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemRankPlayshowBindingImpl extends RankPlayshowBinding  {

    /**
     * Both statics are null, so mapBindings gets no included layouts and no extra id-only views;
     * it finds only the tagged views.
     */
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
    @NonNull
    private final TextView nicknameView;
    @NonNull
    private final TextView contentView;
    // listeners
    private ItemRankPlayshowBindingImpl.SecondaryClickListener secondaryListener;
    private ItemRankPlayshowBindingImpl.PrimaryClickListener primaryListener;
    // bit 0: title, bit 1: rankItem, bit 2: full rebind
    private long dirtyFlags = -1L;
    public ItemRankPlayshowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 4 views, read by index in the private constructor: 0 root
        // layout, 1 avatar, 2 nickname, 3 content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRankPlayshowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable field slots this binding may register, matching the
        // single slot 0 used for title.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            );
        // Clearing the tags mapBindings used to find the views keeps them from lingering on the
        // views.
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.contentView = (TextView) bindings[3];
        this.contentView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the model state without waiting for a
        // setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced with bit 2, not ORed with it, and bit 2 lies inside both the 0x6
        // and 0x7 masks in executeBindings, so every view is rebound.
        synchronized(this) {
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
            // Only BR.model is accepted; any other id returns false so the caller knows the
            // variable does not belong to this layout.
            if (BR.model == variableId) {
                setRankItem((PraiseViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRankItem(@Nullable PraiseViewModel RankItem) {
        this.rankItem = RankItem;
        synchronized(this) {
            // Bit 1 falls inside both masks, so a new model rebinds the listeners, the avatar, the
            // nickname and the content text.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // ObservableField.set reports BR._all, so only that id marks the title dirty; any other id
        // returns false and causes no rebind.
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
        // Snapshot and clear under the lock, so a change arriving during the bind sets fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PraiseViewModel rankItem = this.rankItem;
        java.lang.String rankItemEssayNickNameShow = null;
        ItemRankPlayshowBindingImpl.SecondaryClickListener rankItemOnClickAndroidViewViewOnClickListener = null;
        java.lang.String rankItemEssayUserHeadImg = null;
        Essay rankItemEssay = null;
        ItemRankPlayshowBindingImpl.PrimaryClickListener rankItemOnClickAndroidViewViewOnClickListener_1 = null;
        java.lang.String rankItemTitleGet = null;
        android.databinding.ObservableField<java.lang.String> rankItemTitle = null;

        // Example: a title-only change leaves just bit 0, so the 0x6 block is skipped and only the
        // content text is rewritten; bit 1 or bit 2 passes both checks.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {

                        // With a null model the listeners stay null, so the avatar and content
                        // views lose their click handling and the image and nickname are set to
                        // null.
                        if (rankItem != null) {
                            // read rankItem.essay
                            rankItemEssay = rankItem.essay;
                            // read (rankItem)::onPraiseClick
                            rankItemOnClickAndroidViewViewOnClickListener = (((secondaryListener == null) ? (secondaryListener = new ItemRankPlayshowBindingImpl.SecondaryClickListener()) : secondaryListener)).setValue(rankItem);
                            // read (rankItem)::onDetailClick
                            rankItemOnClickAndroidViewViewOnClickListener_1 = (((primaryListener == null) ? (primaryListener = new ItemRankPlayshowBindingImpl.PrimaryClickListener()) : primaryListener)).setValue(rankItem);
                        }


                        if (rankItemEssay != null) {
                            // read rankItem.essay.userHeadImg
                            rankItemEssayUserHeadImg = rankItemEssay.userHeadImg;
                            // read rankItem.essay.nickNameShow()
                            rankItemEssayNickNameShow = rankItemEssay.nickNameShow();
                        }
                }

                // The title field is read on every pass because the registration below must follow
                // the current model's field.
                if (rankItem != null) {
                    // read rankItem.title
                    rankItemTitle = rankItem.title;
                }
                    // Registering slot 0 with the current field, or null, moves the change
                    // subscription off any previous model's title.
                    updateRegistration(0, rankItemTitle);


                    if (rankItemTitle != null) {
                        // read rankItem.title.get()
                        rankItemTitleGet = rankItemTitle.get();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // These four updates run only for bit 1 or 2, so a title change does not touch
            // listeners, image or nickname.
            this.avatarView.setOnClickListener(rankItemOnClickAndroidViewViewOnClickListener_1);
            DataBingAdapter.setImageUserHead(this.avatarView, rankItemEssayUserHeadImg);
            TextViewBindingAdapter.setText(this.nicknameView, rankItemEssayNickNameShow);
            this.contentView.setOnClickListener(rankItemOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any bit, including a title-only change.
            TextViewBindingAdapter.setText(this.contentView, rankItemTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        private PraiseViewModel value;
        /**
         * Returns null for a null model so setOnClickListener removes the listener instead of
         * installing one whose onClick would call through a null model.
         */
        public PrimaryClickListener setValue(PraiseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards avatar clicks to onDetailClick.
            this.value.onDetailClick(view); 
        }
    }
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private PraiseViewModel value;
        /**
         * Same contract as PrimaryClickListener.setValue: a null model yields a null listener.
         */
        public SecondaryClickListener setValue(PraiseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards content clicks to onPraiseClick.
            this.value.onPraiseClick(view); 
        }
    }
}

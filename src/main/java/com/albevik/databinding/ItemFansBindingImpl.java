/*
 * Shows a FansBean in the item_fans layout. Its headImg goes to the head ImageView through
 * DataBingAdapter.setImageUserHead, and its nickName goes to the TextView after passing through
 * StringUtils.nullToEmpty. setFans stores the bean, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2 for a full pass. executeBindings takes and clears those bits under the
 * lock and redraws both views if either bit is set. Nothing is registered as observed, so edits
 * inside a bean that is already set appear only after another setFans or invalidateAll.
 */
package com.albevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.BR;
import com.albevik.data.bean.FansBean;
import com.albevik.ui.databing.DataBingAdapter;

public class ItemFansBindingImpl extends ItemFansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nickNameText;
    /**
     * 0x1 marks a new bean and 0x2 a full refresh. The value starts at -1 and is narrowed to 0x2
     * by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ItemFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root RelativeLayout at 0, the head ImageView at 1 and the nickname
        // TextView at 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, sViewsWithIds));
    }

    private ItemFansBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 0 means the bean is not observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
        );
        this.headImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameText = (TextView) bindings[2];
        this.nickNameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd, so a full pass starts from just the refresh bit.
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
        // 18 is the fans id and must match notifyPropertyChanged(BR.model) in setFans.
        if (BR.model == variableId) {
            setFans((FansBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFans(@Nullable FansBean Fans) {
        // A null bean is accepted. The next pass then passes null as the image value and the
        // nullToEmpty result of null as the text.
        this.fans = Fans;
        synchronized(this) {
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
        // Both stay null when the bean is null, so a null bean still drives both view setters.
        String fansHeadImg = null;
        String fansNickName = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FansBean fans = this.fans;
        String fansNickNameJavaLangStringEmpty1 = null;

        // 0x3 covers both bits. For example, the first pass has flags 0x2, and 0x2 & 0x3 = 2, so
        // the views are filled with a null bean even if setFans was never called.
        if ((dirtyFlags & 0x3L) != 0) {

                if (fans != null) {
                    // read fans.headImg
                    fansHeadImg = fans.headImg;
                    // read fans.nickName
                    fansNickName = fans.nickName;
                }


                // read com.albevik.utils.StringUtils.nullToEmpty(fans.nickName)
                fansNickNameJavaLangStringEmpty1 = com.albevik.utils.StringUtils.nullToEmpty(fansNickName);
        }
        // Uses the same mask as the read block, so the values read above are always the ones
        // applied here.
        if ((dirtyFlags & 0x3L) != 0) {

            DataBingAdapter.setImageUserHead(this.headImage, fansHeadImg);
            // Receives the nullToEmpty result rather than the raw nickname.
            TextViewBindingAdapter.setText(this.nickNameText, fansNickNameJavaLangStringEmpty1);
        }
    }
}

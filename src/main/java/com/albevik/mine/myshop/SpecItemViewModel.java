/*
 * Backs one row of the spec editing screen, using an item_spec view bound to this model. The
 * constructor adds the model to a shared list, copies the spec into observable fields, and
 * inflates the view. An edit click sends the row index and spec to the SpecListPresenter. A delete
 * click slides the row out. Then, depending on mode, the spec is marked deleted or the model
 * leaves the list, the view is removed, and the presenter is told to refresh its data and empty
 * view.
 */
package com.albevik.mine.myshop;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.BR;
import com.albevik.R;
import com.albevik.data.bean.GoodsSpec;
import com.albevik.databinding.ItemSpecBinding;
import com.albevik.mine.shopspec.SpecListPresenter;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.log.Logs;

import java.util.List;

/**
 * 1. 初始化作为规格列表时，添加到item列表中。
 * 2. 删除操作，先动画，之后从列表中移析，通知更新数据回调。
 * 3. 修改操作,重新绑定数据，通知更新数据回调
 */

public class SpecItemViewModel {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<CharSequence> price = new ObservableField<>();
    public ObservableField<String> storeCount = new ObservableField<>();
    public ObservableField<String> picUrl = new ObservableField<>();
    public ObservableField<String> specLabel = new ObservableField<>();
    /**
     * Starts true and is always overwritten by the constructor argument.
     */
    public ObservableBoolean selected = new ObservableBoolean(true);
    // item_spec shows name, stock and picture under these names
    public ObservableField<String> specTitle = name;
    public ObservableField<String> subtitle = storeCount;
    public ObservableField<String> specImage = picUrl;
    private GoodsSpec spec;
    private PublishAddSpecActivity activity;
    private SpecListPresenter callback;
    /**
     * Zero until setIndex is called; sent with the spec when the edit button is clicked.
     */
    private int index;
    private final ItemSpecBinding binding;
    /**
     * In mode 1 a deleted row stays in specList and its spec is only marked deleted; any other
     * mode removes the model from the list.
     */
    private int mode;//编辑模式
    /**
     * Shared list owned by the caller; the constructor adds this model, and deletion outside mode
     * 1 removes it.
     */
    private List<SpecItemViewModel> specList;

    public SpecItemViewModel(PublishAddSpecActivity activity,
                             ViewGroup group,
                             List<SpecItemViewModel> specList,
                             GoodsSpec type,
                             SpecListPresenter callback, boolean selected, int mode) {
        // callback must be set before bindData, which calls onDataChanged. The model is added to
        // specList first, so the list already holds it when that call runs.
        this.callback = callback;
        this.spec = type;
        this.selected.set(selected);
        this.activity = activity;
        this.specList = specList;
        this.specList.add(this);
        bindData(spec);
        // Inflated after bindData; the fields are observable, so the values already set appear
        // once the model is bound.
        binding = (ItemSpecBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_spec, group, false);
        // BR variable id of this item model
        binding.setVariable(BR.model, this);
        this.mode = mode;
    }

    /**
     * The price goes through MoneyFormatter, and the stock gets a label prefix: a storeCount of 5
     * becomes "库存:5". Each call ends by notifying the presenter.
     */
    private void bindData(GoodsSpec spec) {
        name.set(spec.name);
        price.set(MoneyFormatter.formatPriceShow(spec.price));
        storeCount.set("库存:" + spec.storeCount);
        picUrl.set(spec.picUrl);
        callback.onDataChanged();
    }


    public void updateSpec(GoodsSpec spec) {
        this.spec = spec;
        bindData(this.spec);
    }

    public View getView() {
        return binding.getRoot();
    }

    public void onDeleteClick(View view) {
        animateDelete();
    }

    public void onEditClick(View view) {
        callback.onEditSpec(index, spec);
    }

    /**
     * Slides the row right by its own width over 500 ms, then removes it. If the row has already
     * left its parent, for example when a second delete animation ends, the end handler returns
     * without doing anything.
     */
    private void animateDelete() {
        ObjectAnimator translation = ObjectAnimator.ofFloat(binding.getRoot(), "translationX", 0, binding.getRoot().getWidth());
        translation.setDuration(500);
        translation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
                if (parent == null) {
                    return;
                }
                if (mode == 1) {//编辑模式
                    spec.markDelete();
                } else {
                    specList.remove(SpecItemViewModel.this);
                }
                parent.removeView(binding.getRoot());
                // The presenter is notified only after the list and the view have changed, so it
                // sees the row gone.
                callback.onDataChanged();
                callback.updateEmptyView();
                Logs.info("spec", "删除完之后：" + PublishAddSpecActivity.describeSpecs(specList));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        translation.start();
    }

    /**
     * The label is one-based: index 0 shows "规格1".
     */
    public void setIndex(int index) {
        this.index = index;
        specLabel.set("规格" + (index + 1));
    }

    public GoodsSpec getSpec() {
        return spec;
    }
}

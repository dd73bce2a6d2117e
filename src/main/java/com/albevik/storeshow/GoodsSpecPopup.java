/*
 * Shows a bottom popup where the user picks one spec of a goods item and a quantity, then passes a
 * SpecPopBean with the count and the chosen spec to a buy or cart callback. setGoods fills the
 * header with the whole item's stock, price and picture, and it must run before confirm, which
 * reads goods. setSpecs builds one chip per spec in a flow layout and wires a SelectionGroup that
 * refuses out-of-stock chips. Choosing a chip replaces the header with that spec's stock, price
 * and picture through showStock. showWithMode picks which buttons appear, showAtLocation dims the
 * activity window, and the dismiss listener restores it.
 */
package com.albevik.storeshow;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.albevik.R;
import com.albevik.ResultCallback;
import com.albevik.data.bean.GoodsSpec;
import com.albevik.data.bean.SpecPopBean;
import com.albevik.databinding.PopNormlGoodspropiesBinding;
import com.albevik.databinding.SpecItemBinding;
import com.albevik.network.bean.GoodsBean;
import com.albevik.ui.callback.DefaultCallback;
import com.albevik.ui.widget.AddCountDialog;
import com.albevik.ui.widget.MFlowLayout;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.ImagePreviewUtils;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.dialog.ResUtils;
import com.albevik.utils.dialog.SelectionGroup;
import com.albevik.utils.dialog.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class GoodsSpecPopup extends PopupWindow {
    public static final int TYPE_CART = 2;
    public static final int TYPE_BUY = 3;
    public static final int TYPE_NONE = 1;
    private Activity activity;
    private GoodsBean goods;
    private PopNormlGoodspropiesBinding binding;
    private long selectedId = -1;
    /**
     * Cleared and refilled by setSpecs in the same order as the chips in specLayout, so a
     * SelectionGroup position indexes straight into this list.
     */
    private List<GoodsSpec> specList = new ArrayList<>();
    private SelectionGroup specSelector;
    private ResultCallback<SpecPopBean> buyCallback;
    private ResultCallback<SpecPopBean> cartCallback;
    /**
     * Null until the user picks a chip, and reset to null when setSpecs gets a non-empty list;
     * submissions pass it as is, so a SpecPopBean may carry a null spec.
     */
    private GoodsSpec selectedSpec;
    private MFlowLayout specLayout;
    /**
     * Holds one URL per spec in specList order, so the index from specList.indexOf(selectedSpec)
     * points at the chosen spec's picture in the preview.
     */
    private List<String> picUrls;
    /**
     * Set by showWithMode; onConfirmClicked compares it with TYPE_CART and TYPE_BUY to choose the
     * callback.
     */
    public int mode;

    public long getSelectedId() {
        return selectedId;
    }


    /**
     * All views are inflated and wired here, so binding exists before setGoods or setSpecs use it.
     */
    public GoodsSpecPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        this.initView();
    }

    /**
     * goods must be non-null; this also resets the header from spec-specific values back to the
     * whole item.
     */
    public void setGoods(GoodsBean goods) {
        this.goods = goods;
        showGoods();
    }

    private void showGoods() {
        int count = goods.getKuCun();
        showStock(count, MoneyFormatter.formatSpecPrice(goods), goods.spreadPics);
    }

    /**
     * Resets the quantity range before the labels, so the quantity widget can never go above the
     * stock that is shown.
     */
    private void showStock(int count, CharSequence price, String picUrl) {
        setCountRange(count);
        binding.stockText.setText("库存：" + count);
        binding.moneyRangeText.setText(price);
        GlideImageLoader.loadWithPlaceholder(activity, picUrl, binding.productImage, R.mipmap.icon_product_defalut);
    }

    /**
     * Negative stock is clamped to 0. For example, count 5 gives a range of 0..5 with default 1,
     * while count -2 gives 0..0 with default 0, which the zero-quantity check then rejects.
     */
    private void setCountRange(int count) {
        binding.quantityWidget.setMin_value(0);
        binding.quantityWidget.setMax_value((count <= 0 ? 0 : count));

        if (count > 0) {
            binding.quantityWidget.setDefaultValue(1);
        } else {
            binding.quantityWidget.setDefaultValue(0);
        }
    }


    private void initView() {
        // Inflated without a parent, so the popup size comes only from setWidth and setHeight
        // below.
        View contentView = LayoutInflater.from(this.activity).inflate(R.layout.pop_norml_goodspropies, null);
        binding = DataBindingUtil.bind(contentView);
        setContentView(binding.getRoot());
        specLayout = (MFlowLayout) binding.getRoot().findViewById(R.id.mflowLayout);
        binding.finishImage.setOnClickListener(this::onCloseClicked);

        setAnimationStyle(R.style.pop_window_animation_group);
        setFocusable(true);

        contentView.measure(0, 0);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent background drawable lets PopupWindow handle outside touches and the
        // back key so they dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));

        setOutsideTouchable(true);

        // Undoes the 0.5 alpha that showAtLocation puts on the activity window.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 1.0f;
                activity.getWindow().setAttributes(attributes);
            }
        });

        // The quantity is not mirrored into a field; every submit path reads getTextValue() at
        // click time.
        binding.quantityWidget.setOnTextChangeListener(GoodsSpecPopup::doNothing);

        binding.addText.setOnClickListener(this::onConfirmClicked);

        // The buy and cart buttons submit straight away, without the stock and zero checks of
        // onConfirmClicked; if the matching callback is null, dispatchSelection drops the
        // selection.
        binding.buyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsSpecPopup.this.submitSelection(Integer.valueOf(binding.quantityWidget.getTextValue()), selectedSpec, buyCallback);
            }
        });

        binding.addCartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsSpecPopup.this.submitSelection(Integer.valueOf(binding.quantityWidget.getTextValue()), selectedSpec, cartCallback);
            }
        });
        // Tapping the number opens AddCountDialog prefilled with the current value, and its
        // onReject callback writes the dialog's count back into the widget.
        binding.quantityWidget.setEditTextClickListtener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AddCountDialog dialog = new AddCountDialog(activity);
                dialog.setOnPNClickListener(new DefaultCallback() {
                    @Override
                    public void onReject() {
                        super.onReject();
                        binding.quantityWidget.setTextValue(dialog.getCurrentCount());
                    }
                });
                dialog.show(binding.quantityWidget.getTextValue());
            }
        });
        binding.productImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives -1 when no spec has been picked (selectedSpec null), so no preview opens.
                int index = specList.indexOf(selectedSpec);
                if (index == -1) return;
                ImagePreviewUtils.openPreview(v.getContext(), picUrls, index);
            }
        });
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Nothing happens unless a buy or cart callback is set. The stock check uses
     * the whole goods item, not the selected spec. TYPE_NONE submits nothing here, because addText
     * is hidden in that mode.
     */
    private void onConfirmClicked(View view) {
        if (this.buyCallback != null || this.cartCallback != null) {
            if (goods.getKuCun() <= 0) {
                ToastUtils.showToastAsync(activity, "商品库存为零，请稍后购买");
                return;
            }
            if (binding.quantityWidget.getTextValue() == 0) {
                ToastUtils.showToastAsync(activity, "商品数量不能为零");
                return;
            }


            // Any other mode, such as TYPE_NONE, falls through without submitting.
            if (mode == TYPE_CART) {
                submitSelection(Integer.valueOf(binding.quantityWidget.getTextValue()), this.selectedSpec, this.cartCallback);
            } else if (mode == TYPE_BUY) {
                submitSelection(Integer.valueOf(binding.quantityWidget.getTextValue()), this.selectedSpec, this.buyCallback);
            }
        }
    }

    /**
     * Only packages and forwards the data; the popup stays open and the callback decides what
     * follows.
     */
    private void submitSelection(Integer count, GoodsSpec spec, ResultCallback<SpecPopBean> callback) {
        SpecPopBean selection = new SpecPopBean();
        selection.count = count;
        selection.select = spec;
        dispatchSelection(selection, callback);
    }

    private static void doNothing(int i) {
    }

    public void setSpecs(List<GoodsSpec> specs) {
        // A null or empty list hides the spec title and scroll area and returns early, leaving the
        // earlier specList, selectedSpec and chips as they were.
        if (!CollectionUtils.isNotEmpty(specs)) {
            binding.specText.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.GONE);

            return;
        }

        this.specList.clear();
        this.selectedSpec = null;
        this.specList.addAll(specs);
        picUrls = CollectionUtils.mapList(specList, new Func1<GoodsSpec, String>() {
            @Override
            public String call(GoodsSpec goodsSpec) {
                return goodsSpec.picUrl;
            }
        });

        // Old chips are removed so that the SelectionGroup below sees only the new views.
        this.specLayout.removeAllViews();

        for (int i = 0; i < this.specList.size(); i++) {
            View specView = createSpecView(this.specList.get(i));
            this.specLayout.addView(specView);
        }

        // Built from the ids of all children of specLayout; since the chips were added in list
        // order, the positions it reports match specList indices.
        this.specSelector = new SelectionGroup(specLayout, CollectionUtils.toIntArray(specLayout.getAllIds()));
        this.specSelector.setInterceptor(new SelectionGroup.Interceptor() {
            @Override
            public boolean intercept(View v, int position) {
                // Returning true blocks the selection: an out-of-stock spec shows a toast and
                // stays unselected.
                if ((GoodsSpecPopup.this.specList.get(position)).haveStoreCount()) {
                    return false;
                }
                ToastUtils.showToastAsync(v.getContext(), "库存不足");
                return true;
            }
        });
        this.specSelector.setOnSelectListener(new ResultCallback<Integer>() {
            @Override
            public void onResult(Integer position) {
                selectedSpec = GoodsSpecPopup.this.specList.get(position);
                // The header now shows the spec's own stock, so the quantity range follows this
                // spec rather than the whole item.
                showStock(selectedSpec.storeCount, MoneyFormatter.formatPriceShow(selectedSpec.price), selectedSpec.picUrl);

            }
        });
    }

    /**
     * Inflated with attachToParent false, so the caller adds it. Out-of-stock specs get fixed gray
     * text and a gray background instead of the selector drawables; only the interceptor actually
     * blocks them.
     */
    private View createSpecView(GoodsSpec spec) {
        SpecItemBinding binding = SpecItemBinding.inflate(LayoutInflater.from(activity), specLayout, false);
        binding.nameText.setText(spec.name);
        ColorStateList colorStateList = spec.haveStoreCount() ?
                ContextCompat.getColorStateList(activity, R.color.bank_green_color_selecter) :
                ColorStateList.valueOf(ResUtils.getColorById(R.color.gray));
        binding.nameText.setTextColor(colorStateList);
        int layoutId = spec.haveStoreCount() ? R.drawable.spec_check_selector : R.drawable.shap_gray;
        binding.getRoot().setBackgroundResource(layoutId);
        GlideImageLoader.loadRoundedImage(activity, spec.picUrl, binding.picture, 2);
        return binding.getRoot();
    }

    private void dispatchSelection(SpecPopBean selection, ResultCallback<SpecPopBean> callback) {
        if (callback != null)
            callback.onResult(selection);
    }

    public void setBuyCallback(ResultCallback<SpecPopBean> callback) {
        this.buyCallback = callback;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams attributes = this.activity.getWindow().getAttributes();
        attributes.alpha = 0.5f;
        this.activity.getWindow().setAttributes(attributes);
    }

    /**
     * mode is stored before the buttons are toggled. TYPE_NONE shows the buy and cart row, and any
     * other mode shows the single confirm button, whose action depends on mode.
     */
    public void showWithMode(View parent, int gravity, int x, int y, int mode) {
        this.mode = mode;
        toggleButtons(mode == TYPE_NONE);
        showAtLocation(parent, gravity, x, y);
    }

    private void toggleButtons(boolean show) {
        if (show) {
            binding.lineMode.setVisibility(View.VISIBLE);
            binding.addText.setVisibility(View.GONE);
        } else {
            binding.lineMode.setVisibility(View.GONE);
            binding.addText.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setCartCallback(ResultCallback<SpecPopBean> callback) {
        this.cartCallback = callback;
    }
}

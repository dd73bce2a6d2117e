/*
 * Backs the price, quantity and spec section of a goods form. Either one price and quantity are
 * entered, or, when expanded (also bound as selected), a list of GoodsSpec entries is edited in a
 * separate activity. openSpecEditor starts that activity in create, edit or view mode with event
 * key "8", and the constructor listens on the same key so the edited list comes back into specs.
 * setData fills the fields from existing goods, and getErrorMessage validates whichever mode is
 * active.
 */
package com.albevik.publish;

import android.app.Activity;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.albevik.BasePresenter;
import com.albevik.data.bean.GoodsSpec;
import com.albevik.rxbus.RxEvent;
import com.albevik.mine.myshop.PublishAddSpecActivity;
import com.albevik.ui.PageView;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.StringUtils;
import com.albevik.utils.log.Logs;

import java.util.ArrayList;
import java.util.List;
import rx.functions.Action1;

public class SpecViewModel extends BasePresenter {
    public ObservableField<String> price = new ObservableField<>();
    public ObservableInt specsVisibility = new ObservableInt(View.GONE);
    public ObservableField<String> quantity = new ObservableField("");
    public ArrayList<GoodsSpec> specs = new ArrayList<>();
    public ObservableInt hintVisibility = new ObservableInt(View.VISIBLE);
    public ObservableField<Boolean> expanded = new ObservableField<>(false);
    // The sell form binds the expanded state under this name.
    public final ObservableField<Boolean> selected = expanded;
    private Activity activity;
    private int specMode;
    private String specKey;

    public SpecViewModel(PageView view, Activity activity) {
        super(view);
        this.activity = activity;
        // The key "8" must match the one passed to PublishAddSpecActivity in openSpecEditor; each
        // event replaces the whole spec list.
        getSubscriptions().subscribeEvent("8", new Action1() {
            @Override
            public void call(Object o) {
                onSpecsReceived((RxEvent) o);
            }

            public void onSpecsReceived(RxEvent<List<GoodsSpec>> event) {
                specs.clear();
                specs.addAll(event.data);
                Logs.info("spec", "返回的集合：" + specs);
            }
        });
    }

    public boolean isExpanded() {
        return expanded.get();
    }

    /**
     * price is in cents and formatted for display. In edit mode price and quantity are always
     * filled; otherwise a non-empty spec list expands the section and leaves them unset. specs
     * must not be null, since it is copied with addAll.
     */
    public void setData(long price, int quantity, int specMode, ArrayList<GoodsSpec> specs, String specKey, boolean isEditMode) {
        this.specKey = specKey;
        if (isEditMode) {
            this.price.set(MoneyFormatter.formatCents(price));
            this.quantity.set(quantity + "");
        } else {
            if (CollectionUtils.isNotEmpty(specs)) {
                expanded.set(true);//有数据才展开
            } else {
                this.price.set(MoneyFormatter.formatCents(price));
                this.quantity.set(quantity + "");
            }
        }
        specsVisibility.set(View.VISIBLE);
        this.specs.clear();
        this.specs.addAll(specs);
        this.specMode = specMode;
        // Hint visibility by mode: specMode 2 always hides it, specMode 1 hides it only in edit
        // mode, so specMode 1 with isEditMode false shows it.
        if (specMode == 2) {
            hintVisibility.set(View.GONE);
        } else {
            hintVisibility.set(isEditMode && specMode == 1 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Returns null when valid. Expanded mode needs at least one spec not marked deleted; otherwise
     * quantity and price must both be positive.
     */
    public String getErrorMessage() {
        if (isExpanded()) {
            if (!hasValidSpec()) {
                return "请添加规格，或者不选择设置规格";
            } else {
                return null;
            }
        }
        if (!isValidInput(quantity, price)) {
            return "请设置价格和数量";
        }
        return null;
    }

    private boolean hasValidSpec() {
        //选规格也得有规格才行,
        if (!CollectionUtils.isNotEmpty(specs)) {
            return false;
        } else {
            for (int i = 0; i < specs.size(); i++) {
                // Deleted specs stay in the list with a flag, so for example [deleted, live] still
                // counts as valid because of the second entry.
                if (!specs.get(i).deleteYet()) {
                    return true;
                }
            }
        }
        return false;
    }


    public int getQuantity() {
        // Empty or negative input yields -1; text that is not an integer makes Integer.valueOf
        // throw NumberFormatException.
        if (StringUtils.isEmpty(quantity.get()) || Integer.valueOf(quantity.get()) < 0) {
            return -1;//存在负数
        } else {
            return Integer.valueOf(quantity.get());
        }
    }

    private boolean isValidInput(
            ObservableField<String> quantity,
            ObservableField<String> price) {
        String quantityValue = quantity.get();
        String priceValue = price.get();
        if (StringUtils.isEmpty(quantityValue) || StringUtils.isEmpty(priceValue)) {
            return false;
        }
        // For example, quantity "0" fails; quantity "3" passes only if the price parses to more
        // than zero cents.
        return Integer.valueOf(quantityValue) > 0 && MoneyFormatter.parseCents(price.get()) > 0l;
    }

    public ArrayList<GoodsSpec> getSpecs() {
        return specs;
    }

    public void toggleExpanded(View view) {
        expanded.set(!expanded.get());
    }


    public void openSpecEditor(View view) {
        // Modes 0, 1 and 2 open create, edit and view screens; any other value does nothing.
        switch (specMode) {
            case 0:
                PublishAddSpecActivity.startCreate(activity, "8", specs);
                break;
            case 1:
                PublishAddSpecActivity.startEdit(activity, specs, specKey, "8");
                break;
            case 2:
                PublishAddSpecActivity.startView(activity, specs, "8");
                break;
        }
    }
}

/*
 * Collects a top-up amount, typed into editText or picked from preset tags, checks it, and hands
 * it in cents to ChargeSelectActivity together with the callBackKey extra, then finishes.
 * binding.setActivity exposes the public amount and amountLabels fields to the layout, and
 * onSubmitClick reads the amount from that ObservableField. ButtonEnableWatcher ties the submit
 * view to the edit text.
 */
package com.albevik.mine.accountinfo;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.databinding.ChargeBinding;
import com.albevik.storeshow.ButtonEnableWatcher;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ChargeActivity extends BaseActivity {


    private ChargeBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charge);
        setTitleText("充值");
        // Labels are filled before setActivity hands this activity to the layout.
        populatePresetAmounts();
        setupTagClickListener();
        binding.setActivity(this);
        amount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

            }
        });
        applyStyles();
        setupSubmitButton();
    }

    private void setupTagClickListener() {
        binding.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tag click writes the preset whole-unit number, for example 50, into editText
                // and puts the cursor after it.
                selectedAmount = presetAmounts.get(position);
                String amount = String.valueOf(presetAmounts.get(position));
                binding.editText.setText(amount);
                binding.editText.setSelection(amount.length());
                // Returning false reports the click as not consumed to TagFlowLayout.
                return false;
            }

        });
    }

    public static void start(Context context, String callBackKey) {
        Intent intent = new Intent(context, ChargeActivity.class);
        intent.putExtra("callBackKey", callBackKey);
        context.startActivity(intent);
    }

    private void initEmpty() {
    }

    /**
     * 合法的充值金额最低值
     */
    public static final long LEGAL_VALUS = 100L;

    public ObservableField<String> amount = new ObservableField<>();

    /**
     * 未选择将要充值的金额
     */
    private Integer selectedAmount = -1;

    private void setupSubmitButton() {
        binding.chargeTextView.setOnClickListener((view) -> onSubmitClick(view));
    }

    private void onSubmitClick(View view) {
        // The checks run in order: empty text, then zero, then below LEGAL_VALUS, each showing its
        // own toast and stopping.
        String amountStr = amount.get();
        if (StringUtils.isEmpty(amountStr)) {
            ToastUtils.showToastAsync(context, "输入金额不能为空");
            return;
        }
        long chargeMoney = MoneyFormatter.parseCents(amountStr);
        if (chargeMoney == 0) {
            ToastUtils.showToastAsync(context, "充值金额不能为0");
            return;
        }
        if (chargeMoney < LEGAL_VALUS) {
            ToastUtils.showToastAsync(context, "充值金额不能少于1元");
            return;
        }
        // The callBackKey extra received from start is passed through unchanged; this screen
        // finishes so going back from the cashier skips it.
        ChargeSelectActivity.start(context, chargeMoney,getIntent().getStringExtra("callBackKey"));
        finish();
    }

    /**
     * Positions here match amountLabels and the tag positions reported by onTagClick.
     */
    private List<Integer> presetAmounts = new ArrayList<Integer>() {
        {
            add(10);
            add(50);
            add(100);
            add(200);
        }
    };

    public ObservableArrayList<String> amountLabels = new ObservableArrayList<>();

    private void populatePresetAmounts() {
        for (int i = 0; i < presetAmounts.size(); i++) {
            amountLabels.add(String.valueOf(presetAmounts.get(i)));
        }
    }

    private void applyStyles() {
        ArrayList<TextView> editTextList = new ArrayList<>();
        editTextList.add(binding.editText);
        // The watcher gets the edit text and the submit view along with a drawable for its state.
        new ButtonEnableWatcher(editTextList, binding.chargeTextView, R.drawable.login_bg);
    }

}

// Replaces the OptionsPickerView of the bigkoo pickerview library (not served by any registry): a
// bottom dialog with one to three linked option wheels (the second lists the children of the first
// one's choice, the third those of the second's), a title, and cancel/confirm; confirm hands the
// chosen indices to the select listener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int submitColor = 0xFF057DFF;
        private int cancelColor = 0xFF057DFF;
        private int titleColor = Color.BLACK;
        private String title = "";
        private String label1;
        private String label2;
        private String label3;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Colour of the confirm text. */
        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        /** Colour of the cancel text. */
        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        /** Labels shown after the first, second and third wheel. */
        public Builder setLabels(String label1, String label2, String label3) {
            this.label1 = label1;
            this.label2 = label2;
            this.label3 = label3;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder builder;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final TextView[] labels = new TextView[3];
    private final TextView confirmView;
    private List<?> options1 = Collections.emptyList();
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barText(context, "取消", builder.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        bar.addView(cancel);
        TextView title = barText(context, builder.title, builder.titleColor);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        confirmView = barText(context, "确定", builder.submitColor);
        confirmView.setOnClickListener(v -> confirm());
        bar.addView(confirmView);
        root.addView(bar);

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setGravity(Gravity.CENTER);
        String[] labelTexts = {builder.label1, builder.label2, builder.label3};
        for (int i = 0; i < 3; i++) {
            // Each wheel here is the platform NumberPicker, whereas the bigkoo library draws its
            // own wheel view, so the look, scrolling and styling differ from the library's picker.
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView label = new TextView(context);
            label.setText(labelTexts[i] == null ? "" : labelTexts[i]);
            labels[i] = label;
            wheelRow.addView(label);
        }
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(1, 0);
            fill(2, 0);
        });
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fill(2, 0));
        root.addView(wheelRow);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setSelectOptions(0, 0, 0);
    }

    private static TextView barText(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** One wheel. */
    public void setPicker(List<?> options1) {
        setPicker(options1, null, null);
    }

    /** Two linked wheels. */
    public void setPicker(List<?> options1, List<? extends List<?>> options2) {
        setPicker(options1, options2, null);
    }

    /** Three linked wheels. */
    public void setPicker(List<?> o1, List<? extends List<?>> o2, List<? extends List<? extends List<?>>> o3) {
        options1 = o1 == null ? Collections.emptyList() : o1;
        options2 = o2;
        options3 = o3;
        setSelectOptions(0, 0, 0);
    }

    /** Wheels shown at these positions. */
    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    /** Shows the picker. */
    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** The indices the wheels show now. */
    public int[] getCurrentItems() {
        return new int[]{value(0), value(1), value(2)};
    }

    /** Confirms the wheels' positions: hands them to the listener and closes. */
    public void confirm() {
        int[] items = getCurrentItems();
        if (builder.listener != null) {
            builder.listener.onOptionsSelect(items[0], items[1], items[2], confirmView);
        }
        dismiss();
    }

    private int value(int wheel) {
        return wheels[wheel].getVisibility() == View.VISIBLE ? wheels[wheel].getValue() : 0;
    }

    public void setSelectOptions(int o1, int o2, int o3) {
        setItems(0, options1, o1);
        fill(1, o2);
        fill(2, o3);
    }

    private void fill(int wheel, int position) {
        List<?> items = null;
        int first = value(0);
        if (wheel == 1 && options2 != null && first < options2.size()) {
            items = options2.get(first);
        } else if (wheel == 2 && options3 != null && first < options3.size()) {
            List<? extends List<?>> children = options3.get(first);
            int second = value(1);
            if (children != null && second < children.size()) {
                items = children.get(second);
            }
        }
        boolean used = (wheel == 1 ? options2 : options3) != null;
        wheels[wheel].setVisibility(used ? View.VISIBLE : View.GONE);
        labels[wheel].setVisibility(used ? View.VISIBLE : View.GONE);
        setItems(wheel, items, position);
    }

    private void setItems(int wheel, List<?> items, int position) {
        NumberPicker picker = wheels[wheel];
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(String.valueOf(item));
            }
        }
        // The displayed values go first to null, so a longer or shorter list never meets old bounds.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(texts.size() - 1, 0));
        picker.setDisplayedValues(texts.isEmpty() ? new String[]{""} : texts.toArray(new String[0]));
        picker.setValue(Math.max(0, Math.min(position, texts.size() - 1)));
    }
}

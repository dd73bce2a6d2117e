package com.albevik.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.TintContextWrapper;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import com.albevik.R;

public class MoneyEditText extends AppCompatEditText {

    public MoneyEditText(Context context) {
        super(context);
        init();
    }

    private void init() {
        // A leading "." becomes "0.". Once the existing text has two digits after the point,
        // further input after the point is refused.
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned
                    dest, int dstart, int dend) {
                //第一个字符输入.时自动补0
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0" + ".";
                }
                //小数点后最多两位
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    // The length includes the point, so 3 means two decimals; "12.34" gives ".34".
                    // Only input after the point is refused; digits before it are still
                    // accepted.
                    int mlength = dest.toString().substring(index).length();
                    if (mlength == 3 && dstart > index) {
                        return "";
                    }

                }
                // null keeps the input unchanged.
                return null;
            }
        }});
    }

    public MoneyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
        // init may run more than once, but setFilters replaces the array, so one filter remains.
        init();
    }


    public MoneyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        // Wrapped so AppCompat tinting applies.
        super(TintContextWrapper.wrap(context), attrs, defStyleAttr);
        init();
    }
}

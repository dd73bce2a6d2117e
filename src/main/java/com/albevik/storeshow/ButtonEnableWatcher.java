/*
 * Keeps a button disabled, with the login_normal_bg background, until every watched TextView has
 * text, and then enables it with the caller's background. The constructor registers itself as a
 * TextWatcher on each input and applies the initial state, and every later edit reruns
 * updateButtonState through onTextChanged.
 */
package com.albevik.storeshow;

import android.support.annotation.DrawableRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.albevik.R;

import java.util.List;

/**
 * 控制登录按钮是否可点击
 */

public class ButtonEnableWatcher implements TextWatcher {

    List<TextView> inputs;
    View button;

    int enabledBackground;

    boolean anyEmpty = false;

    /**
     * Inputs that are still empty at construction disable the button right away, before the
     * listener is attached. updateButtonState then recomputes the state from all inputs.
     */
    public ButtonEnableWatcher(List<TextView> inputs, View button, @DrawableRes int enabledBackground) {
        this.inputs = inputs;
        this.button = button;
        this.enabledBackground = enabledBackground;

        if (inputs != null && inputs.size() > 0) {
            for (TextView t : inputs) {
                if (TextUtils.isEmpty(t.getText())) {
                    button.setEnabled(false);
                    button.setBackgroundResource(R.drawable.login_normal_bg);
                }
                t.addTextChangedListener(this);
            }
        }
        updateButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Android calls this after the characters have been replaced, so getText() on each input
        // already returns the new text.
        updateButtonState();
    }

    private void updateButtonState() {

        // emptyCount goes up for each input that has text, and anyEmpty is set whenever an input
        // is empty. anyEmpty is cleared only when the count equals the list size. Example: name
        // "a" and password "" give 1 of 2, so the button stays disabled; typing "b" gives 2 of 2
        // and enables it.
        int emptyCount = 0;

        for (int i = 0; i < inputs.size(); i++) {
            String itemString = inputs.get(i).getText().toString();
            if (TextUtils.isEmpty(itemString)) {
                anyEmpty = true;
            } else {
                emptyCount++;
            }
        }

        if (emptyCount == inputs.size()) {
            anyEmpty = false;
        }

        if (anyEmpty) {
            button.setEnabled(false);
            button.setBackgroundResource(R.drawable.login_normal_bg);
        } else {
            button.setEnabled(true);
            button.setBackgroundResource(enabledBackground);
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}

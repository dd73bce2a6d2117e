/*
 * Caps an EditText at maxLength characters after each edit, truncating the text and showing a
 * toast with the limit message when the cap is passed.
 */
package com.albevik.utils.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.albevik.MyApplication;
import com.albevik.utils.StringUtils;

public class MaxLengthWatcher implements TextWatcher {

    public int maxLength;
    private String limitMessage;
    private EditText editText;

    public MaxLengthWatcher(int maxLength, String limitMessage, EditText editText) {
        this.maxLength = maxLength;
        this.limitMessage = limitMessage;
        this.editText = editText;
    }

    /**
     * The message is built once from this maxLength, so later changes to the public field don't
     * update it.
     */
    public MaxLengthWatcher(int maxLength, EditText editText) {
        this.maxLength = maxLength;
        this.limitMessage = "不能超过" + maxLength + "个字";
        this.editText = editText;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Reads the widget rather than s and trims it, so surrounding spaces don't count and are
     * dropped on truncation. setText fires this method again, but the text is then exactly
     * maxLength long, so it stops. E.g. max 5: "abcdefg" becomes "abcde", cursor at the end.
     */
    @Override public void afterTextChanged(Editable s) {
        String text = editText.getText().toString().trim();
        if(StringUtils.isEmpty(text))return;
        if (text.length() > maxLength) {
            ToastUtils.showToastAsync(MyApplication.getAppInstance(), limitMessage);
            editText.setText(text.subSequence(0,maxLength));
            editText.setSelection(editText.getText().toString().length());

        }
    }
}

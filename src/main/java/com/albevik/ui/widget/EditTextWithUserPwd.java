/*
 * Builds a password input field. It inflates an edit text, a delete icon and a visibility toggle
 * into this LinearLayout, and it takes the hint and password flags from the EditTextWithLabel
 * attributes. Tapping the outer layout focuses the field, the delete icon clears it, and the
 * toggle's selected state decides whether the text shows plainly or masked. A single text watcher,
 * kept in a field, is swapped in on each focus gain so that the delete icon shows only while text
 * exists.
 */
package com.albevik.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.albevik.R;

/**
 * 密码请输入框
 */
@SuppressLint("Recycle")
public class EditTextWithUserPwd extends LinearLayout {


    private EditText edittext;
    private ImageView img_delete;
    private ImageView img_status;
    private String hint;
    private String labelText;
    private boolean password;
    private Drawable image;
    /**
     * Holds the watcher that is currently attached; the focus listener removes and replaces it on
     * each gain.
     */
    private TextWatcher deleteWatcher;


    public EditTextWithUserPwd(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextWithLabel);
        labelText = a.getString(R.styleable.EditTextWithLabel_componentLabelText);
        hint = a.getString(R.styleable.EditTextWithLabel_componentHint);
        password = a.getBoolean(R.styleable.EditTextWithLabel_password, false);
        image = a.getDrawable(R.styleable.EditTextWithLabel_dra);
        a.recycle();

        View layout = LayoutInflater.from(getContext()).inflate(R.layout.edittext_with_user_pwd, this, true);
        edittext = (EditText) layout.findViewById(R.id.edittext);
        // Masks input from the start when the password attribute is set. The toggle starts
        // unselected either way, so its first tap switches the field to plain text.
        if (password) {
            edittext.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        edittext.setHint(hint);
        //给当前最外层LayOut加上一循监听事件
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                edittext.requestFocus();
            }
        });
        img_delete = (ImageView) layout.findViewById(R.id.img_delete);
        img_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                edittext.setText("");
            }
        });
        img_status = (ImageView) layout.findViewById(R.id.img_status);
        img_status.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Selected means plain text and unselected means masked. For example, starting
                // masked, one tap shows the text and a second tap hides it again.
                img_status.setSelected(!img_status.isSelected());
                if (img_status.isSelected()) {
                    edittext.setInputType(InputType.TYPE_CLASS_TEXT);

                } else {
                    edittext.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Moves the cursor to the end of the trimmed text after the type change; with "ab
                // " it lands at 2, before the trailing spaces.
                edittext.setSelection(edittext.getText().toString().trim().length());
            }
        });
        edittext.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    if (edittext.getText().length() > 0) {
                        img_delete.setVisibility(View.VISIBLE);
                    } else {
                        img_delete.setVisibility(View.GONE);
                    }
                    // Drops the watcher from the previous focus gain before adding a new one, so
                    // only one of these watchers is attached however often focus returns.
                    if (deleteWatcher != null) {
                        edittext.removeTextChangedListener(deleteWatcher);
                    }
                    edittext.addTextChangedListener(deleteWatcher = new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before,
                                                  int count) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            //这里是输入框改变之后的事件回调
                            if (s.toString().length() > 0) {
                                img_delete.setVisibility(View.VISIBLE);

                            } else {
                                img_delete.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    // The watcher stays attached here, so a setText while unfocused still shows or
                    // hides the icon by length; only the focus loss itself hides it.
                    img_delete.setVisibility(View.GONE);
                }
            }

        });

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

    }

    public void setText(String text) {
        edittext.setText(text);

    }

    public Editable getText() {
        return edittext.getText();
    }


    /**
     * Exposes the inner field; a caller that replaces its focus listener would drop the
     * delete-icon handling.
     */
    public EditText getEdittextPassword() {
        return edittext;
    }


}

/*
 * Builds a user-name input field. It inflates an edit text and a delete icon into this
 * LinearLayout, and it reads the hint and password flags from the EditTextWithLabel attributes.
 * Tapping the outer layout focuses the field, and tapping the icon clears it. A focus listener
 * keeps the icon visible only while the field has focus and holds text. It does this with a text
 * watcher that is attached on focus gain and detached on focus loss, and the two callbacks share
 * that watcher through a field.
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
 * 用户名请输入框
 */
@SuppressLint("Recycle")
public class EditTextWithUserName extends LinearLayout {


    private EditText edittext;
    private ImageView img_delete;
    private String hint;
    private String labelText;
    /**
     * When true, the constructor switches the field to masked password input; otherwise the input
     * type from the layout stays.
     */
    private boolean password;
    private Drawable image;
    /**
     * Holds the watcher added at the last focus gain so that the focus-loss branch removes that
     * same instance; a new watcher is created on every gain.
     */
    private TextWatcher textWatcher;


    public EditTextWithUserName(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The styleable is shared with the other labelled inputs and must be recycled once read,
        // which happens a few lines below.
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.EditTextWithLabel);
        labelText = a.getString(R.styleable.EditTextWithLabel_componentLabelText);
        hint = a.getString(R.styleable.EditTextWithLabel_componentHint);
        password = a.getBoolean(R.styleable.EditTextWithLabel_password, false);
        image = a.getDrawable(R.styleable.EditTextWithLabel_dra);
        a.recycle();


        // With attachToRoot true the inflater returns this view itself, so the lookups below
        // search the children that were just added.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.edittext_with_username, this, true);
        edittext = (EditText) layout.findViewById(R.id.edittext);
        if (password) {
            edittext.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        edittext.setHint(hint);
        //给当前最外层LayOut加上一循监听事件
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving focus here fires the focus listener below, which shows the delete icon at
                // once if text is already present.
                edittext.requestFocus();
            }
        });
        img_delete = (ImageView) layout.findViewById(R.id.img_delete);
        img_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the field is focused, clearing the text fires the attached watcher, which
                // hides the icon because the length drops to 0.
                edittext.setText("");
            }
        });
        edittext.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gain, if the field already holds "tom" the icon shows at once, and typing or
                // deleting then flips it through the watcher. On loss, the watcher is detached and
                // the icon hidden, so edits made while unfocused leave it hidden.
                if (hasFocus) {
                    if (edittext.getText().length() > 0) {
                        img_delete.setVisibility(View.VISIBLE);
                    } else {
                        img_delete.setVisibility(View.GONE);
                    }
                    textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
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
                    };
                    edittext.addTextChangedListener(textWatcher);
                } else {
                    edittext.removeTextChangedListener(textWatcher);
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
     * Forces the delete icon on or off; the next focus change, or any text change while focused,
     * overrides this.
     */
    public void setClose(boolean f) {
        if (f) {
            img_delete.setVisibility(View.VISIBLE);
        } else {
            img_delete.setVisibility(View.GONE);
        }
    }


    /**
     * Exposes the inner field so callers can add their own listeners; replacing its focus listener
     * would drop the icon handling set up in the constructor.
     */
    public EditText getEditUserName() {
        return edittext;
    }


}

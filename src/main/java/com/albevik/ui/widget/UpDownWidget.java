/*
 * A counter that keeps a whole number between a minimum and a maximum in an editable field,
 * stepped by one with up and down buttons or typed in directly. The constructor reads the bounds,
 * the start value and captions from styled attributes, and onFinishInflate builds the child views,
 * so anything that touches text or up_btn needs inflation to have run. Each text change, whether
 * typed, made by a button or made by setTextValue, passes through afterTextChanged. That method
 * clamps the value, moves the cursor to the end, stores the value in currentValue and notifies the
 * OnTextChangeListener. Out-of-range steps and entries also raise the BoundaryChangeListener.
 */
package com.albevik.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.R;

/**
 * 数加按钮，适用于输入输出单个数字
 */
@SuppressLint("Recycle")
public class UpDownWidget extends LinearLayout implements TextWatcher {

    private EditText text = null;
    private int min_value = 0;
    private int max_value = 99;
    private int defaultValue = 0;
    private String tishi_start = "";
    private String tishi_end = "";
    private OnTextChangeListener listener = null;
    /**
     * The value getTextValue reports; it starts at defaultValue and is then reassigned from the
     * text by afterTextChanged.
     */
    private int currentValue;
    private BoundaryChangeListener boundaryChangeListener;
    private RelativeLayout root_layout;
    private LinearLayout up_btn;
    private LinearLayout down_btn;

    public UpDownWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.upDown);//此处可以选择你自己定义的Attr.xml
        // Attributes are read by index: 2 is the minimum, 1 the maximum (Integer.MAX_VALUE when
        // absent, replacing the field's 99), 0 the start value, and 4 and 3 the captions, which
        // are null when not set.
        min_value = ta.getInt(2, 0);//默认值是0
        max_value = ta.getInt(1, Integer.MAX_VALUE);;
        defaultValue = ta.getInt(0, 0);
        tishi_start = ta.getString(4);
        tishi_end = ta.getString(3);
        ta.recycle();
        currentValue = defaultValue;
    }

    /**
     * 文字改变触发事件
     */
    public interface OnTextChangeListener {
        public void onTextChanged(int value);
    }

    public void setOnTextChangeListener(OnTextChangeListener l) {
        listener = l;
    }
    /**
     * 是否允许添加
     */
    public void setUpButtonClickable(boolean b) {
        // up_btn is assigned in onFinishInflate, so this needs inflation to have run.
        up_btn.setClickable(b);
    }

    /**
     * 设置最大值
     */
    public void setMax_value(int max) {
        // Stores only the bound; the shown value is clamped again only on the next text change,
        // step or setTextValue.
        max_value = max;
    }

    /**
     * 设置最小值
     */
    public void setMin_value(int min) {
        min_value = min;
    }

    /**
     * 设置最小，最大值，默认值
     */
    public void setMaxAndMinAndDefault(int max, int min, int defaultVal) {
        // Both checks run before anything is stored, so a rejected call leaves the bounds
        // unchanged; min equal to max is allowed, and then the default must equal both.
        if(max < min) {
            throw new RuntimeException("最大值不能比最小值小");
        }
        if (defaultVal < min || defaultVal > max) {
            throw new RuntimeException("默认值，必须再最大值和最小值之间");
        }
        max_value = max;
        min_value = min;
        // The default is stored without touching currentValue or the display; it is shown only if
        // onFinishInflate runs afterwards.
        setDefaultValueNotCallBack(defaultVal);
    }

    /**
     * 设置默认值
     */
    public void setDefaultValue(int value) {
        // An unchanged value is ignored; otherwise setTextValue clamps and shows it, and the
        // resulting text change notifies the listener.
        if (defaultValue != value) {
            defaultValue = value;
            setTextValue(defaultValue);
        }
    }

    /**
     * 获得默认值
     *
     * @return 默认值
     */
    public int getDefaultValue() {
        return defaultValue;
    }

    /**
     * 设置默认值（不进行回调）
     *
     * @param value 默认值
     */
    public void setDefaultValueNotCallBack(int value) {
        if (defaultValue != value) {
            defaultValue = value;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater li = LayoutInflater.from(getContext());
        View v = li.inflate(R.layout.cp_up_down_widget, this, true);
        TextView up_down_tip_start = (TextView) v.findViewById(R.id.up_down_tip_start);
        up_down_tip_start.setText(tishi_start);
        root_layout = (RelativeLayout) v.findViewById(R.id.root_layout);

        TextView up_down_tip_end = (TextView) v.findViewById(R.id.up_down_tip_end);
        up_down_tip_end.setText(tishi_end);
        text = (EditText) v.findViewById(R.id.text_value);
        // The start value is written before the watcher is attached, so inflation does not call
        // the listener.
        text.setText("" + defaultValue);
        text.addTextChangedListener(this);
        down_btn = (LinearLayout) v.findViewById(R.id.down_btn);
        up_btn = (LinearLayout) v.findViewById(R.id.up_btn);
        up_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                int teValue = currentValue + 1;
                System.out.println("teValue的值：" + teValue);
                // With max_value 5 and currentValue 5, teValue 6 is out of range, so only the
                // top-boundary callback runs and nothing changes.
                if (teValue > max_value) {
                    onBeyondTopboundary();
                    return;
                }
                System.out.println("defaultValue的1值：" + defaultValue);
                currentValue = currentValue + 1;
                // setText triggers afterTextChanged, which sets currentValue from the text and
                // reports the step to the OnTextChangeListener.
                text.setText(currentValue + "");//在这里改变当前值
                System.out.println("currentValue的2值：" + currentValue);
                System.out.println("currentValue的3值：" + currentValue);
            }

        });
        down_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // With min_value 0 and currentValue 0, the press only raises the bottom-boundary
                // callback.
                if (currentValue - 1 < min_value) {
                    onBeyondBottomboundary();
                    return;
                }
                currentValue = currentValue - 1;
                text.setText(currentValue + "");//在这里改变当前值
            }
        });
    }

    private void onBeyondTopboundary() {
        if (boundaryChangeListener != null) {
            boundaryChangeListener.onBeyondTopboundary();
        }
    }

    private void onBeyondBottomboundary() {
        if (boundaryChangeListener != null) {
            boundaryChangeListener.onBeyondBottomboundary();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        int value;
        String sval = s.toString();
        if (sval.length() > 0) {
            // Integer.parseInt expects the field to hold a plain integer.
            value = Integer.parseInt(sval);
            if (value > max_value) {
                value = max_value;
                // Rewriting the text re-enters this method with 99 in range, which stores and
                // reports it; this call then stores and reports 99 again, so typing 150 with max
                // 99 notifies the listener twice.
                text.setText(max_value + "");
                onBeyondTopboundary();
            } else if (value < min_value) {
                value = min_value;
                text.setText(min_value + "");
                onBeyondBottomboundary();
            }
        } else {
            // An emptied field counts as 0 even when min_value is above 0, and no boundary
            // callback fires.
            value = 0;
        }
        // After a clamp rewrites the text, the cursor is put back at the end so typing continues
        // after the last digit.
        text.setSelection(text.getText().length());
        currentValue = value;
        if (listener != null) {
            listener.onTextChanged(currentValue);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void setTextValue(int value) {
        // Passing the current value does nothing; otherwise the value is clamped, for example -3
        // with min 0 becomes 0, and written to the field, which fires afterTextChanged and the
        // listener.
        if (getTextValue() != value) {
            currentValue = value;
            if (value > max_value) {
                currentValue = max_value;
            } else if (value < min_value) {
                currentValue = min_value;
            }
            text.setText(currentValue + "");
        }
    }

    public int getTextValue() {
        return currentValue;
    }

    public void setOnClickListener(final CheckBox checkBox) {
        // An overload that takes a CheckBox; it attaches to the number field and shows the box on
        // each tap.
        text.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                checkBox.setVisibility(View.VISIBLE);
            }
        });
    }

    public void setEditTextClickListtener(OnClickListener listener) {
        // With focus turned off, a tap reaches the given listener instead of opening the field for
        // typing.
        text.setFocusable(false);
        text.setOnClickListener(listener);
    }

    public EditText getEditText() {
        return text;
    }

    /**
     * Called when a button step would leave the range, or when entered text is clamped to a bound.
     */
    public interface BoundaryChangeListener {
        void onBeyondTopboundary();

        void onBeyondBottomboundary();
    }

    public void setBoundaryChangeListener(BoundaryChangeListener listener) {
        boundaryChangeListener = listener;
    }
}

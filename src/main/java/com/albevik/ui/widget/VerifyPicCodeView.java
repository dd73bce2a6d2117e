/*
 * A picture-code input that acts as a CodeProvider. All three constructors call init, which
 * inflates the layout, makes a token from the current time in milliseconds and has
 * GlideImageLoader load the verification image for that token into codePic. Tapping the image
 * makes a new token and reloads it. getRandomCode returns the token of the image last requested
 * and getVerifyCode the text typed, so callers read the two together.
 */
package com.albevik.ui.widget;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.albevik.R;
import com.albevik.mine.accountinfo.VerifyCodeViewModel.CodeProvider;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.dialog.ResUtils;

public class VerifyPicCodeView extends FrameLayout implements CodeProvider {

    private EditText                et_yanzhengma;
    private ImageView               codePic;
    private String                  code;

    public VerifyPicCodeView(@NonNull Context context) {
        super(context);
        init();
    }

    public VerifyPicCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerifyPicCodeView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        setBackgroundColor(ResUtils.getColorById(R.color.white));
        LayoutInflater.from(getContext()).inflate(R.layout.layout_view_piccode, this, true);
        et_yanzhengma = (EditText) findViewById(R.id.et_yanzhengma);
        codePic = (ImageView) findViewById(R.id.codePic);
        // The token is the current time in milliseconds as a decimal string, so a later reload
        // made in a different millisecond uses a different token.
        code = String.valueOf(System.currentTimeMillis());
        GlideImageLoader.loadVerifyImage(getContext(), codePic, code);

        codePic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reassigning code before the reload keeps getRandomCode in step with the image
                // just requested.
                code = String.valueOf(System.currentTimeMillis());
                GlideImageLoader.loadVerifyImage(getContext(), codePic, code);
            }
        });
    }

    @Override
    public String getVerifyCode() {
        // Returns the field's text as typed, with no trimming or check for emptiness.
        return et_yanzhengma.getText().toString();
    }

    @Override
    public String getRandomCode() {
        return code;
    }
}

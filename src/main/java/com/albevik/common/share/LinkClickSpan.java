/*
 * A clickable text span that draws in the paint's link color and turns off the usual underline.
 */
package com.albevik.common.share;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class LinkClickSpan extends ClickableSpan {
    String text;

    public LinkClickSpan(String text) {
        this.text = text;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The span uses the theme's link color rather than a fixed color.
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {


    }
}

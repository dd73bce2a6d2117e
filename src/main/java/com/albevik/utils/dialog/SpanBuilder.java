/*
 * Fluent wrapper around one SpanUtils.SpanBuilder: create starts it with the first text, every
 * other call forwards to it and returns this for chaining, and build returns the finished styled
 * text.
 */
package com.albevik.utils.dialog;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;

/**
 * Short names over SpanUtils.SpanBuilder: the style calls apply to the text appended last.
 */
public class SpanBuilder {

    private final SpanUtils.SpanBuilder builder;

    /**
     * Private so instances come only from create.
     */
    private SpanBuilder(SpanUtils.SpanBuilder builder) {
        this.builder = builder;
    }

    public static SpanBuilder create(@NonNull CharSequence text) {
        return new SpanBuilder(SpanUtils.create(text));
    }

    public SpanBuilder append(@NonNull CharSequence text) {
        builder.append(text);
        return this;
    }

    public SpanBuilder foregroundColor(@ColorInt int color) {
        builder.setForegroundColor(color);
        return this;
    }

    public SpanBuilder clickable(@NonNull ClickableSpan span) {
        builder.setClickSpan(span);
        return this;
    }

    public SpannableStringBuilder build() {
        return builder.build();
    }
}

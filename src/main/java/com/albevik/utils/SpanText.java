/*
 * Builds a styled SpannableStringBuilder from consecutive text segments through a fluent builder.
 * of() starts the first segment, style setters record pending options, and append() or build()
 * commits them. On commit, applySpans appends the current segment's text, attaches a span for
 * every pending option over exactly that range, then resets the options. Styles therefore apply
 * only to the segment they were set after, and build() must come last.
 */
package com.albevik.utils;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import com.albevik.MyApplication;

public class SpanText {
    /**
     * Throws even when reached through reflection, so of() is the way to obtain a builder.
     */
    private SpanText() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static Builder of(@NonNull CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        /**
         * Output accumulated across segments; each applySpans call extends it.
         */
        private SpannableStringBuilder spannable;
        /**
         * Text of the segment currently being styled; it is not part of spannable until applySpans
         * runs.
         */
        private CharSequence text;

        /**
         * Flags for most spans of the current segment; reset to SPAN_EXCLUSIVE_EXCLUSIVE after
         * each segment.
         */
        private int spanFlags;

        /**
         * Sentinel meaning no colour is set for foreground, background and quote, so a caller
         * passing exactly 0x12000000 gets no span.
         */
        private int defaultColor = 0x12000000;
        @ColorInt
        private int foregroundColor;
        @ColorInt
        private int backgroundColor;
        /**
         * First-line and remaining-line indents, used only while hasLeadingMargin is set.
         */
        private int leadingFirstLine;
        private int leadingRest;
        private boolean hasLeadingMargin;
        @ColorInt
        private int quoteColor;
        private int bulletGap;
        private int bulletColor;
        private boolean hasBullet;
        /**
         * Both fields are -1 when unset, so -1 itself can never be applied as a proportion.
         */
        private float relativeSize;
        private float scaleX;
        private boolean strikethrough;
        private boolean underline;
        private boolean superscript;
        private boolean subscript;
        private boolean bold;
        private boolean italic;
        private boolean boldItalic;
        private String fontFamily;
        private Layout.Alignment alignment;

        /**
         * Image sources; at most one becomes an ImageSpan per segment, chosen in the order bitmap,
         * drawable, uri, resource.
         */
        private Bitmap bitmap;
        private boolean hasBitmap;
        private Drawable drawable;
        private boolean hasDrawable;
        private Uri uri;
        private boolean hasUri;
        @DrawableRes
        private int drawableRes;
        private boolean hasDrawableRes;
        private ClickableSpan clickSpan;
        private String url;
        private float blurRadius;
        private BlurMaskFilter.Blur blurStyle;
        private boolean hasBlur;

        /**
         * Starts the first segment with no pending styles and an empty output.
         */
        private Builder(@NonNull CharSequence text) {
            this.text = text;
            this.spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
            this.foregroundColor = defaultColor;
            this.backgroundColor = defaultColor;
            this.quoteColor = defaultColor;
            this.relativeSize = -1;
            this.scaleX = -1;
            this.spannable = new SpannableStringBuilder();
        }

        /**
         * Applies to the current segment only, and not to quote or bullet spans, which are always
         * set with flags 0.
         */
        public Builder setSpanFlags(int spanFlags) {
            this.spanFlags = spanFlags;
            return this;
        }

        public Builder setForegroundColor(@ColorInt int foregroundColor) {
            this.foregroundColor = foregroundColor;
            return this;
        }

        public Builder setBackgroundColor(@ColorInt int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setQuoteColor(@ColorInt int quoteColor) {
            this.quoteColor = quoteColor;
            return this;
        }

        /**
         * first indents the segment's first line and rest every following line, in pixels.
         */
        public Builder setLeadingMargin(int first, int rest) {
            this.leadingFirstLine = first;
            this.leadingRest = rest;
            this.hasLeadingMargin = true;
            return this;
        }

        /**
         * gap is the space between bullet and text; color is used as given, with no unset
         * sentinel.
         */
        public Builder setBullet(int gap, int color) {
            this.bulletGap = gap;
            this.bulletColor = color;
            this.hasBullet = true;
            return this;
        }

        /**
         * Font size as a multiple of the surrounding text, for example 1.5f for half again as
         * large.
         */
        public Builder setRelativeSize(float proportion) {
            this.relativeSize = proportion;
            return this;
        }

        public Builder setScaleX(float proportion) {
            this.scaleX = proportion;
            return this;
        }

        public Builder setStrikethrough() {
            this.strikethrough = true;
            return this;
        }

        public Builder setUnderline() {
            this.underline = true;
            return this;
        }

        public Builder setSuperscript() {
            this.superscript = true;
            return this;
        }

        public Builder setSubscript() {
            this.subscript = true;
            return this;
        }

        public Builder setBold() {
            this.bold = true;
            return this;
        }

        public Builder setItalic() {
            this.italic = true;
            return this;
        }

        /**
         * Adds one BOLD_ITALIC style span; setting it together with setBold and setItalic adds all
         * three spans.
         */
        public Builder setBoldItalic() {
            this.boldItalic = true;
            return this;
        }

        /**
         * A null family adds no span, the same as not calling this.
         */
        public Builder setFontFamily(@Nullable String fontFamily) {
            this.fontFamily = fontFamily;
            return this;
        }

        /**
         * A null alignment adds no span, the same as not calling this.
         */
        public Builder setAlignment(@Nullable Layout.Alignment alignment) {
            this.alignment = alignment;
            return this;
        }

        public Builder setBitmap(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
            this.hasBitmap = true;
            return this;
        }

        public Builder setDrawable(@NonNull Drawable drawable) {
            this.drawable = drawable;
            this.hasDrawable = true;
            return this;
        }

        public Builder setUri(@NonNull Uri uri) {
            this.uri = uri;
            this.hasUri = true;
            return this;
        }

        public Builder setDrawableRes(@DrawableRes int drawableRes) {
            this.drawableRes = drawableRes;
            this.hasDrawableRes = true;
            return this;
        }

        /**
         * The span object is attached as it is, so the caller's instance receives clicks for this
         * segment's range.
         */
        public Builder setClickSpan(@NonNull ClickableSpan clickSpan) {
            this.clickSpan = clickSpan;
            return this;
        }

        public Builder setUrl(@NonNull String url) {
            this.url = url;
            return this;
        }

        public Builder setBlur(float radius, BlurMaskFilter.Blur style) {
            this.blurRadius = radius;
            this.blurStyle = style;
            this.hasBlur = true;
            return this;
        }

        /**
         * Commits the pending styles to the previous text before switching, so setters called
         * after this affect only the new text.
         */
        public Builder append(@NonNull CharSequence text) {
            applySpans();
            this.text = text;
            return this;
        }

        /**
         * Commits the last segment and returns the accumulated builder; each further call appends
         * the current text again, so call it once.
         */
        public SpannableStringBuilder build() {
            applySpans();
            return spannable;
        }

        private void applySpans() {
            // start and end bracket only the text appended now, so earlier segments keep their own
            // spans. For example, of("Price:
            // ").setBold().append("9.9").setForegroundColor(red).build() bolds 0 to 7 and colours
            // 7 to 10.
            int start = spannable.length();
            spannable.append(text);
            int end = spannable.length();

            // Each branch resets its option after setting the span, which keeps styles from
            // carrying into the next segment.
            if (foregroundColor != defaultColor) {
                spannable.setSpan(new ForegroundColorSpan(foregroundColor), start, end, spanFlags);
                foregroundColor = defaultColor;
            }
            if (backgroundColor != defaultColor) {
                spannable.setSpan(new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
                backgroundColor = defaultColor;
            }
            if (hasLeadingMargin) {
                spannable.setSpan(new LeadingMarginSpan.Standard(leadingFirstLine, leadingRest), start, end, spanFlags);
                hasLeadingMargin = false;
            }
            // Quote and bullet are paragraph spans and are set with flags 0 rather than spanFlags.
            if (quoteColor != defaultColor) {
                spannable.setSpan(new QuoteSpan(quoteColor), start, end, 0);
                quoteColor = defaultColor;
            }
            if (hasBullet) {
                spannable.setSpan(new BulletSpan(bulletGap, bulletColor), start, end, 0);
                hasBullet = false;
            }

            if (relativeSize != -1) {
                spannable.setSpan(new RelativeSizeSpan(relativeSize), start, end, spanFlags);
                relativeSize = -1;
            }
            if (scaleX != -1) {
                spannable.setSpan(new ScaleXSpan(scaleX), start, end, spanFlags);
                scaleX = -1;
            }
            if (strikethrough) {
                spannable.setSpan(new StrikethroughSpan(), start, end, spanFlags);
                strikethrough = false;
            }
            if (underline) {
                spannable.setSpan(new UnderlineSpan(), start, end, spanFlags);
                underline = false;
            }
            if (superscript) {
                spannable.setSpan(new SuperscriptSpan(), start, end, spanFlags);
                superscript = false;
            }
            if (subscript) {
                spannable.setSpan(new SubscriptSpan(), start, end, spanFlags);
                subscript = false;
            }
            if (bold) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlags);
                bold = false;
            }
            if (italic) {
                spannable.setSpan(new StyleSpan(Typeface.ITALIC), start, end, spanFlags);
                italic = false;
            }
            if (boldItalic) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, spanFlags);
                boldItalic = false;
            }
            if (fontFamily != null) {
                spannable.setSpan(new TypefaceSpan(fontFamily), start, end, spanFlags);
                fontFamily = null;
            }
            if (alignment != null) {
                spannable.setSpan(new AlignmentSpan.Standard(alignment), start, end, spanFlags);
                alignment = null;
            }
            // Only the branch taken clears its flag, so any other image source set for this
            // segment stays pending for the next one.
            if (hasBitmap || hasDrawable || hasUri || hasDrawableRes) {
                if (hasBitmap) {
                    // Bitmap, Uri and resource images are created with the application instance as
                    // Context; the Drawable form needs none.
                    spannable.setSpan(new ImageSpan(MyApplication.getAppInstance(), bitmap), start, end, spanFlags);
                    bitmap = null;
                    hasBitmap = false;
                } else if (hasDrawable) {
                    spannable.setSpan(new ImageSpan(drawable), start, end, spanFlags);
                    drawable = null;
                    hasDrawable = false;
                } else if (hasUri) {
                    spannable.setSpan(new ImageSpan(MyApplication.getAppInstance(), uri), start, end, spanFlags);
                    uri = null;
                    hasUri = false;
                } else {
                    spannable.setSpan(new ImageSpan(MyApplication.getAppInstance(), drawableRes), start, end, spanFlags);
                    drawableRes = 0;
                    hasDrawableRes = false;
                }

            }
            if (clickSpan != null) {
                spannable.setSpan(clickSpan, start, end, spanFlags);
                clickSpan = null;
            }
            if (url != null) {
                spannable.setSpan(new URLSpan(url), start, end, spanFlags);
                url = null;
            }
            if (hasBlur) {
                spannable.setSpan(new MaskFilterSpan(new BlurMaskFilter(blurRadius, blurStyle)), start, end, spanFlags);
                hasBlur = false;
            }
            // Reset last, so flags set for one segment do not apply to the next.
            spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        }
    }
}

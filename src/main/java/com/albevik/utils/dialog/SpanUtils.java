/*
 * Builds styled text as one SpannableStringBuilder from a chain of segments. create starts a
 * SpanBuilder holding the first segment; setters record pending styles for the current segment;
 * append flushes that segment with its styles into the buffer and makes the given text current;
 * build flushes the last one and returns the buffer. applySpans does each flush and resets every
 * style it applies, so a style set before an append affects only that segment. Example:
 * create("Hi").setBold().append(" there").build() gives "Hi there" with bold over 0 to 2 only.
 */
package com.albevik.utils.dialog;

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

public class SpanUtils {

    /**
     * Throws so that even construction through reflection fails; the class serves only as the
     * entry point to SpanBuilder.
     */
    private SpanUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static SpanBuilder create(@NonNull CharSequence text) {
        return new SpanBuilder(text);
    }

    public static class SpanBuilder {

        /**
         * Sentinel meaning no color set for the foreground, background and quote colors; a caller
         * passing exactly this ARGB value gets no span for it.
         */
        private final int noColor = 0x12000000;
        private boolean hasLeadingMargin;
        private int leadingFirst;
        private int leadingRest;
        @ColorInt
        private int backgroundColor;
        private Bitmap imageBitmap;
        private Drawable drawable;
        private Uri imageUri;
        @DrawableRes
        private int imageResId;
        /**
         * Quote and bullet spans ignore this and are set with flags 0.
         */
        private int spanFlags;
        @ColorInt
        private int foregroundColor;
        @ColorInt
        private int quoteColor;
        private String url;
        private boolean boldStyle;
        private boolean italicStyle;
        private boolean boldItalicStyle;
        private String typefaceFamily;
        private Layout.Alignment alignment;
        private boolean hasBlur;
        private BlurMaskFilter.Blur blurStyle;
        private float blurRadius;
        /**
         * The segment not yet written to builder; append replaces it only after its spans are
         * applied.
         */
        private CharSequence text;
        /**
         * Output buffer shared by all segments; build returns this same object.
         */
        private SpannableStringBuilder builder;
        private boolean hasBullet;
        private int bulletGap;
        private int bulletColor;
        private float relativeSize;
        private float scaleX;
        private boolean strikethrough;
        private boolean underline;
        private boolean superscript;
        private boolean subscript;
        private ClickableSpan clickSpan;
        private boolean hasImageBitmap;
        private boolean hasImageUri;
        private boolean hasImageRes;
        private boolean hasImageDrawable;

        /**
         * Starts with every color at noColor and size and scale at -1, the values applySpans reads
         * as unset.
         */
        private SpanBuilder(@NonNull CharSequence text) {
            this.text = text;
            spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
            foregroundColor = noColor;
            backgroundColor = noColor;
            quoteColor = noColor;
            relativeSize = -1;
            scaleX = -1;
            builder = new SpannableStringBuilder();
        }

        public SpanBuilder setSpanFlags(int spanFlags) {
            this.spanFlags = spanFlags;
            return this;
        }

        public SpanBuilder setForegroundColor(@ColorInt int foregroundColor) {
            this.foregroundColor = foregroundColor;
            return this;
        }

        public SpanBuilder setBackgroundColor(@ColorInt int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public SpanBuilder setQuoteColor(@ColorInt int color) {
            this.quoteColor = color;
            return this;
        }

        /**
         * first indents the first line of each paragraph in the segment and rest the following
         * lines, in pixels.
         */
        public SpanBuilder setLeadingMargin(int first, int rest) {
            hasLeadingMargin = true;
            this.leadingFirst = first;
            this.leadingRest = rest;
            return this;
        }

        public SpanBuilder setBullet(int gapWidth, int color) {
            hasBullet = true;
            this.bulletGap = gapWidth;
            this.bulletColor = color;
            return this;
        }

        /**
         * proportion multiplies the text size, e.g. 1.5 draws the segment at 150%; -1 is the unset
         * sentinel, so that value can't be requested.
         */
        public SpanBuilder setRelativeSize(float proportion) {
            relativeSize = proportion;
            return this;
        }

        public SpanBuilder setScaleX(float proportion) {
            scaleX = proportion;
            return this;
        }

        public SpanBuilder setStrikethrough() {
            strikethrough = true;
            return this;
        }

        public SpanBuilder setUnderline() {
            underline = true;
            return this;
        }

        public SpanBuilder setSuperscript() {
            superscript = true;
            return this;
        }

        public SpanBuilder setSubscript() {
            subscript = true;
            return this;
        }

        public SpanBuilder setBold() {
            boldStyle = true;
            return this;
        }

        public SpanBuilder setItalic() {
            italicStyle = true;
            return this;
        }

        public SpanBuilder setBoldItalic() {
            boldItalicStyle = true;
            return this;
        }

        public SpanBuilder setTypeface(@Nullable String typefaceFamily) {
            this.typefaceFamily = typefaceFamily;
            return this;
        }

        public SpanBuilder setAlignment(@Nullable Layout.Alignment alignment) {
            this.alignment = alignment;
            return this;
        }

        /**
         * The four image setters each raise their own flag; when several are set for one segment,
         * applySpans uses only the first in the order bitmap, drawable, Uri, resource.
         */
        public SpanBuilder setImageBitmap(@NonNull Bitmap bitmap) {
            imageBitmap = bitmap;
            hasImageBitmap = true;
            return this;
        }

        public SpanBuilder setImageDrawable(@NonNull Drawable drawable) {
            this.drawable = drawable;
            hasImageDrawable = true;
            return this;
        }

        public SpanBuilder setImageUri(@NonNull Uri uri) {
            this.imageUri = uri;
            hasImageUri = true;
            return this;
        }

        public SpanBuilder setImageResource(@DrawableRes int resourceId) {
            this.imageResId = resourceId;
            hasImageRes = true;
            return this;
        }

        /**
         * The given object itself becomes the span; setSpan on a span already attached moves it,
         * so reusing one ClickableSpan for two segments leaves it only on the later one.
         */
        public SpanBuilder setClickSpan(@NonNull ClickableSpan clickSpan) {
            this.clickSpan = clickSpan;
            return this;
        }

        public SpanBuilder setUrl(@NonNull String url) {
            this.url = url;
            return this;
        }

        public SpanBuilder setBlur(float radius, BlurMaskFilter.Blur style) {
            hasBlur = true;
            blurRadius = radius;
            blurStyle = style;
            return this;
        }

        /**
         * Flushes the current segment first, so styles set so far go to the old text and styles
         * set after this call go to the new text.
         */
        public SpanBuilder append(@NonNull CharSequence text) {
            applySpans();
            this.text = text;
            return this;
        }

        /**
         * Calling this again appends the last segment a second time, since text is not cleared
         * after a flush.
         */
        public SpannableStringBuilder build() {
            applySpans();
            return builder;
        }

        /**
         * Appends text and covers exactly the new range with each pending style. With the default
         * exclusive flags, an empty segment plus any pending style fails, as
         * SpannableStringBuilder rejects zero-length exclusive spans.
         */
        private void applySpans() {
            // start and end bound the text just appended, e.g. "Hi" then " there" give 0 to 2 and
            // then 2 to 8.
            int start = builder.length();
            builder.append(text);
            int end = builder.length();

            if (backgroundColor != noColor) {
                builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
                backgroundColor = noColor;
            }

            if (hasLeadingMargin) {
                builder.setSpan(new LeadingMarginSpan.Standard(leadingFirst, leadingRest), start, end, spanFlags);
                hasLeadingMargin = false;
            }

            if (quoteColor != noColor) {
                // Quote and bullet spans are paragraph styles, so they take effect on whole
                // paragraphs.
                builder.setSpan(new QuoteSpan(quoteColor), start, end, 0);
                quoteColor = noColor;
            }

            if (hasBullet) {
                builder.setSpan(new BulletSpan(bulletGap, bulletColor), start, end, 0);
                hasBullet = false;
            }

            // -1 marks no size and is put back after use; scaleX below follows the same rule.
            if (relativeSize != -1) {
                builder.setSpan(new RelativeSizeSpan(relativeSize), start, end, spanFlags);
                relativeSize = -1;
            }

            if (scaleX != -1) {
                builder.setSpan(new ScaleXSpan(scaleX), start, end, spanFlags);
                scaleX = -1;
            }

            if (strikethrough) {
                builder.setSpan(new StrikethroughSpan(), start, end, spanFlags);
                strikethrough = false;
            }

            if (underline) {
                builder.setSpan(new UnderlineSpan(), start, end, spanFlags);
                underline = false;
            }

            if (superscript) {
                builder.setSpan(new SuperscriptSpan(), start, end, spanFlags);
                superscript = false;
            }

            if (subscript) {
                builder.setSpan(new SubscriptSpan(), start, end, spanFlags);
                subscript = false;
            }

            if (boldStyle) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlags);
                boldStyle = false;
            }

            if (italicStyle) {
                builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, spanFlags);
                italicStyle = false;
            }

            if (boldItalicStyle) {
                builder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, spanFlags);
                boldItalicStyle = false;
            }

            if (typefaceFamily != null) {
                builder.setSpan(new TypefaceSpan(typefaceFamily), start, end, spanFlags);
                typefaceFamily = null;
            }

            if (alignment != null) {
                builder.setSpan(new AlignmentSpan.Standard(alignment), start, end, spanFlags);
                alignment = null;
            }

            // At most one image span per segment. The image is drawn in place of the segment's
            // characters, so the segment needs at least one character to show it.
            if (hasImageBitmap || hasImageDrawable || hasImageUri || hasImageRes) {
                if (hasImageBitmap) {
                    // The Context-taking ImageSpan forms get the application instance to resolve
                    // the bitmap, Uri or resource.
                    builder.setSpan(new ImageSpan(MyApplication.getAppInstance(), imageBitmap), start, end, spanFlags);
                    imageBitmap = null;
                    hasImageBitmap = false;
                } else if (hasImageDrawable) {
                    builder.setSpan(new ImageSpan(drawable), start, end, spanFlags);
                    drawable = null;
                    hasImageDrawable = false;
                } else if (hasImageUri) {
                    builder.setSpan(new ImageSpan(MyApplication.getAppInstance(), imageUri), start, end, spanFlags);
                    imageUri = null;
                    hasImageUri = false;
                } else {
                    builder.setSpan(new ImageSpan(MyApplication.getAppInstance(), imageResId), start, end, spanFlags);
                    imageResId = 0;
                    hasImageRes = false;
                }
                // Clears every image source, not just the one used, so a lower-priority image set
                // alongside is dropped rather than carried into the next segment.
                imageBitmap = null;
                drawable = null;
                imageUri = null;
                imageResId = 0;
                hasImageBitmap = hasImageDrawable = hasImageUri = hasImageRes = false;
            }

            if (clickSpan != null) {
                builder.setSpan(clickSpan, start, end, spanFlags);
                clickSpan = null;
            }

            if (foregroundColor != noColor) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, spanFlags);
                foregroundColor = noColor;
            }

            if (url != null) {
                builder.setSpan(new URLSpan(url), start, end, spanFlags);
                url = null;
            }

            if (hasBlur) {
                builder.setSpan(new MaskFilterSpan(new BlurMaskFilter(blurRadius, blurStyle)), start, end, spanFlags);
                hasBlur = false;
            }

            // Restores the default flags so a setSpanFlags call affects only the segment just
            // flushed.
            spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        }
    }
}

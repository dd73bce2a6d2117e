// Stand-in for EaseUI's EaseSmileUtils (the Hyphenate UI kit is served by no registry): turns a
// message text into a Spannable for a TextView. The app registers no emoticon pictures, so the
// text keeps its characters (emoji included) as they are.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EaseSmileUtils {

    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text == null ? "" : text);
    }
}

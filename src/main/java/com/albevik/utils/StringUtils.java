package com.albevik.utils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class StringUtils {
    private static final String[] EMPTY_ARRAY = new String[0];
    /**
     * 分割字符串
     * @param s 被分割的字符串
     * @param sp 分隔符
     */
    public static String[] split(String s, String sp){
        if (s == null) {
            return EMPTY_ARRAY;
        }
        if (sp == null) {
            return new String[]{s};
        }
        // sp is a regular expression, so "." or "|" must be escaped. Trailing empty parts are
        // dropped.
        return s.split(sp);
    }
    /** 将null字符串转为空字符串 */
    public static String nullToEmpty(String str) {
        return isEmpty(str) ? "" : str;
    }
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
    /**
     * 计算字符串的UTF-8的长度
     * @param str 字符串
     */
    public static int utf8Length(String str) {
        if (str == null) {
            return 0;
        }
        try {
            // Counts bytes, not characters: "a中" is 1 + 3 = 4.
            return str.getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException e) {
        }
        return 0;
    }

    public static List<String> splitPipe(String str) {
        List<String> result = new ArrayList<>();
        // The pipe is escaped because split takes a regex. "a||b" gives ["a", "", "b"], but "a|b|"
        // gives ["a", "b"].
        String[] parts = str.split("\\|");
        for (int i = 0; i < parts.length; i++) {
            result.add(parts[i]);
        }
        return result;
    }

    /**
     * 全角转半角
     */
    public static String toHalfWidth(String QJstr) {
        StringBuffer outStrBuf = new StringBuffer("");
        String Tstr = "";
        byte[] b = null;

        for (int i = 0; i < QJstr.length(); i++) {
            Tstr = QJstr.substring(i, i + 1);
            // 全角空格转换成半角空格
            if (Tstr.equals("\u3000")) {
                outStrBuf.append(" ");
                continue;
            }

            try {
                // 得到 unicode 字节数据
                b = Tstr.getBytes("unicode");
                // The indices assume "unicode" writes a two-byte byte-order mark and then the code
                // unit big-endian, so b[2] is the high byte. High byte 0xFF with a low byte from
                // 0x01 to 0x5E marks a full-width ASCII form. Adding 32 to the low byte and clearing
                // the high byte maps U+FF21 "Ａ" to U+0041 "A".
                if (b[2] == -1 && b[3] >= 0x01 && b[3] <= 0x5E) {
                    // 表示全角
                    b[3] = (byte) (b[3] + 32);
                    b[2] = 0;
                    outStrBuf.append(new String(b, "unicode"));
                } else {
                    outStrBuf.append(Tstr);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return outStrBuf.toString();
    }

    public static String encodeNewlines(String str) {
        return str.replaceAll("[\\t\\n\\r]", "<br/>");
    }

    public static String decodeNewlines(String str) {
        // Tabs and carriage returns come back as '\n', and split drops trailing "<br/>" parts.
        String[] lines = str.split("<br/>");
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            result.append(lines[i]);
            if (i < lines.length - 1) {
                result.append('\n');
            }
        }
        return result.toString();
    }
}

/*
 * Builds numbered string labels and converts between epoch milliseconds and formatted date text.
 * createLabelGrid calls createLabels once per row. The date helpers catch any format or parse
 * failure and return an empty string or null instead of throwing.
 */
package com.albevik;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DateLabelUtils {

    /**
     * Appends 0 to count-1 to the prefix, so count 3 with "a" gives a0, a1, a2; a count of zero or
     * less gives an empty list.
     */
    public static ArrayList<String> createLabels(int count, String prefix) {
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            labels.add(prefix + i);
        }
        return labels;
    }

    public static String formatDate(long timstamp, String format) {
        String date;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            date = formatter.format(new Date(timstamp));
        }
        catch (Exception e) {
            date = "";
        }
        return date;
    }

    /**
     * Any failure yields null, including an invalid pattern or text that does not match it.
     */
    public static Date parseDate(String dateStr, String format) {

        Date date;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            date = formatter.parse(dateStr);
        }
        catch (Exception e) {
            date = null;
        }
        return date;
    }

    /**
     * 共labelCount列
     */
    public static ArrayList<ArrayList<String>> createLabelGrid(int labelCount, int count, String prefix) {
        // Row i uses i placed before the prefix, so labelCount 2, count 2 and prefix "x" give
        // [0x0, 0x1] and [1x0, 1x1].
        ArrayList<ArrayList<String>> labelDates = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ArrayList<String> labels = DateLabelUtils.createLabels(labelCount, i + prefix);
            labelDates.add(labels);
        }

        return labelDates;
    }

    /**
     * Reads only the minute and second fields in the default time zone, so in a whole-hour zone
     * 125000 ms gives 2'5''; hours are not shown, and 3725000 ms also gives 2'5''.
     */
    public static String formatDuration(long timeMillis) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(timeMillis));
        int minute = instance.get(Calendar.MINUTE);
        int second = instance.get(Calendar.SECOND);
        return minute + "\'" + second + "\'\'";
    }

}

/*
 * Builds three parallel lists for a cascading year, month and day picker by walking one calendar
 * day at a time from start to end, or to the current moment when end is null. Each new year opens
 * a months list and a days list at the same index, and each new month opens a day list inside
 * them, so days.get(y).get(m) holds the days of months.get(y).get(m).
 */
package com.albevik.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every day from start to end (today when end is null) as pickers need them: the years, the
 * months of each year, the days of each month. parse() builds the lists.
 */
public class DateIndex {

    /**
     * Text in pattern's format; parse() throws ParseException when start or end does not match it.
     */
    private final String start;
    private final String end;
    private final String pattern;

    private final List<Integer> years = new ArrayList<>();
    private final List<List<Integer>> months = new ArrayList<>();
    private final List<List<List<Integer>>> days = new ArrayList<>();

    public DateIndex(String start, String end, String pattern) {
        this.start = start;
        this.end = end;
        this.pattern = pattern;
    }

    public void parse() throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        Calendar from = Calendar.getInstance();
        from.setTime(format.parse(start));
        Calendar to = Calendar.getInstance();
        to.setTime(end == null ? new Date() : format.parse(end));
        // Cleared so a repeated parse() rebuilds the lists instead of appending to them.
        years.clear();
        months.clear();
        days.clear();
        Calendar day = (Calendar) from.clone();
        // Inclusive of the end: from day 30 of month 12 to day 2 of month 1 of the next year
        // yields years [Y, Y+1], months [[12], [1]] and days [[[30, 31]], [[1, 2]]].
        while (!day.after(to)) {
            int year = day.get(Calendar.YEAR);
            // Calendar months count from 0, so 1 is added to store 1 to 12.
            int month = day.get(Calendar.MONTH) + 1;
            if (years.isEmpty() || years.get(years.size() - 1) != year) {
                years.add(year);
                months.add(new ArrayList<Integer>());
                days.add(new ArrayList<List<Integer>>());
            }
            List<Integer> yearMonths = months.get(months.size() - 1);
            List<List<Integer>> yearDays = days.get(days.size() - 1);
            if (yearMonths.isEmpty() || yearMonths.get(yearMonths.size() - 1) != month) {
                yearMonths.add(month);
                yearDays.add(new ArrayList<Integer>());
            }
            yearDays.get(yearDays.size() - 1).add(day.get(Calendar.DAY_OF_MONTH));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    public List<Integer> getYears() {
        return years;
    }

    public List<List<Integer>> getMonths() {
        return months;
    }

    public List<List<List<Integer>>> getDays() {
        return days;
    }
}

package com.albevik.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.internal.bind.util.ISO8601Utils;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.Locale;

public class DateDeserializer implements JsonDeserializer<Date> {
    private final DateFormat dateTimeFormatUs = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.US);
    /**
     * Uses the default locale as it is when this deserializer is created.
     */
    private final DateFormat dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
    DateDeserializer2 fallbackAdapter = new DateDeserializer2();

    public DateDeserializer() {
    }

    @Override
    public Date deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseDate(jsonElement, typeOfT, context);
    }

    public Date parseDate(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Date date = null;
        String dateStr = jsonElement.getAsString();


        // Each attempt assigns date. The value returned always comes from Date.parse or, when that
        // throws, from parseDateString.
        try {
            date = fallbackAdapter.parseDate(jsonElement, typeOfT, context);
        } catch (Exception e) {
        }


        try {
            date = new Date(Long.parseLong(dateStr));
        } catch (Exception e) {
        }

        try {
            date = new Date(Date.parse(dateStr));
        } catch (Exception e) {
            date = parseDateString(dateStr);
        }

        return date;
    }

    /**
     * Synchronized because the shared DateFormat instances are not thread-safe. Tries the
     * default-locale format, then US, then ISO 8601. If all fail it returns the current time,
     * never null.
     */
    private synchronized Date parseDateString(String dateStr) {
        try {
            return dateTimeFormat.parse(dateStr);
        } catch (ParseException e) {

            //Try a couple other date formats
            try {
                return dateTimeFormatUs.parse(dateStr);
            } catch (ParseException e2) {
                try {
                    return ISO8601Utils.parse(dateStr, new ParsePosition(0));
                } catch (Exception e3) {
                    try {
                        return ISO8601Utils.parse(dateStr, new ParsePosition(0));
                    } catch (Exception e4) {
                        return new Date();
                    }
                }
            }
        }
    }
}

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
    MillisDateDeserializer fallbackAdapter = new MillisDateDeserializer();
    private final DateFormat appDateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public DateDeserializer() {
    }

    @Override
    public Date deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseDate(jsonElement, typeOfT, context);
    }

    public Date parseDate(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String dateStr = jsonElement.getAsString();

        // The first attempt that succeeds gives the value: epoch milliseconds, then Date.parse,
        // then parseDateString.
        try {
            return fallbackAdapter.parseDate(jsonElement, typeOfT, context);
        } catch (Exception e) {
        }

        try {
            return new Date(Date.parse(dateStr));
        } catch (Exception e) {
            return parseDateString(dateStr);
        }
    }

    /**
     * Synchronized because the shared DateFormat instances are not thread-safe. Tries the format
     * the app's Gson writes, the default-locale format, then US, then ISO 8601. If all fail it
     * returns the current time, never null.
     */
    private synchronized Date parseDateString(String dateStr) {
        try {
            return appDateFormat.parse(dateStr);
        } catch (ParseException ignored) {
        }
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

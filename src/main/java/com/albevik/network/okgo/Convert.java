/*
 * Static facade over one shared Gson instance for reading and writing JSON. Every method delegates
 * to GsonHolder.gson. Through the holder idiom, the JVM builds that instance once, on first use,
 * without explicit locking, and every caller shares its Date handling.
 */
package com.albevik.network.okgo;

import com.albevik.utils.MillisDateDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Date;

public class Convert {
    private static Gson create() {
        return GsonHolder.gson;
    }

    public static <T> T fromJson(String reader, Class<T> c) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(reader, c);
    }

    /**
     * Declares no throws clause, but Gson's JsonSyntaxException is unchecked and still propagates
     * from here.
     */
    public static <T> T fromJson(String json, Type type) {
        return create().fromJson(json, type);
    }

    public static <T> T fromJson(JsonReader jsonReader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(jsonReader, typeOfT);
    }

    /**
     * Takes a raw Class while returning T, so the cast is unchecked. Asking for Foo.class into a
     * Bar variable compiles, then fails with ClassCastException at the call site.
     */
    public static <T> T fromJson(JsonReader json, Class c) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, c);
    }

    public static <T> T fromJson(Reader reader, Class<T> c) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(reader, c);
    }

    public static <T> T fromJson(Reader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, typeOfT);
    }

    public static String toJson(Object src) {
        return create().toJson(src);
    }

    public static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src, typeOfSrc);
    }

    /**
     * Nested holder class whose static field is initialized only when the class is first touched,
     * which happens on the first create() call.
     */
    private static class GsonHolder {
        /**
         * Date.class reads go through MillisDateDeserializer. The format string gives the pattern for
         * date handling the adapter does not cover.
         */
        private static Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new MillisDateDeserializer())
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }
}

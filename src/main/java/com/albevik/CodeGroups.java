/*
 * Holds two nested groups of string code constants, one for type codes and one for status codes;
 * every value is a numeric string such as "10", not an int.
 */
package com.albevik;

public class CodeGroups {

    public static class TypeCodes {
        public static final String TYPE_1 = "1";
        public static final String TYPE_2 = "2";
        public static final String TYPE_3 = "3";
    }

    public static class StatusCodes {
        public static final String STATUS_1 = "1";
        public static final String STATUS_10 = "10";
        public static final String STATUS_20 = "20";
        public static final String STATUS_30 = "30";
        public static final String STATUS_40 = "40";
    }

}

package com.cynebex.utils;

public class StringUtils {

    /**
     * Replaces every character other than a letter, a digit, '.', '_' or '-' with '_', so
     * "2015-01-31 12:30:00" gives "2015-01-31_12_30_00".
     */
    public static String sanitiseFilename(String name) {
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}

/*
 * Exposes a debug flag that is read once, when the class loads, by reflection from a static DEBUG
 * field of class l.b. It falls back to false if any step fails.
 */
package com.cynebex.utils;

import java.lang.reflect.Field;

public class DebugMode {

    public static final boolean DEBUG = readDebugFlag();

    private static boolean readDebugFlag() {
        boolean result = false;
        try {
            Field f = Class.forName("l.b").getDeclaredField("DEBUG");
            f.setAccessible(true);
            result = (Boolean) f.get(null);
        }
        catch (Exception e) {

        }
        return result;
    }
}

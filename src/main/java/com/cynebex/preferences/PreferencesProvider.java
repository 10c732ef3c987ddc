/*
 * Keeps every preference of one SharedPreferences file in a static map that the typed getters read
 * and the typed setters update together with the file. load or loadSafe must run first: they
 * record the file name and take a snapshot of its contents, and load also writes resource defaults
 * for four boolean flags when absent. The map can be written as versioned JSON grouped by value
 * type, optionally gzipped to bytes, and merged back from that form, after which save writes the
 * merged map to the file. Getters fall back to a given or fixed default when a key is absent or
 * holds another type.
 */
package com.cynebex.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynebex.utils.CompressionUtils;
import com.cynebex.utils.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static cache of the app's shared preferences, with JSON and gzip serialisation.
 */
public class PreferencesProvider {
    /**
     * Name of the file opened by every getPrefs call; null until load or loadSafe sets it.
     */
    private static String sPrefsName = null;

    public static final int PREFERENCES_BACKUP_KEY = 0;

    public static final String FIRSTRUN_CLING_DISMISSED_KEY = "cling.firstrun.dismissed";
    public static final String DARK_THEME = "dark_theme";
    public static final String PREFS_NEED_SYNC = "prefs_need_sync";
    public static final String EXPLICIT_SIGN_IN = "explicit_sign_in";


    /**
     * Values are Boolean, Integer, Long, Float or String; null until load, loadSafe or
     * fromJsonString creates it, and the getters and setters throw NullPointerException if called
     * before that.
     */
    protected static Map<String, Object> sKeyValues;

    /**
     * Written by toJsonString and required exactly by fromJsonString, which rejects any other
     * version string.
     */
    private static final String SERIAL_VERSION = "1.1";



    /**
     * MODE_MULTI_PROCESS asks the platform to reload the file when another process of the app has
     * changed it.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(sPrefsName, Context.MODE_MULTI_PROCESS | Context.MODE_PRIVATE);
    }

    /**
     * Each call replaces the whole map with a fresh snapshot, discarding anything merged by
     * fromJsonString but not yet saved.
     */
    public static void load(Context context, String prefsName) {
        sPrefsName = prefsName;

        SharedPreferences preferences = getPrefs(context);
        sKeyValues = (Map<String, Object>)preferences.getAll();

        // Each flag that is absent or not a Boolean gets its resource default written to both file
        // and map, so the parameterless boolean getters return the configured default instead of
        // false.
        getDefaultBoolean(context, DARK_THEME, R.bool.preferences_dark_theme_default);
        getDefaultBoolean(context, FIRSTRUN_CLING_DISMISSED_KEY, R.bool.first_run_shown_default);
        getDefaultBoolean(context, PREFS_NEED_SYNC, R.bool.prefs_need_sync_default);
        getDefaultBoolean(context, EXPLICIT_SIGN_IN, R.bool.prefs_has_signed_in_default);
    }

    /**
     * Same snapshot as load but leaves absent flags absent, so getBoolean on them returns false or
     * the caller's default.
     */
    public static void loadSafe(Context context, String prefsName) {
        sPrefsName = prefsName;

        SharedPreferences preferences = getPrefs(context);
        sKeyValues = (Map<String, Object>)preferences.getAll();
    }

    /**
     * Puts every map entry into one editor and applies it once; values of any other type, such as
     * string sets, are not written, and keys in the file but gone from the map are not removed.
     * apply updates the in-memory preferences at once and writes to disk in the background.
     */
    public static void save(Context context) {
        SharedPreferences preferences = getPrefs(context);
        SharedPreferences.Editor editor = preferences.edit();

        for (Map.Entry<String, Object> entry : sKeyValues.entrySet()) {
            String key = entry.getKey();
            Object prefValue = entry.getValue();

            if (prefValue instanceof Boolean) {
                editor.putBoolean(key, (Boolean)prefValue);
                continue;
            }

            if (prefValue instanceof Integer) {
                editor.putInt(key, (Integer)prefValue);
                continue;
            }

            if (prefValue instanceof String) {
                editor.putString(key, (String)prefValue);
                continue;
            }

            if (prefValue instanceof Float) {
                editor.putFloat(key, (Float)prefValue);
                continue;
            }

            if (prefValue instanceof Long) {
                editor.putLong(key, (Long)prefValue);
            }
        }

        editor.apply();
    }




    private static void fromUncompressedBytes(byte[] data) {
        // Bytes are decoded with the platform default charset, the same one toUncompressedBytes
        // encodes with; null leaves the map unchanged.
        if (data != null) fromJsonString(new String(data));
    }

    /**
     * Deserialise the data given into the object.
     * @param data The data to deserialise.
     * @return True if successful, false if a failure occurred.
     */
    public static boolean fromBytes(byte[] data) {
        try {
            // Only an IOException from ungzip gives false; a wrong version or malformed JSON makes
            // fromJsonString throw RuntimeException, which passes through this method.
            fromUncompressedBytes(CompressionUtils.ungzip(data));
            return true;
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * Serialise the object into a byte array.
     * @return The byte array representing the object data.
     */
    private static byte[] toUncompressedBytes() {
        return toJsonString().getBytes();
    }

    /**
     * Serialise the object into a byte array.
     * @return The byte array representing the object data.
     */
    public static byte[] toBytes() {
        try {
            // Gzipped JSON from toJsonString, the form fromBytes reads back.
            return CompressionUtils.gzip(toUncompressedBytes());
        }
        catch (IOException ex) {
            ex.printStackTrace();
            // Rethrown unchecked, so callers get either bytes or an exception, never null.
            throw new RuntimeException("IOException converting to bytes", ex);
        }
    }

    public static void fromJsonString(String json)
    {
        // Null, empty or whitespace-only input leaves the map untouched.
        if( json == null || json.trim().equals("") )
        {
            return;
        }

        try
        {
            JSONObject obj = new JSONObject(json);

            String format = obj.getString("version");

            if( !format.equals(SERIAL_VERSION) )
            {
                throw new RuntimeException("Unexpected format " + format);
            }

            // Creates the map when no load has run, so fromBytes alone can fill the cache.
            if (sKeyValues == null) {
                sKeyValues = new HashMap<String, Object>();
            }

            // Get all our sub objects
            JSONObject booleans = obj.getJSONObject("booleans");
            // Like booleans, each of these sections must be present even when empty, or
            // getJSONObject throws JSONException; since all five are fetched before any loop,
            // partial data merges nothing.
            JSONObject ints = obj.getJSONObject("ints");
            JSONObject floats = obj.getJSONObject("floats");
            JSONObject longs = obj.getJSONObject("longs");
            JSONObject strings = obj.getJSONObject("strings");

            String prefKey;

            // Entries are merged over the existing map: keys absent from the JSON keep their
            // values, and nothing reaches the file until save. A key listed in two sections ends
            // with the type of the later loop, strings being last.
            for (Iterator<String> iter = booleans.keys(); iter.hasNext();) {
                prefKey = iter.next();

                sKeyValues.put(prefKey, booleans.getBoolean(prefKey));
            }

            for (Iterator<String> iter = ints.keys(); iter.hasNext();) {
                prefKey = iter.next();

                sKeyValues.put(prefKey, ints.getInt(prefKey));
            }

            for (Iterator<String> iter = floats.keys(); iter.hasNext();) {
                prefKey = iter.next();

                // JSON has no float type, so the number is read as double and narrowed, e.g. a
                // Float 0.1f written as 0.1 reads back as 0.1f.
                sKeyValues.put(prefKey, (float)floats.getDouble(prefKey));
            }

            for (Iterator<String> iter = longs.keys(); iter.hasNext();) {
                prefKey = iter.next();

                sKeyValues.put(prefKey, longs.getLong(prefKey));
            }

            for (Iterator<String> iter = strings.keys(); iter.hasNext();) {
                prefKey = iter.next();

                sKeyValues.put(prefKey, strings.getString(prefKey));
            }
        }
        catch( JSONException ex )
        {
            ex.printStackTrace();
            // The message includes the whole JSON text.
            throw new RuntimeException("Save data has a syntax error: " + json, ex);
        }
        catch( NumberFormatException ex )
        {
            ex.printStackTrace();
            throw new RuntimeException("Save data has an invalid number in it: " + json, ex);
        }
    }

    public static String toJsonString()
    {
        try
        {
            JSONObject booleans = new JSONObject();
            JSONObject ints = new JSONObject();
            JSONObject floats = new JSONObject();
            JSONObject longs = new JSONObject();
            JSONObject strings = new JSONObject();

            Object prefValue;

            // Each value goes into the section for its Java type so fromJsonString restores that
            // type, e.g. Integer 5 and Long 5L both print as 5 and only their section tells them
            // apart; values of other types are left out.
            for (String pref : sKeyValues.keySet()) {
                prefValue = sKeyValues.get(pref);

                if (prefValue instanceof Boolean) {
                    booleans.put(pref, prefValue);
                    continue;
                }

                if (prefValue instanceof Integer) {
                    ints.put(pref, prefValue);
                    continue;
                }

                if (prefValue instanceof Float) {
                    floats.put(pref, prefValue);
                    continue;
                }

                if (prefValue instanceof Long) {
                    longs.put(pref, prefValue);
                    continue;
                }

                if (prefValue instanceof String) {
                    strings.put(pref, prefValue);
                }
            }

            JSONObject obj = new JSONObject();
            // Produces e.g.
            // {"version":"1.1","booleans":{"dark_theme":true},"ints":{},"floats":{},"longs":{},"strings":{}},
            // with empty sections kept because the reader requires them.
            obj.put("version", SERIAL_VERSION);
            obj.put("booleans", booleans);
            obj.put("ints", ints);
            obj.put("floats", floats);
            obj.put("longs", longs);
            obj.put("strings", strings);

            return obj.toString();
        }
        catch( JSONException ex )
        {
            ex.printStackTrace();
            throw new RuntimeException("Error converting save data to JSON.", ex);
        }
    }

    /**
     * Returns def when the key is absent or holds another type; there is no widening, so an
     * Integer 5 under key gives def rather than 5L.
     */
    public static long getLong(String key, long def) {
        if (sKeyValues.containsKey(key) && sKeyValues.get(key) instanceof Long) {
            return (Long)sKeyValues.get(key);
        } else {
            return def;
        }
    }

    /**
     * Falls back to -1, which cannot be told apart from a stored -1.
     */
    public static long getLong(String key) {
        if (sKeyValues.containsKey(key) && sKeyValues.get(key) instanceof Long) {
            return (Long)sKeyValues.get(key);
        } else {
            return -1L;
        }
    }

    public static float getFloat(String key, float def) {
        if (sKeyValues.containsKey(key) && sKeyValues.get(key) instanceof Float) {
            return (Float)sKeyValues.get(key);
        } else {
            return def;
        }
    }

    /**
     * Falls back to -1f, which cannot be told apart from a stored -1f.
     */
    public static float getFloat(String key) {
        if (sKeyValues.containsKey(key) && sKeyValues.get(key) instanceof Float) {
            return (Float)sKeyValues.get(key);
        } else {
            return -1f;
        }
    }

    /**
     * Returns nothing: when the key is absent or not a Boolean it writes the resource default
     * through setBoolean to both file and map, and an existing Boolean is kept.
     */
    public static void getDefaultBoolean(Context context, String key, int resourceId) {
        if (!sKeyValues.containsKey(key) || !(sKeyValues.get(key) instanceof Boolean)) {
            boolean defaultValue = context.getResources().getBoolean(resourceId);
            setBoolean(context, key, defaultValue);
        }
    }

    public static boolean getBoolean(String key, boolean def) {
        if (sKeyValues.containsKey(key) && sKeyValues.get(key) instanceof Boolean) {
            return (Boolean)sKeyValues.get(key);
        } else {
            return def;
        }
    }

    /**
     * Falls back to false, so a flag never set reads as off.
     */
    public static boolean getBoolean(String key) {
        if (sKeyValues.containsKey(key) && sKeyValues.get(key) instanceof Boolean) {
            return (Boolean)sKeyValues.get(key);
        } else {
            return false;
        }
    }

    /**
     * As getDefaultBoolean, but for an integer resource and Integer values.
     */
    public static void getDefaultInt(Context context, String key, int resourceId) {
        if (!sKeyValues.containsKey(key) || !(sKeyValues.get(key) instanceof Integer)) {
            int defaultValue = context.getResources().getInteger(resourceId);
            setInt(context, key, defaultValue);
        }
    }

    public static int getInt(String key, int def) {
        if (sKeyValues.containsKey(key) && sKeyValues.get(key) instanceof Integer) {
            return (Integer)sKeyValues.get(key);
        } else {
            return def;
        }
    }

    public static int getInt(String key) {
        if (sKeyValues.containsKey(key) && sKeyValues.get(key) instanceof Integer) {
            return (Integer)sKeyValues.get(key);
        } else {
            return -1;
        }
    }

    /**
     * As getDefaultBoolean, but for a string resource and String values.
     */
    public static void getDefaultString(Context context, String key, int resourceId) {
        if (!sKeyValues.containsKey(key) || !(sKeyValues.get(key) instanceof String)) {
            String defaultValue = context.getResources().getString(resourceId);
            setString(context, key, defaultValue);
        }
    }

    public static String getString(String key, String def) {
        if (sKeyValues.containsKey(key) && sKeyValues.get(key) instanceof String) {
            return (String)sKeyValues.get(key);
        } else {
            return def;
        }
    }

    /**
     * Falls back to the empty string.
     */
    public static String getString(String key) {
        if (sKeyValues.containsKey(key) && sKeyValues.get(key) instanceof String) {
            return (String)sKeyValues.get(key);
        } else {
            return "";
        }
    }

    /**
     * Each setter applies the single key to the file and then puts it in the map, so the getters
     * see the new value at once.
     */
    public static void setLong(Context context, String key, long value) {
        SharedPreferences preferences = getPrefs(context);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putLong(key, value);
        editor.apply();

        sKeyValues.put(key, value);
    }

    public static void setFloat(Context context, String key, float value) {
        SharedPreferences preferences = getPrefs(context);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putFloat(key, value);
        editor.apply();

        sKeyValues.put(key, value);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        SharedPreferences preferences = getPrefs(context);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putBoolean(key, value);
        editor.apply();

        sKeyValues.put(key, value);
    }

    public static void setInt(Context context, String key, int value) {
        SharedPreferences preferences = getPrefs(context);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt(key, value);
        editor.apply();

        sKeyValues.put(key, value);
    }

    public static void setString(Context context, String key, String value) {
        SharedPreferences preferences = getPrefs(context);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString(key, value);
        editor.apply();

        sKeyValues.put(key, value);
    }

    /**
     * True only after needsSync, or when load wrote a true resource default; doneSync clears it.
     */
    public static boolean shouldSync() {
        return getBoolean(PREFS_NEED_SYNC);
    }

    public static void needsSync(Context context) {
        setBoolean(context, PREFS_NEED_SYNC, true);
    }

    public static void doneSync(Context context) {
        setBoolean(context, PREFS_NEED_SYNC, false);
    }

    public static boolean hasShownCling() {
        return getBoolean(FIRSTRUN_CLING_DISMISSED_KEY);
    }

    public static void setHasShownCling(Context context) {
        setBoolean(context, FIRSTRUN_CLING_DISMISSED_KEY, true);
    }

    public static void setDarkTheme(Context context, boolean enabled) {
        setBoolean(context, DARK_THEME, enabled);
    }

    public static boolean useDarkTheme() {
        return getBoolean(DARK_THEME);
    }

    public static boolean hasSignedIn() {
        return getBoolean(EXPLICIT_SIGN_IN);
    }

    public static void setHasSignedIn(Context context, boolean signedIn) {
        setBoolean(context, EXPLICIT_SIGN_IN, signedIn);
    }


    /**
     * Returns the parsed value, or defaultValue for null or unparseable text: "42" gives 42, while
     * "4x" and " 42" give defaultValue because parseInt does not trim.
     */
    public static int parseIntSafely(String content, int defaultValue) {
        if (content != null) {
            try {
                defaultValue = Integer.parseInt(content);
            }
            catch (NumberFormatException e) {}
        }

        return defaultValue;
    }
}

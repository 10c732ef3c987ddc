/*
 * Robolectric tests for ThemeSettingsProvider, whose getters read a cache that the setters also
 * write through to the theme_preferences SharedPreferences file. Each test writes through the
 * provider and then reads both the file directly and the typed getters. They cover defaults for
 * missing or mistyped keys, seeding from resources, saving the cache, gzip and JSON backups and
 * how they are checked, the sync and first-run flags, and lenient integer parsing.
 */
package com.cynebex.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynebex.theme.ThemeSettingsProvider;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesProviderTest {

    private Context context;
    /**
     * The same file the provider writes, opened directly so tests can see what reached storage
     * apart from the cache.
     */
    private SharedPreferences stored;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Mode 0 is Context.MODE_PRIVATE.
        stored = context.getSharedPreferences("theme_preferences", 0);
    }

    @Test
    public void typedSettingsReachStorageAndCache() {
        // 1L << 40 is 1099511627776, beyond the int range, so the value must be kept as a long
        // without being narrowed.
        ThemeSettingsProvider.setLong(context, "long", 1L << 40);
        ThemeSettingsProvider.setFloat(context, "float", 1.5f);
        ThemeSettingsProvider.setBoolean(context, "bool", true);
        ThemeSettingsProvider.setInt(context, "int", 7);
        ThemeSettingsProvider.setString(context, "string", "text");

        assertEquals(1L << 40, stored.getLong("long", 0));
        // Delta 0 demands an exact float match; 1.5 is exactly representable, so no rounding is
        // involved.
        assertEquals(1.5f, stored.getFloat("float", 0), 0);
        assertTrue(stored.getBoolean("bool", false));
        assertEquals(7, stored.getInt("int", 0));
        assertEquals("text", stored.getString("string", null));

        assertEquals(1L << 40, ThemeSettingsProvider.getLong("long"));
        assertEquals(1.5f, ThemeSettingsProvider.getFloat("float", 0), 0);
        assertTrue(ThemeSettingsProvider.getBoolean("bool", false));
        assertEquals(7, ThemeSettingsProvider.getInt("int"));
        assertEquals("text", ThemeSettingsProvider.getString("string", "def"));
    }

    @Test
    public void gettersGiveTheirDefaultForMissingOrMistypedKeys() {
        ThemeSettingsProvider.setString(context, "string", "text");
        ThemeSettingsProvider.setInt(context, "int", 7);

        // Each typed getter falls back when the stored value has another type: -1 for long, float
        // and int, false for boolean and an empty string for string, unless a default is passed.
        assertEquals(-1L, ThemeSettingsProvider.getLong("string"));
        assertEquals(3L, ThemeSettingsProvider.getLong("int", 3L));
        assertEquals(-1f, ThemeSettingsProvider.getFloat("int"), 0);
        assertFalse(ThemeSettingsProvider.getBoolean("string"));
        assertTrue(ThemeSettingsProvider.getBoolean("missing", true));
        assertEquals(-1, ThemeSettingsProvider.getInt("string"));
        assertEquals(4, ThemeSettingsProvider.getInt("missing", 4));
        assertEquals("", ThemeSettingsProvider.getString("int"));
        assertEquals("def", ThemeSettingsProvider.getString("missing", "def"));
    }

    @Test
    public void defaultsSeedOnlyMissingOrMistypedKeys() {
        // A string stored under int has the wrong type, so the int default read from resources
        // must replace it; the string under string has the right type and must stay.
        ThemeSettingsProvider.setString(context, "int", "not an int");
        ThemeSettingsProvider.setString(context, "string", "kept");

        // The return values are ignored; the test checks only the effect on cache and file.
        ThemeSettingsProvider.getDefaultInt(context, "int", android.R.integer.config_shortAnimTime);
        ThemeSettingsProvider.getDefaultString(context, "string", android.R.string.ok);
        // A missing key is seeded as well and written through to storage.
        ThemeSettingsProvider.getDefaultString(context, "new", android.R.string.ok);

        int shortAnim = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
        assertEquals(shortAnim, ThemeSettingsProvider.getInt("int"));
        assertEquals(shortAnim, stored.getInt("int", -1));
        assertEquals("kept", ThemeSettingsProvider.getString("string"));
        assertEquals(context.getString(android.R.string.ok), stored.getString("new", null));
    }

    @Test
    public void saveWritesTheCacheToStorage() {
        // A version 1.1 document with all five typed sections; loading it fills only the cache, as
        // the next assertion shows nothing reaches the file before save.
        ThemeSettingsProvider.fromJsonString("{\"version\":\"1.1\",\"booleans\":{\"b\":true},"
                + "\"ints\":{\"i\":2},\"floats\":{\"f\":0.5},\"longs\":{\"l\":3},\"strings\":{\"s\":\"x\"}}");
        assertFalse(stored.contains("s"));

        ThemeSettingsProvider.save(context);

        assertTrue(stored.getBoolean("b", false));
        assertEquals(2, stored.getInt("i", 0));
        assertEquals(0.5f, stored.getFloat("f", 0), 0);
        assertEquals(3L, stored.getLong("l", 0));
        assertEquals("x", stored.getString("s", null));
        // save writes the whole cache, so the DARK_THEME key already held in it lands in the file
        // too.
        assertTrue(stored.getAll().containsKey(PreferencesProvider.DARK_THEME));
    }

    @Test
    public void backupRoundTripsAllFiveTypes() {
        ThemeSettingsProvider.setLong(context, "long", 5L);
        ThemeSettingsProvider.setFloat(context, "float", 0.1f);
        ThemeSettingsProvider.setBoolean(context, "bool", true);
        ThemeSettingsProvider.setInt(context, "int", 7);
        ThemeSettingsProvider.setString(context, "string", "text");
        byte[] backup = ThemeSettingsProvider.toBytes();
        String json = ThemeSettingsProvider.toJsonString();

        // Clearing the file and reloading empties the cache, so the values read afterwards can
        // only come from the backup.
        stored.edit().clear().commit();
        ThemeSettingsProvider.loadSafe(context, "theme_preferences");
        // fromBytes returns true once the gzip backup has been read back.
        assertTrue(ThemeSettingsProvider.fromBytes(backup));

        // A small long stays a long and a float stays a float.
        assertEquals(5L, ThemeSettingsProvider.getLong("long"));
        assertEquals(-1, ThemeSettingsProvider.getInt("long"));
        assertEquals(0.1f, ThemeSettingsProvider.getFloat("float"), 0);
        assertTrue(ThemeSettingsProvider.getBoolean("bool"));
        assertEquals(7, ThemeSettingsProvider.getInt("int"));
        assertEquals("text", ThemeSettingsProvider.getString("string"));
        // Serialising again must give exactly the JSON taken before the round trip, so no key or
        // number format changed.
        assertEquals(json, ThemeSettingsProvider.toJsonString());
    }

    @Test
    public void backupRejectsBadInput() throws Exception {
        // Bytes that are not gzip make fromBytes return false instead of throwing.
        assertFalse(ThemeSettingsProvider.fromBytes("not gzip".getBytes()));

        // Both bad documents start from a valid export, so each has a single defect: version 1.0,
        // or no longs section.
        JSONObject wrongVersion = new JSONObject(ThemeSettingsProvider.toJsonString());
        wrongVersion.put("version", "1.0");
        JSONObject missingSection = new JSONObject(ThemeSettingsProvider.toJsonString());
        missingSection.remove("longs");
        for (JSONObject bad : new JSONObject[] {wrongVersion, missingSection}) {
            try {
                ThemeSettingsProvider.fromJsonString(bad.toString());
                fail("accepted " + bad);
            } catch (RuntimeException expected) {
            }
        }

        ThemeSettingsProvider.setInt(context, "int", 7);
        String before = ThemeSettingsProvider.toJsonString();
        // Blank and null input are ignored without an exception and leave the cache exactly as it
        // was.
        ThemeSettingsProvider.fromJsonString("  ");
        ThemeSettingsProvider.fromJsonString(null);
        assertEquals(before, ThemeSettingsProvider.toJsonString());
    }

    @Test
    public void flagsSetAndRead() {
        // needsSync raises and doneSync clears the flag that shouldSync reports.
        ThemeSettingsProvider.needsSync(context);
        assertTrue(ThemeSettingsProvider.shouldSync());
        ThemeSettingsProvider.doneSync(context);
        assertFalse(ThemeSettingsProvider.shouldSync());

        ThemeSettingsProvider.setHasShownCling(context);
        ThemeSettingsProvider.setDarkTheme(context, true);
        ThemeSettingsProvider.setHasSignedIn(context, true);
        assertTrue(ThemeSettingsProvider.hasShownCling());
        assertTrue(ThemeSettingsProvider.useDarkTheme());
        assertTrue(ThemeSettingsProvider.hasSignedIn());
        // Each flag setter writes through to the file under its PreferencesProvider key constant.
        assertTrue(stored.getBoolean(PreferencesProvider.FIRSTRUN_CLING_DISMISSED_KEY, false));
        assertTrue(stored.getBoolean(PreferencesProvider.DARK_THEME, false));
        assertTrue(stored.getBoolean(PreferencesProvider.EXPLICIT_SIGN_IN, false));
    }

    @Test
    public void parseIntSafelyFallsBackOnBadText() {
        // The fallback is used for trailing letters, a leading space and null, so the text is not
        // trimmed before parsing.
        assertEquals(42, ThemeSettingsProvider.parseIntSafely("42", 0));
        assertEquals(9, ThemeSettingsProvider.parseIntSafely("4x", 9));
        assertEquals(9, ThemeSettingsProvider.parseIntSafely(" 42", 9));
        assertEquals(9, ThemeSettingsProvider.parseIntSafely(null, 9));
    }
}

/*
 * Robolectric tests of ThemeApplication startup and its two reload methods, checked against the
 * theme_preferences file and ThemeSettingsProvider's cache.
 */
package com.cynebex.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynebex.preferences.PreferencesProvider;
import com.cynebex.theme.miui.R;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeApplicationTest {

    /** Boots the app from the manifest and prints what it loaded. */
    @Test
    public void startSeedsDefaults() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ThemeApplication);
        // Finding ACRA's error reporter as the default uncaught exception handler shows ACRA was
        // initialised during startup.
        assertSame(ACRA.getErrorReporter(), Thread.getDefaultUncaughtExceptionHandler());
        SharedPreferences stored = app.getSharedPreferences("theme_preferences", 0);
        System.out.println("theme_preferences: " + stored.getAll());
        assertEquals(app.getResources().getBoolean(R.bool.preferences_dark_theme_default),
                stored.getBoolean(PreferencesProvider.DARK_THEME, true));
        // Startup is expected to leave exactly four keys in the file.
        assertEquals(4, stored.getAll().size());
    }

    @Test
    public void reloadRereadsStorageAndOnlyTheFullFormSeeds() {
        SharedPreferences stored = RuntimeEnvironment.getApplication()
                .getSharedPreferences("theme_preferences", 0);
        // Only one key, unknown to the defaults, is left, so the two reloads can be told apart by
        // seeding alone.
        stored.edit().clear().putString("theme", "blue").commit();

        ThemeApplication.reloadSafePreferences();
        assertEquals("blue", ThemeSettingsProvider.getString("theme"));
        // The safe reload reads storage without writing defaults, so DARK_THEME stays absent and
        // the getter returns the passed true.
        assertFalse(stored.contains(PreferencesProvider.DARK_THEME));
        assertTrue(ThemeSettingsProvider.getBoolean(PreferencesProvider.DARK_THEME, true));

        ThemeApplication.reloadPreferences();
        assertEquals("blue", ThemeSettingsProvider.getString("theme"));
        // The full reload seeds defaults: five keys, theme plus four seeded ones, and the seeded
        // dark-theme value is false here.
        assertEquals(5, stored.getAll().size());
        assertFalse(ThemeSettingsProvider.getBoolean(PreferencesProvider.DARK_THEME, true));
    }
}

/*
 * Application entry point that, when created, stores itself in a static field, loads the theme
 * settings under one preferences name, and then starts ads with that same name. Both static reload
 * methods lock on the stored instance.
 */
package com.cynebex.theme;

import com.cynebex.ads.AdsHelper;

import cynebex.acra.AcraApplication;

public final class ThemeApplication extends AcraApplication {

    private static final String TAG = ThemeApplication.class.getSimpleName();
    private static final String SETTINGS_KEY = "theme_preferences";

    private static ThemeApplication sApp = null;

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {
        // This must be set before reloadPreferences runs, because the reload methods lock on this
        // field and also pass it on.
        sApp = this;
        reloadPreferences();
        AdsHelper.init(sApp, SETTINGS_KEY);
    }

    public static void reloadPreferences() {
        synchronized (sApp) {
            ThemeSettingsProvider.load(sApp, SETTINGS_KEY);
        }
    }

    public static void reloadSafePreferences() {
        synchronized (sApp) {
            ThemeSettingsProvider.loadSafe(sApp, SETTINGS_KEY);
        }
    }
}

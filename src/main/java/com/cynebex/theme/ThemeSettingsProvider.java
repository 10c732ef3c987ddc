package com.cynebex.theme;

import com.cynebex.preferences.PreferencesProvider;

/**
 * Utility class for holding and interacting with settings.
 */
@SuppressWarnings({"ResultOfMethodCallIgnored", "PointlessBooleanExpression", "ConstantConditions",
        "unused"})
public final class ThemeSettingsProvider extends PreferencesProvider {

    private static final String TAG = ThemeSettingsProvider.class.getSimpleName();

}

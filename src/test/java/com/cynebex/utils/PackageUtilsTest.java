/*
 * Robolectric tests for PackageUtils: version and package queries against the test app, enabling
 * and disabling a component given in flattened form, delete intents for uninstalling, and the
 * device-admin screen with its fallback to security settings. Started intents are read back from
 * the shadow activity.
 */
package com.cynebex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PackageUtilsTest {

    @Test
    public void packageFacts() {
        Context app = RuntimeEnvironment.getApplication();
        // The version code and system-app status come from the test app's own package info.
        assertEquals(1, PackageUtils.versionCode(app));
        assertTrue(PackageUtils.doesPackageExist(app.getPackageManager(), app.getPackageName()));
        assertFalse(PackageUtils.doesPackageExist(app.getPackageManager(), "com.example.absent"));
        assertFalse(PackageUtils.isSystemApp(app));
        assertEquals(app.getApplicationInfo().publicSourceDir, PackageUtils.myApk(app));
    }

    @Test
    public void toggleFlattenedComponent() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String name = "com.cynebex.theme.miui/.Launcher";
        // In the short form, the leading dot resolves the class name against the package name.
        ComponentName component = ComponentName.unflattenFromString(name);

        // The first boolean picks disabled or enabled, as the setting read back from the package
        // manager shows.
        assertTrue(PackageUtils.toggleFlattenedComponent(pm, name, false, false));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                pm.getComponentEnabledSetting(component));
        assertTrue(PackageUtils.toggleFlattenedComponent(pm, name, true, true));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                pm.getComponentEnabledSetting(component));
    }

    @Test
    public void uninstallAsksToDeleteThePackage() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        PackageUtils.uninstallMe(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, intent.getAction());
        // The data URI uses the package scheme with this app's own package name.
        assertEquals("package:com.cynebex.theme.miui", intent.getDataString());

        PackageUtils.uninstallPackage(activity, "com.example.other");
        assertEquals("package:com.example.other",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void deactivateAdminOpensTheAdminScreen() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        PackageUtils.deactivateAdmin(activity, "com.cynebex.theme.miui/.Admin");

        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The intent targets the settings app's DeviceAdminAdd activity and carries the admin
        // component in the DEVICE_ADMIN extra.
        assertEquals("com.android.settings/.DeviceAdminAdd", intent.getComponent().flattenToShortString());
        assertEquals(ComponentName.unflattenFromString("com.cynebex.theme.miui/.Admin"),
                intent.getParcelableExtra("android.app.extra.DEVICE_ADMIN"));
    }

    @Test
    public void deactivateAdminFallsBackToSecuritySettings() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ShadowActivity shadow = shadowOf(activity);
        // With checkActivities on, starting an intent nothing resolves fails, and deactivateAdmin
        // is expected to absorb that, so nothing is started.
        shadowOf(activity.getApplication()).checkActivities(true);

        PackageUtils.deactivateAdmin(activity, "com.cynebex.theme.miui/.Admin");
        assertNull(shadow.getNextStartedActivity());

        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "SecuritySettings";
        // Once the security settings intent resolves, deactivateAdmin is expected to start it
        // after the admin screen fails.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Settings.ACTION_SECURITY_SETTINGS), settings);
        PackageUtils.deactivateAdmin(activity, "com.cynebex.theme.miui/.Admin");
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadow.getNextStartedActivity().getAction());
    }
}

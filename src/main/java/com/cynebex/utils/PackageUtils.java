/*
 * Static helpers around the package manager and the settings screens: reading this app's version
 * code, checking whether a package is installed, toggling components, opening uninstall and
 * device-admin screens, and testing system-app flags. Most failures become sentinel results such
 * as -1 or false, or fallbacks, rather than exceptions.
 */
package com.cynebex.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

public class PackageUtils {

    private static final String TAG = "PackageUtils";

    public static int versionCode(Context context) {
        // This -1 is returned only if the lookup of this app's own package fails. FileUtils
        // compares the result against stored versions.
        int versionCode = -1;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
                    .versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return versionCode;
    }

    public static boolean doesPackageExist(PackageManager pm, String targetPackage) {
        try {
            // Existence is judged by whether the lookup throws; the returned info is discarded.
            pm.getPackageInfo(targetPackage, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Toggles the enabled state of a component
     *
     * @param pm              PackageManager
     * @param componentName   Flattened component name to toggle
     * @param enable          Should it be toggled on or off?
     * @param killApp         true will allow it to kill the app.
     *                        false will keep the app from being killed
     */
    public static boolean toggleFlattenedComponent(PackageManager pm, String componentName,
            boolean enable, boolean killApp) {
        int enabledState = enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED :
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        // DONT_KILL_APP is set only when killApp is false. With zero flags, the system may stop
        // the owning app to apply the change.
        int flags = killApp ? 0 : PackageManager.DONT_KILL_APP;

        try {
            // Any exception from parsing or applying the name, such as a missing permission, is
            // logged at debug level and returns false.
            ComponentName cn = ComponentName.unflattenFromString(componentName);
            pm.setComponentEnabledSetting(cn, enabledState, flags);
        } catch (Exception ex) {
            Log.d(TAG, "Error toggling component");
            return false;
        }
        return true;
    }

    public static void uninstallMe(Context context) {
        uninstallPackage(context, context.getPackageName());
    }

    public static void uninstallPackage(Context context, String packageName) {
        Intent i = new Intent(Intent.ACTION_DELETE);
        // The package: scheme names the app to remove. The system delete screen asks the user to
        // confirm rather than removing the app directly.
        i.setData(Uri.parse("package:" + packageName));
        context.startActivity(i);
    }

    private static final String SETTINGS_ADMIN = "com.android.settings/.DeviceAdminSettings";
    private static final String SETTINGS_ADMIN_APP = "com.android.settings/.DeviceAdminAdd";

    /**
     * Tries three screens in order and stops at the first one that starts: the admin screen for
     * the given component, the admin list, and then general security settings. Only
     * ActivityNotFoundException moves on to the next step; any other exception propagates.
     */
    public static void deactivateAdmin(Context context, String componentName) {
        try {
            Intent intent = new Intent();
            intent.setComponent(ComponentName.unflattenFromString(SETTINGS_ADMIN_APP));
            intent.putExtra("android.app.extra.DEVICE_ADMIN",
                    ComponentName.unflattenFromString(componentName));
            context.startActivity(intent);
            return;
        } catch (ActivityNotFoundException ignored) {
        }

        try {
            Intent intent = new Intent();
            intent.setComponent(ComponentName.unflattenFromString(SETTINGS_ADMIN));
            context.startActivity(intent);
            return;
        } catch (ActivityNotFoundException ignored) {
        }

        try {
            Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
            context.startActivity(intent);
            return;
        } catch (ActivityNotFoundException ignored) {
            // no settings screen could be opened
            Log.d(TAG, "WTF, no security settings?");
        }
    }

    public static boolean isSystemApp(Context context) {
        // True for preinstalled apps and for updated copies of them, since either flag bit is
        // enough.
        return (context.getApplicationInfo().flags &
                (ApplicationInfo.FLAG_UPDATED_SYSTEM_APP | ApplicationInfo.FLAG_SYSTEM)) != 0;
    }

    public static String myApk(Context context) {
        // Returns the publicSourceDir recorded in this app's ApplicationInfo.
        return context.getApplicationInfo().publicSourceDir;
    }

}

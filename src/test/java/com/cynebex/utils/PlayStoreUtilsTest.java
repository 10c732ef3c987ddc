/*
 * Checks PlayStoreUtils under Robolectric without a real device or store. Each launch helper is
 * called with the application context, and the intent it starts is taken from the shadow
 * application's queue of started activities. Package-manager state comes from a shadow: resolvers,
 * installed packages and installer names are set inside each test before the helper under test
 * reads them. Robolectric builds a fresh application for each test, so no state carries over
 * between tests.
 */
package com.cynebex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class PlayStoreUtilsTest {

    private Application app;
    /**
     * Shadow of the real package manager, used to register resolvers and installed packages that
     * the helpers then see through the real API.
     */
    private ShadowPackageManager packages;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        packages = shadowOf(app.getPackageManager());
    }

    /**
     * Removes and returns the oldest intent that has not been read yet, so calls must follow the
     * order of launches; it yields null when nothing was started.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void storePagesOpenInTheStore() {
        PlayStoreUtils.launchPlayStore(app);
        Intent own = next();
        assertEquals("market://details?id=com.cynebex.theme.miui", own.getDataString());
        assertEquals(PlayStoreUtils.PLAY_STORE, own.getPackage());
        // A start from a non-activity context needs a new task, so this flag must be set on the
        // intent.
        assertTrue((own.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        PlayStoreUtils.launchPlayStoreUnlocker(app);
        assertEquals("market://details?id=" + PlayStoreUtils.UNLOCKER, next().getDataString());
        PlayStoreUtils.launchPlayStoreDeveloper(app, "Cynebex");
        assertEquals("market://search?q=pub:Cynebex", next().getDataString());
        PlayStoreUtils.launchPlayStoreSearch(app, "theme");
        assertEquals("market://search?q=theme&c=apps", next().getDataString());
        PlayStoreUtils.launchPlayStoreCollection(app, "topgrossing");
        assertEquals("http://play.google.com/store/apps/collection/topgrossing", next().getDataString());
        // An unrecognised collection name opens editors_choice instead.
        PlayStoreUtils.launchPlayStoreCollection(app, "unknown");
        assertEquals("http://play.google.com/store/apps/collection/editors_choice", next().getDataString());
    }

    @Test
    public void storePageFallsBackToTheWebWithoutAStore() {
        String web = "http://play.google.com/store/apps/details?id=com.cynebex.theme.miui";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With activity checking on, starting an intent that resolves to no activity throws, so
        // the market intent fails and the helper must fall back to the web URL.
        shadowOf(app).checkActivities(true);

        PlayStoreUtils.launchPlayStore(app);

        Intent intent = next();
        assertEquals(web, intent.getDataString());
        // With no package pinned, any matching browser may handle the link.
        assertEquals(null, intent.getPackage());
    }

    @Test
    public void aboutUnlockAndLicensesIntents() {
        PlayStoreUtils.aboutIntent(app);
        Intent about = next();
        assertEquals(Intent.ACTION_VIEW, about.getAction());
        assertEquals("http://developer.example", about.getDataString());

        PlayStoreUtils.unlockIntent(app);
        Intent unlock = next();
        assertEquals("market://details?id=" + PlayStoreUtils.UNLOCKER, unlock.getDataString());
        assertEquals(PlayStoreUtils.PLAY_STORE, unlock.getPackage());

        PlayStoreUtils.licensesIntent(app);
        assertEquals("http://ota.developer.example/licenses.php?package=com.cynebex.theme.miui",
                next().getDataString());
    }

    @Test
    public void installerChecks() {
        // A fresh environment has neither the Amazon store package nor an installer name for the
        // app.
        assertFalse(PlayStoreUtils.hasAmazonAppStore(app));
        assertFalse(PlayStoreUtils.installedFromPlayStore(app));
        PackageInfo amazon = new PackageInfo();
        amazon.packageName = "com.amazon.venezia";
        packages.installPackage(amazon);
        // Records the Play Store as the app's own installer, which both the Play Store and Amazon
        // checks below read.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), PlayStoreUtils.PLAY_STORE);

        assertTrue(PlayStoreUtils.hasAmazonAppStore(app));
        assertTrue(PlayStoreUtils.installedFromPlayStore(app));
        assertFalse(PlayStoreUtils.installedFromAmazon(app));
    }

    @Test
    public void lockedUnlessTheUnlockerPassesBothChecks() {
        assertFalse(PlayStoreUtils.isUnlocked(app));

        PackageInfo unlocker = new PackageInfo();
        unlocker.packageName = PlayStoreUtils.UNLOCKER;
        unlocker.signatures = new Signature[] {new Signature("0123456789abcdef")};
        packages.installPackage(unlocker);
        // An installer other than the Play Store keeps it locked.
        app.getPackageManager().setInstallerPackageName(PlayStoreUtils.UNLOCKER, "com.example.other");
        assertFalse(PlayStoreUtils.isUnlocked(app));

        app.getPackageManager().setInstallerPackageName(PlayStoreUtils.UNLOCKER, PlayStoreUtils.PLAY_STORE);
        // A Play Store installer alone does not unlock it while the unlocker carries this
        // signature.
        assertFalse(PlayStoreUtils.isUnlocked(app));
    }
}

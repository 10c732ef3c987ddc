/*
 * Builds and starts intents for the Play Store app and its web pages, falling back from a market:
 * link to an http link when no store app can handle the first. It also reports which installer put
 * this app on the device. It decides whether a separate unlocker package counts as present: the
 * unlocker must have been installed by the Play Store and must carry a signature containing a
 * fixed key text. Collection names are checked against a fixed list, with editors_choice as the
 * default.
 */
package com.cynebex.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.util.Log;

public class PlayStoreUtils {
    private static final String TAG = "PlayStoreUtils";

    public static final String PLAY_STORE = "com.android.vending";
    public static final String PLAY_STORE_DEVELOPER = PLAY_STORE + "-" + "developer";
    public static final String PLAY_STORE_SEARCH = PLAY_STORE + "-" + "search";
    public static final String PLAY_STORE_COLLECTION = PLAY_STORE + "-" + "collection";

    public static final String UNLOCKER = "com.cynebex.pollfish.unlock";
    /**
     * Matched as a substring of the unlocker's signature text, not compared as a whole value.
     */
    public static final String UNLOCKER_KEY = "96c4293de7cdd0a8";

    /**
     * allCollections is declared below these non-final fields, and static initializers run in
     * textual order. Moving the array above them would fill it with nulls.
     */
    private static String STAFF_PICKS = "featured";
    private static String EDITORS_CHOICE = "editors_choice";
    private static String TOP_PAID = "topselling_paid";
    private static String TOP_FREE = "topselling_free";
    private static String TOP_NEW_FREE = "topselling_new_free";
    private static String TOP_NEW_PAID = "topselling_new_paid";
    private static String TOP_GROSSING = "topgrossing";
    private static String TRENDING = "movers_shakers";
    private static String BEST_SELLING_GAMES = "topselling_paid_game";

    /**
     * Copied once from DebugMode when the class loads; here it only gates debug logging.
     */
    public static final boolean DEBUG = DebugMode.DEBUG;

    public static void launchPlayStoreUnlocker(Context context) {
        launchPlayStore(context, UNLOCKER);
    }

    public static void launchPlayStore(Context context) {
        launchPlayStore(context, context.getPackageName());
    }

    public static void launchPlayStore(Context context, String packageName) {
        String marketURI = "market://details?id=" + packageName;
        // The http form is used only if the market: link finds no handler.
        String httpURI = "http://play.google.com/store/apps/details?id=" + packageName;
        playStoreIntent(context, marketURI, httpURI);
    }

    public static Intent getPlayStoreIntent(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + packageName));
        // NEW_TASK allows the intent to start from a context that is not an activity. Unlike
        // launchPlayStore, there is no web fallback, and the intent is pinned to the store
        // package.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(PLAY_STORE);
        return intent;
    }

    /**
     * Show a list of all the products by the developer.
     * Developer cannot contain spaces, has to be a single string
     */
    public static void launchPlayStoreDeveloper(Context context, String developerName) {
        // Uri.encode escapes the name, turning a space into %20 for example, while pub: stays
        // literal.
        String marketURI = "market://search?q=pub:" + Uri.encode(developerName);
        String httpURI = "http://play.google.com/store/search?q=pub:" + Uri.encode(developerName);
        playStoreIntent(context, marketURI, httpURI);
    }

    /**
     * http://play.google.com/store/search?q={search_term_string}&c={category}
     */
    public static void launchPlayStoreSearch(Context context, String searchName) {
        // category is always apps
        String marketURI = "market://search?q=" + Uri.encode(searchName) + "&c=apps";
        String httpURI = "http://play.google.com/store/search?q=" + Uri.encode(searchName) + "&c=apps";
        playStoreIntent(context, marketURI, httpURI);
    }

    /**
     * http://play.google.com/store/apps/collection/{STRING}
     */
    public static void launchPlayStoreCollection(Context context, String collection) {
        // Uses an exact, case-sensitive match, so collection must not be null. Both URIs are the
        // same web address here, so the fallback opens the same page.
        for (String c : allCollections) {
            if (collection.equals(c)) {
                String marketURI = "http://play.google.com/store/apps/collection/" + collection;
                String httpURI = "http://play.google.com/store/apps/collection/" + collection;
                playStoreIntent(context, marketURI, httpURI);
                return;
            }
        }

        // can't find collection string return editors choice
        String marketURI = "http://play.google.com/store/apps/collection/" + EDITORS_CHOICE;
        // A name that is not on the list, for example Top_Free in the wrong case, opens
        // editors_choice instead.
        String httpURI = "http://play.google.com/store/apps/collection/" + EDITORS_CHOICE;
        playStoreIntent(context, marketURI, httpURI);
    }

    /**
     * First tries the given URI pinned to the store package. Only ActivityNotFoundException
     * switches to the unpinned http URI, which any capable app may handle. If that second start
     * also fails, its exception reaches the caller.
     */
    private static void playStoreIntent(Context context, String marketURI, String httpURI) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(marketURI));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage(PLAY_STORE);
            context.startActivity(intent);
        } catch (ActivityNotFoundException anf) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(httpURI));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void aboutIntent(Context context) {
        context.startActivity(getAboutIntent(context));
    }

    public static Intent getAboutIntent(Context context) {
        // Opens a fixed web address through WebUtils.
        return WebUtils.getWebIntent(context, "http://developer.example");
    }

    public static void unlockIntent(Context context) {
        context.startActivity(getUnlockIntent(context));
    }

    public static Intent getUnlockIntent(Context context) {
        // Reuses the pinned market intent for the unlocker, with no http fallback.
        return getPlayStoreIntent(context, UNLOCKER);
    }

    private static final String LICENSES_PHP =
            "http://ota.developer.example/licenses.php?package=";

    public static void licensesIntent(Context context) {
        context.startActivity(getLicensesIntent(context));
    }

    public static Intent getLicensesIntent(Context context) {
        // Appends this app's package name as the query value.
        return WebUtils.getWebIntent(context, LICENSES_PHP + context.getPackageName());
    }

    public static boolean hasAmazonAppStore(Context context) {
        // Checks only that the package is installed, not which installer installed this app.
        return PackageUtils.doesPackageExist(context.getPackageManager(),
                "com.amazon.venezia");
    }

    public static boolean installedFromAmazon(Context context) {
        return wasInstalledBy(context, "com.amazon.venezia");
    }

    public static boolean installedFromPlayStore(Context context) {
        return wasInstalledBy(context, PLAY_STORE);
    }

    private static boolean wasInstalledBy(Context context, String installerId) {
        // Checks the installer of this app's own package.
        return wasInstalledBy(context, installerId, context.getPackageName());
    }

    private static boolean wasInstalledBy(Context context, String installerId, String packageId) {
        PackageManager pm = context.getPackageManager();
        boolean result = false;
        try {
            if (DEBUG) Log.d(TAG, "Checking if " + packageId + " was installed by " + installerId);
            // The platform returns null when no installer is recorded and throws
            // IllegalArgumentException for a package that is not installed. Both cases leave
            // result false.
            String installerPackage = pm.getInstallerPackageName(packageId);
            if (installerPackage != null) {
                result = installerPackage.equals(installerId);
                if (DEBUG) Log.d(TAG, "installer = " + installerId + " result = " + result);
            }
            else {
                if (DEBUG) Log.d(TAG, "installerPackage = null");
            }
        }
        catch (IllegalArgumentException ex) {
            if (DEBUG) Log.d(TAG, "IllegalArgumentException");
        }
        return result;
    }

    /**
     * Both checks must pass, in order: the installer test and then the signature test. A missing
     * unlocker either fails the installer test or throws NameNotFoundException in the signature
     * lookup, and either way the result stays false.
     */
    public static boolean isUnlocked(Context context) {
        boolean unlocked = false;
        PackageManager pm = context.getPackageManager();
        // check the unlocker was installed from the Play Store
        if (wasInstalledBy(context, PLAY_STORE, UNLOCKER)) {
            // check the key of unlocker apk itself
            try {
                Signature[] sigs = pm.getPackageInfo(UNLOCKER,
                        PackageManager.GET_SIGNATURES).signatures;
                if (checkSignature(sigs)) {
                    unlocked = true;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return unlocked;
    }

    private static boolean checkSignature(Signature[] sigs) {
        // One matching signature is enough; an empty array returns false.
        for (Signature sig : sigs) {
            if (isUnlockerKey(sig.toCharsString())) {
                return true;
            }
        }
        return false;
    }

    private static boolean isUnlockerKey(String key) {
        // toCharsString gives the signature as hex text, so the key may match anywhere inside it.
        return key.contains(UNLOCKER_KEY);
    }

    /**
     * Order does not matter, because only membership is checked.
     */
    private static String[] allCollections = {
            STAFF_PICKS,
            EDITORS_CHOICE,
            TOP_PAID,
            TOP_FREE,
            TOP_NEW_FREE,
            TOP_NEW_PAID,
            TOP_GROSSING,
            TRENDING,
            BEST_SELLING_GAMES
    };

}

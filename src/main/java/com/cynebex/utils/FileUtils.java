/*
 * Static helpers for files, system properties and bundled assets. Assets are extracted from the
 * APK into a target directory only when the app's version code differs from the one last stored
 * under a given key in a private preferences file, so each key extracts at most once per version.
 * The property readers parse key=value text files line by line. Tone copying reuses the asset
 * extractor for three public media folders and then submits the copied files to the media scanner.
 * The remaining helpers handle logos, recovery commands, one-line files, timestamps and CPU
 * architecture.
 */
package com.cynebex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Class for dealing with assets and misc files
 */
public class FileUtils {

    private static final String TAG = FileUtils.class.getSimpleName();
    /**
     * Preferences file that records, for each key, the version code whose assets were last
     * extracted.
     */
    private static final String FILE_UTILS_PREFS = "file_utils_prefs";
    private static final String KEY_ASSETS_VERSION = "assets_version";
    private static final String KEY_TONES_VERSION = "tones_version";

    /**
     * TONE_DIRS and TONE_DIR_TYPES are parallel arrays. Index i pairs an asset folder with the
     * public storage directory it is copied into, so both arrays must keep the same length and
     * order.
     */
    private static final String[] TONE_DIRS = {"alarms", "notifications", "ringtones"};
    private static final String[] TONE_DIR_TYPES = {Environment.DIRECTORY_ALARMS,
            Environment.DIRECTORY_NOTIFICATIONS, Environment.DIRECTORY_RINGTONES};

    private static SharedPreferences getPrefs(Context context) {
        // MODE_MULTI_PROCESS asks the framework to reload the file if another process changed it,
        // so version markers written elsewhere are seen here.
        return context.getSharedPreferences(FILE_UTILS_PREFS, Context.MODE_MULTI_PROCESS);
    }

    public static long getAvailableSpaceInBytes(String path) {
        StatFs stat = new StatFs(path);
        // The block count is cast to long before multiplying so large volumes don't overflow int.
        // For example, 3,000,000 blocks of 4096 bytes is 12,288,000,000 bytes, which is far beyond
        // the int range.
        return (long) stat.getAvailableBlocks() * stat.getBlockSize();
    }

    public static boolean isSpaceAvailable(long neededBytes, String path) {
        // The comparison is strict, so having exactly the needed number of bytes free counts as
        // not enough.
        return (getAvailableSpaceInBytes(path) > neededBytes);
    }

    public static boolean writeCommand(String command) {
        try {
            String command_prefix = "boot-recovery";
            // Builds a two-line command: the first line names the recovery action and the second
            // names the package to apply. For example, /sdcard/u.zip yields boot-recovery followed
            // by --update_package=/sdcard/u.zip.
            String rec_command = command_prefix + "\n" + "--update_package=" + command;
            String downloadCachePath = Environment.getDownloadCacheDirectory().getAbsolutePath();
            // Written into the recovery subfolder of the download cache directory. Any
            // IOException, such as a missing folder or lack of permission, makes the method return
            // false instead of throwing.
            String command_path = downloadCachePath + "/recovery/command";
            FileWriter out = new FileWriter(command_path);
            try {
                out.write(rec_command);
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
            return false;
        }
    }

    public static String getProp(String prop) {
        // Queries the live property through a getprop shell command rather than reading a file.
        return ShellInterface.getProcessOutput("getprop " + prop, false);
    }

    public static String getPropValue(String key) {
        return getFileProp("/system/build.prop", key);
    }

    public static String getFileProp(String location, String key, String def) {
        String ret = getFileProp(location, key);
        // Falls back to def when the key is absent or its value is empty, because the two-argument
        // form returns an empty string in both cases.
        return (!ret.equals("") ? ret : def);
    }

    /**
     * The loop keeps scanning after a match, so the last matching line wins. Keys compare ignoring
     * case, and only the first '=' splits the line, so the line a=b=c gives b=c for key a. Any
     * exception, including a missing file, is printed and the method returns whatever was found so
     * far, which defaults to empty.
     */
    public static String getFileProp(String location, String key) {
        String ret = "";
        try {
            FileInputStream fstream = new FileInputStream(location);
            DataInputStream in = new DataInputStream(fstream);
            try {
                BufferedReader br = new BufferedReader(new InputStreamReader(in));
                String strLine;
                while ((strLine = br.readLine()) != null) {
                    String[] line = strLine.split("=", 2);
                    if (line[0].equalsIgnoreCase(key)) {
                        ret = line[1];
                    }
                }
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static void setProp(String prop, String value, boolean asRoot) {
        ShellInterface.runCommand("setprop " + prop + " " + value, asRoot);
    }

    /**
     * Unlike getFileProp, keys keep their case, and a later duplicate key overwrites an earlier
     * one. Lines without '=', or with an empty key or value, are skipped. A missing file yields an
     * empty map.
     */
    public static HashMap<String, String> getFilePropHashMap(String location) {
        HashMap<String, String> ret = new HashMap<>();
        File file = new File(location);
        if (file.exists()) {
            try {
                FileInputStream fstream = new FileInputStream(location);
                DataInputStream in = new DataInputStream(fstream);
                try {
                    BufferedReader br = new BufferedReader(new InputStreamReader(in));
                    String strLine;
                    while ((strLine = br.readLine()) != null) {
                        String[] line = strLine.split("=", 2);
                        if (line.length > 1 && line[0] != null && line[1] != null) {
                            if (!TextUtils.isEmpty(line[0]) && !TextUtils.isEmpty(line[1])) {
                                ret.put(line[0], line[1]);
                            }
                        }
                    }
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * Returns every raw line in order, including comments and blank lines. A missing file yields
     * an empty list, and a read error keeps the lines read before it.
     */
    public static ArrayList<String> getFilePropList(String location) {
        ArrayList<String> ret = new ArrayList<>();
        File file = new File(location);
        if (file.exists()) {
            try {
                FileInputStream fstream = new FileInputStream(location);
                DataInputStream in = new DataInputStream(fstream);
                try {
                    BufferedReader br = new BufferedReader(new InputStreamReader(in));
                    String strLine;
                    while ((strLine = br.readLine()) != null) {
                        ret.add(strLine);
                    }
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    public static void copyAssets(Context context) {
        // Copies the top level of the asset tree into the app's private files directory. It shares
        // its version key with copyArchAssets, so once either has run for a version, the other
        // finds the key current and copies nothing.
        copyAssets(context, null, KEY_ASSETS_VERSION, "" + context.getFilesDir());
    }

    public static void copyArchAssets(Context context) {
        // Copies only the asset folder named after the architecture from getArch, for example x86,
        // into the same private directory.
        copyAssets(context, getArch(), KEY_ASSETS_VERSION, "" + context.getFilesDir());
    }

    public static void copyTones(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // The default of 0 means a first run extracts unless the version code is itself 0. If
        // versionCode fails it returns -1, which also differs from 0.
        int assetsVersion = prefs.getInt(KEY_TONES_VERSION, 0);
        int appVersion = PackageUtils.versionCode(context);

        if (assetsVersion == appVersion) {
            Log.w(TAG, "Tones up to date and extracted");
        } else {
            Log.w(TAG, "Extracting tones version " + appVersion);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(KEY_TONES_VERSION, appVersion);
            // The version is recorded before copying, so a copy that fails partway is not retried
            // until the version changes.
            if (!editor.commit()) {
                Log.e(TAG, "Unable to write tones version preference");
            }

            for (int i = 0; i < TONE_DIRS.length; i++) {
                String tones = TONE_DIRS[i];
                // Index 0, for example, maps the alarms asset folder to the public alarms
                // directory on external storage.
                String output = Environment.getExternalStoragePublicDirectory(TONE_DIR_TYPES
                        [i]).getAbsolutePath();

                File dir = new File(output);
                // The mkdirs result is ignored. If the folder cannot be created, each file copy
                // fails on its own, and those failures are logged and skipped.
                dir.mkdirs();
                // The second argument is false, so every user can read the folder, not only the
                // owner.
                dir.setReadable(true, false);
                // use a custom key to ensure we don't get caught by the
                // "assets version matches" check above
                copyAssets(context, tones, KEY_ASSETS_VERSION + "_" + tones, output);
                // Runs after the copy so that every file now present under the folder is submitted
                // for indexing.
                recursiveMediaScan(context, dir);
            }
        }
    }

    /**
     * Walks the tree depth-first and submits each plain file for scanning; directories themselves
     * are never submitted. A null listing is treated as empty. Scans finish asynchronously, and
     * the listener ignores their results.
     */
    public static void recursiveMediaScan(Context context, File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            for (File child : (children == null ? new File[0] : children)) {
                recursiveMediaScan(context, child);
            }
        } else {
            MediaScannerConnection.scanFile(context, new String[]{fileOrDirectory.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            // do nothing
                        }
                    });
        }
    }

    /**
     * Extracts the top-level entries of folder, or of the asset root when folder is null, into
     * output, once per app version per key. Only one level is listed.
     */
    public static void copyAssets(Context context, String folder, String key, String output) {
        SharedPreferences prefs = getPrefs(context);
        int assetsVersion = prefs.getInt(key, 0);
        int appVersion = PackageUtils.versionCode(context);

        // Any difference between the versions, including a downgrade, triggers extraction; only an
        // exact match skips it.
        if (assetsVersion == appVersion) {
            Log.w(TAG, "Assets up to date");
        } else {
            Log.w(TAG, "Extracting assets version " + appVersion);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, appVersion);
            // A failed commit is only logged, so extraction still proceeds and will run again on
            // the next call.
            if (!editor.commit()) {
                Log.e(TAG, "Unable to write assets version preference");
            }

            AssetManager assetManager = context.getAssets();
            String[] files;
            try {
                // A listing failure returns early, after the version has already been stored, so
                // this version will not retry.
                files = assetManager.list((folder == null ? "" : folder));
            } catch (IOException e) {
                Log.e(TAG, "Failed to get asset file list.", e);
                return;
            }
            for (String filename : files) {
                // secondary dex files are not copied here
                if (filename.contains("secondary_dex") || filename.contains("dexes.txt")) {
                    continue;
                }

                InputStream in;
                try {
                    in = assetManager.open(folder == null ? filename : folder + "/" + filename);
                    File outFile = new File(output, filename);
                    OutputStream out = null;
                    try {
                        out = new FileOutputStream(outFile);
                        copyFile(in, out);
                        out.flush();
                    } finally {
                        // Both streams are closed here even if the copy throws, before the error
                        // reaches the catch below.
                        in.close();
                        if (out != null) {
                            out.close();
                        }
                    }

                    // Reached only after a successful copy. The file is readable by everyone but
                    // executable only by its owner, because setExecutable's second argument is
                    // true.
                    outFile.setReadable(true, false);
                    outFile.setExecutable(true, true);
                } catch (IOException e) {
                    Log.e(TAG, "Failed to copy asset file: " + filename, e);
                }
            }
        }
    }

    public static void copyFile(InputStream in, OutputStream out) throws IOException {
        // Copies in 1024-byte chunks until read returns -1. Neither stream is closed here, so the
        // caller owns both.
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    public static void copyFile(File src, File dst) throws IOException {
        FileInputStream in = new FileInputStream(src);
        FileOutputStream out = new FileOutputStream(dst);

        FileChannel fromChannel = null;
        FileChannel toChannel = null;
        try {
            fromChannel = in.getChannel();
            toChannel = out.getChannel();
            // The source's size at this moment sets how many bytes are requested, starting from
            // position 0.
            fromChannel.transferTo(0, fromChannel.size(), toChannel);
        } finally {
            if (fromChannel != null) {
                fromChannel.close();
            }
            if (toChannel != null) {
                toChannel.close();
            }
        }
        in.close();
        out.close();
    }

    /**
     * Leaves the view unchanged if the system logo file is absent.
     */
    public static void setLogoImage(ImageView imgView) {
        File logoimg = new File("/system/resources/logo.png");
        if (logoimg.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(logoimg.getAbsolutePath());
            imgView.setImageBitmap(bitmap);
        }

    }

    /**
     * Prefers the dark or light variant that matches the flag, falling back to the plain logo when
     * that variant is missing. If no file exists, the view is left unchanged.
     */
    public static void setLogoImage(ImageView imgView, boolean dark) {
        File logoimg = new File("/system/resources/logo.png");
        if (dark) {
            File temp = new File("/system/resources/logo_dark.png");
            if (temp.exists()) {
                logoimg = temp;
            }
        } else {
            File temp = new File("/system/resources/logo_light.png");
            if (temp.exists()) {
                logoimg = temp;
            }
        }
        if (logoimg.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(logoimg.getAbsolutePath());
            imgView.setImageBitmap(bitmap);
        }

    }

    public static void addLogoHeader(Context context, ListView listview) {
        ImageView iv = new ImageView(context);
        // The list must already have a parent that is a ViewGroup, because the cast below depends
        // on it. The logo is inserted at child index 0 of that parent.
        setLogoImage(iv);
        ((ViewGroup) listview.getParent()).addView(iv, 0);
    }

    public static String getDeviceName() {
        // An empty result, as when the key is missing or build.prop cannot be read, falls back to
        // the device name from Build.
        String device = getPropValue("ro.updater.codename");
        if (device.equals("")) {
            device = Build.DEVICE;
        }
        return device;
    }

    public static boolean isUserBuild() {
        // True only when the build type string is exactly user, not userdebug or eng.
        return Build.TYPE.equals("user");
    }

    /**
     * Children are deleted before their directory because delete succeeds only on an empty
     * directory. Failures are silent.
     */
    public static void recursiveDelete(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            for (File child : (children == null ? new File[0] : children)) {
                recursiveDelete(child);
            }
        }
        //noinspection ResultOfMethodCallIgnored
        fileOrDirectory.delete();
    }

    /**
     * Reads up to the first line break. Returns null for an empty file or on any error, which is
     * logged at debug level.
     */
    public static String fileReadOneLine(String fname) {
        BufferedReader br;
        String line = null;

        try {
            br = new BufferedReader(new FileReader(fname), 512);
            try {
                line = br.readLine();
            } finally {
                br.close();
            }
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
        return line;
    }

    /**
     * Overwrites the file with value exactly as given, adding no newline. Returns true only if
     * both the write and the close succeed.
     */
    public static boolean fileWriteOneLine(String fname, String value) {
        boolean ret = false;
        try {
            FileWriter fw = new FileWriter(fname);
            try {
                fw.write(value);
            } finally {
                fw.close();
            }
            ret = true;
        } catch (IOException e) {
            Log.d(TAG, e.toString());
        }
        return ret;
    }

    public static String getCurrentTime() {
        // A new formatter is created on each call, so no formatter instance is shared between
        // threads. Local time is formatted to the second in the default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        return dateFormat.format(cal.getTime());
    }

    public static String getCurrentTimeAsFileName() {
        String filename = getCurrentTime();
        // Passes the timestamp through StringUtils.sanitiseFilename so it can be used as a file
        // name.
        return StringUtils.sanitiseFilename(filename);
    }

    /**
     * Anything not recognized as x86 or mips, such as aarch64, maps to armeabi. For example, an
     * os.arch of i686 returns x86.
     */
    public static String getArch() {
        String arch = "armeabi";
        String tmp = System.getProperty("os.arch");
        if (tmp.contains("x86") || tmp.contains("i686") || tmp.contains("i386")) {
            arch = "x86";
        } else if (tmp.contains("mips")) {
            arch = "mips";
        }
        return arch;
    }
}

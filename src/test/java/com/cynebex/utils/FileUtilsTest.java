/*
 * Robolectric tests for FileUtils. They cover free-space checks against stubbed StatFs figures,
 * the recovery command file, property reads from the shell and from files, asset and ringtone
 * copying done once per app version, stream and file copies, line reading and writing, recursive
 * deletion, logo views, time stamps and architecture mapping. Files go to a JUnit TemporaryFolder
 * or to the Robolectric app's directories.
 */
package com.cynebex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowStatFs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    /**
     * TemporaryFolder makes a fresh directory before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void availableSpace() {
        String path = temp.getRoot().getPath();
        // Registers 100 total, 50 free and 20 available blocks for the path; only the available
        // count feeds the expected byte total.
        ShadowStatFs.registerStats(path, 100, 50, 20);
        long bytes = 20L * ShadowStatFs.BLOCK_SIZE;

        assertEquals(bytes, FileUtils.getAvailableSpaceInBytes(path));
        // isSpaceAvailable wants more available bytes than asked for: one byte fewer than 20
        // blocks passes, the exact amount fails.
        assertTrue(FileUtils.isSpaceAvailable(bytes - 1, path));
        assertFalse(FileUtils.isSpaceAvailable(bytes, path));
    }

    @Test
    public void writeCommandWritesTheRecoveryCommand() {
        File recovery = new File(Environment.getDownloadCacheDirectory(), "recovery");
        // The recovery directory is created first, since writeCommand is expected to write its
        // command file inside it.
        recovery.mkdirs();

        FileUtils.writeCommand("/sdcard/update.zip");

        // getFilePropList returns every line, so the file must hold exactly these two.
        assertEquals(Arrays.asList("boot-recovery", "--update_package=/sdcard/update.zip"),
                FileUtils.getFilePropList(new File(recovery, "command").getPath()));
    }

    @Test
    public void shellProperties() {
        FileUtils.setProp("test.shell.prop", "on", false);
        // A property set without root reads back through getProp; one never set reads as empty.
        assertEquals("on", FileUtils.getProp("test.shell.prop"));
        assertEquals("", FileUtils.getProp("test.shell.absent"));
    }

    @Test
    public void fileProperties() throws Exception {
        File props = temp.newFile("build.prop");
        String path = props.getPath();
        // Three lines: a comment, a key with a value and a key with an empty value.
        FileUtils.fileWriteOneLine(path, "# comment\nro.a=1\nro.empty=\n");
        String missing = new File(temp.getRoot(), "missing.prop").getPath();

        // Key lookup ignores case: RO.A finds ro.a.
        assertEquals("1", FileUtils.getFileProp(path, "RO.A"));
        assertEquals("def", FileUtils.getFileProp(path, "ro.b", "def"));
        // A missing file gives an empty string, or the given default, rather than an exception.
        assertEquals("", FileUtils.getFileProp(missing, "ro.a"));
        assertEquals("def", FileUtils.getFileProp(missing, "ro.a", "def"));
        // The map drops the comment and the empty-valued key, leaving only ro.a; the list form
        // keeps all three raw lines.
        assertEquals(Collections.singletonMap("ro.a", "1"), FileUtils.getFilePropHashMap(path));
        assertEquals(new HashMap<String, String>(), FileUtils.getFilePropHashMap(missing));
        assertEquals(Arrays.asList("# comment", "ro.a=1", "ro.empty="), FileUtils.getFilePropList(path));
        assertTrue(FileUtils.getFilePropList(missing).isEmpty());

        assertEquals("", FileUtils.getPropValue("ro.updater.codename"));
        assertEquals(Build.DEVICE, FileUtils.getDeviceName());
        // False under the default test build; setting the build type to user makes it true.
        assertFalse(FileUtils.isUserBuild());
        ShadowBuild.setType("user");
        assertTrue(FileUtils.isUserBuild());
    }

    @Test
    public void copyAssetsOncePerVersion() {
        File copied = new File(context.getFilesDir(), "asset.txt");
        FileUtils.copyAssets(context);
        assertEquals("asset", FileUtils.fileReadOneLine(copied.getPath()));

        // Deleting the copy and calling again does not recreate it, since copying happens only
        // once for this app version.
        copied.delete();
        FileUtils.copyAssets(context);
        assertFalse(copied.exists());
    }

    @Test
    public void copyArchAssets() {
        FileUtils.copyArchAssets(context);
        assertEquals("arch", FileUtils.fileReadOneLine(
                new File(context.getFilesDir(), "arch.txt").getPath()));
    }

    @Test
    public void copyTonesCopiesAndScansOncePerVersion() {
        File tone = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_ALARMS), "tone.txt");
        FileUtils.copyTones(context);
        assertEquals("tone", FileUtils.fileReadOneLine(tone.getPath()));
        // The media scanner is expected to be told about the copied tone's path and nothing else.
        assertEquals(Collections.singleton(tone.getAbsolutePath()),
                ShadowMediaScannerConnection.getSavedPaths());

        tone.delete();
        FileUtils.copyTones(context);
        assertFalse(tone.exists());
    }

    @Test
    public void fileHelpers() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 3000-byte array of sevens must come through the stream copy unchanged.
        byte[] data = new byte[3000];
        Arrays.fill(data, (byte) 7);
        FileUtils.copyFile(new ByteArrayInputStream(data), out);
        assertTrue(Arrays.equals(data, out.toByteArray()));

        File dir = temp.newFolder("dir");
        File src = new File(dir, "src.txt");
        // The text has an embedded newline, and fileReadOneLine later returns only the first line.
        assertTrue(FileUtils.fileWriteOneLine(src.getPath(), "line one\nline two"));
        File dst = new File(new File(dir, "sub"), "dst.txt");
        dst.getParentFile().mkdirs();
        FileUtils.copyFile(src, dst);
        assertEquals("line one", FileUtils.fileReadOneLine(dst.getPath()));

        // Once the directory is gone, reading gives null and writing returns false.
        FileUtils.recursiveDelete(dir);
        assertFalse(dir.exists());
        assertNull(FileUtils.fileReadOneLine(src.getPath()));
        assertFalse(FileUtils.fileWriteOneLine(src.getPath(), "x"));
    }

    @Test
    public void logoIsLeftUnsetWithoutALogoFile() {
        ImageView image = new ImageView(context);
        FileUtils.setLogoImage(image);
        FileUtils.setLogoImage(image, true);
        FileUtils.setLogoImage(image, false);
        assertNull(image.getDrawable());

        FrameLayout parent = new FrameLayout(context);
        ListView list = new ListView(context);
        parent.addView(list);
        // addLogoHeader puts an ImageView before the list in its parent even with no logo file.
        FileUtils.addLogoHeader(context, list);
        assertEquals(2, parent.getChildCount());
        assertTrue(parent.getChildAt(0) instanceof ImageView);
    }

    @Test
    public void currentTime() {
        // The plain form uses a space and colons; the file-name form uses underscores and has one
        // more two-digit field.
        assertTrue(FileUtils.getCurrentTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(FileUtils.getCurrentTimeAsFileName().matches("\\d{4}-\\d\\d-\\d\\d_\\d\\d_\\d\\d_\\d\\d"));
    }

    @Test
    public void arch() {
        String arch = System.getProperty("os.arch");
        try {
            // i686 maps to x86, mips is kept as it is, and aarch64 falls back to armeabi.
            System.setProperty("os.arch", "i686");
            assertEquals("x86", FileUtils.getArch());
            System.setProperty("os.arch", "mips");
            assertEquals("mips", FileUtils.getArch());
            System.setProperty("os.arch", "aarch64");
            assertEquals("armeabi", FileUtils.getArch());
        } finally {
            // Restores the real os.arch so later tests in the same JVM are unaffected.
            System.setProperty("os.arch", arch);
        }
    }
}

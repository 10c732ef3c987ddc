package com.cynebex.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Runs shell commands, through su when asRoot is set.
 */
public class ShellInterface {

    private static final String TAG = ShellInterface.class.getSimpleName();

    /**
     * Returns what the command writes to standard output, trimmed, or "" when it cannot run.
     */
    public static String getProcessOutput(String command, boolean asRoot) {
        try {
            Process process = new ProcessBuilder(asRoot ? "su" : "sh", "-c", command).start();
            process.getOutputStream().close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            FileUtils.copyFile(process.getInputStream(), out);
            process.waitFor();
            return out.toString().trim();
        } catch (IOException | InterruptedException e) {
            Log.e(TAG, "Failed to run " + command, e);
            return "";
        }
    }

    public static void runCommand(String command, boolean asRoot) {
        getProcessOutput(command, asRoot);
    }
}

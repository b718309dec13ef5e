package com.telvovia.ffmpeg;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Helpers for copying asset files to storage and making them executable
 */
public final class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * Time-of-day format
     */
    private static final DateFormat timeFormat = new SimpleDateFormat("kk:mm:ss.SS");

    /**
     * Copies an asset file to the given path
     *
     * @param context the context needed to access the assets
     * @param file    path to the file to be copied
     * @param target  path of the destination file
     */
    public static boolean copyAsset(final Context context, final String file, final String target) {
        boolean status = true;
        final AssetManager manager = context.getAssets();
        Log.d(TAG, String.format("Attempting to copy this file: %s to %s", file, target));
        InputStream in = null;
        OutputStream out = null;
        try {
            in = manager.open(file);

            final File fileToCopy = new File(target);
            if (fileToCopy.exists() && fileToCopy.canWrite())
                if (!fileToCopy.delete())
                    Log.e(TAG, "Cannot delete old file");

            out = new FileOutputStream(fileToCopy);
            IOUtils.copy(in, out);

            in.close();
            out.flush();
            out.close();
        } catch (IOException ioe) {
            Log.d(TAG, "Failed to copy asset file: " + file, ioe);
            status = false;
        } finally {
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(out);
        }

        Log.d(TAG, "Copy success: " + file);
        return status;
    }

    /**
     * Makes the file located at the specified path executable
     *
     * @param path the path to the file to be made executable
     * @return true if the file was made executable, false otherwise
     */
    public static boolean makeExecutable(String path) {
        final File fileToExecute = new File(path);
        final boolean status = fileToExecute.setExecutable(true);
        Log.d(TAG, String.format("setExecutable(%s) -> %s", path, status));
        return status;
    }
}

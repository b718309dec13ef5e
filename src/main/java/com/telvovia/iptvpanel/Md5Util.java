/*
 * Computes the lowercase hexadecimal MD5 digest of a string, logging any failure instead of
 * throwing.
 */
package com.telvovia.iptvpanel;

import android.util.Log;

import java.security.MessageDigest;

final class Md5Util {
    private static final String TAG = "Md5Util";

    static String md5(String s) {
        MessageDigest digest;
        // Stays empty when hashing fails, so callers get an empty string rather than an exception.
        String hexString = "";
        try {
            digest = MessageDigest.getInstance("md5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();
            StringBuilder hexString1 = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Each of the 16 digest bytes becomes two hex digits, giving 32 characters.
                hexString1.append(String.format("%02X", aMessageDigest));
            }
            hexString = hexString1.toString().toLowerCase();
        } catch (Exception e) {
            Log.e(TAG, e.toString(), e);
        }
        return hexString;
    }
}

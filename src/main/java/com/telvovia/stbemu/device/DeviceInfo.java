/*
 * Finds the hardware MAC address of the first network interface that reports a non-empty one, in
 * the order the system lists them. It formats the address as colon-separated hex and gives the
 * empty string when no interface has one.
 */
package com.telvovia.stbemu.device;

import android.util.Log;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public final class DeviceInfo {
    private static final String TAG = "DeviceInfo";

    /** The MAC of the device's network interface as aa:bb:cc:dd:ee:ff; "" where there is none */
    public static String getMacAddress() {
        try {
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = network.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    continue;
                }
                StringBuilder address = new StringBuilder();
                for (byte b : mac) {
                    // %02x gives two lower-case hex digits per byte, so a byte of -1 prints as ff;
                    // a colon goes only between bytes.
                    address.append(address.length() > 0 ? ":" : "").append(String.format("%02x", b));
                }
                return address.toString();
            }
        } catch (SocketException e) {
            // A failure to list the interfaces is logged and ends in the same empty string as a
            // device with no MAC.
            Log.e(TAG, e.toString(), e);
        }
        return "";
    }
}

/*
 * Robolectric tests of the device check that MainActivity runs, against a local HTTP server on a
 * free port that records each request path and answers 403 with no body. Each test points the
 * current profile at that server, starts the activity with a fixed ANDROID_ID, and runs the main
 * looper until the refusal warning shows. The tests then read its message and URL field, press its
 * buttons, or run the pass action directly. StartApp reuses the static helpers.
 */
package com.telvovia.iptvpanel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContextWrapper;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.app.AppHolder;
import com.telvovia.stbemu.bootstrap.AppConfigManager;
import com.telvovia.stbemu.device.DeviceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ServerCheckerTest {
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer panel;
    private String portalUrl;

    /** Starts the app on a device with an ANDROID_ID; the warning that it shows */
    static AlertDialog startApp() throws InterruptedException {
        // A fixed ANDROID_ID makes the serial predictable: upper-cased, it is A1B2C3D4E5F60718.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "a1b2c3d4e5f60718");
        // setupActivity runs onCreate, which starts the check.
        Robolectric.setupActivity(MainActivity.class);
        return awaitWarning();
    }

    /** Runs the main looper until the warning shows */
    static AlertDialog awaitWarning() throws InterruptedException {
        // Idles the looper before each look, so posted UI work such as showing the dialog runs;
        // gives up after 10 seconds.
        for (long end = System.currentTimeMillis() + 10_000; ; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A ProgressDialog is also an AlertDialog, so it is ruled out to skip any progress
            // dialog.
            if (dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog) && dialog.isShowing()) {
                return (AlertDialog) dialog;
            }
            assertTrue("no warning", System.currentTimeMillis() < end);
        }
    }

    static EditText urlField(AlertDialog warning) {
        // The warning's custom view is the URL field itself.
        return (EditText) shadowOf(warning).getView();
    }

    /** The test's own panel, which refuses */
    @Before
    public void startPanel() throws Exception {
        // Port 0 lets the system pick a free port; the loopback address keeps the server on this
        // machine.
        panel = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        panel.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            // 403 is the refusal; -1 sends no body.
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
        });
        panel.start();
        portalUrl = "http://127.0.0.1:" + panel.getAddress().getPort() + "/c/";
        // Set in memory only; AppConfigManager makes fresh settings for each test's Application,
        // so this does not carry over to the next test.
        AppConfigManager.getInstance().currentProfile.portal_url = portalUrl;
    }

    @After
    public void stopPanel() {
        panel.stop(0);
    }

    @Test
    public void aRefusedDeviceIsShownItsMacSerialAndPortal() throws Exception {
        AlertDialog warning = startApp();
        String mac = DeviceInfo.getMacAddress();
        // Exactly one request, carrying the MAC, the upper-cased serial and action getTkn; the
        // portal's /c/ path is not part of it.
        assertEquals(List.of("/magLoad.php?deviceMac=" + mac + "&deviceSn=A1B2C3D4E5F60718&action=getTkn"), requests);
        String message = shadowOf(warning).getMessage().toString();
        // A device with no MAC shows " - N/A -" instead.
        assertTrue(message.contains("MAC: " + (mac.isEmpty() ? " - N/A -" : mac) + "\n"));
        // The message shows the serial in groups of four joined by hyphens.
        assertTrue(message.contains("Serial: A1B2-C3D4-E5F6-0718"));
        assertEquals(portalUrl, urlField(warning).getText().toString());
    }

    @Test
    public void aMalformedPortalUrlShowsTheWarning() throws Exception {
        AppConfigManager.getInstance().currentProfile.portal_url = "no scheme";
        // A URL with no scheme still leads to the warning, and no request is sent.
        assertEquals("no scheme", urlField(startApp()).getText().toString());
        assertTrue(requests.isEmpty());
    }

    @Test
    public void exitClosesTheWarningAndEndsTheProcess() throws Exception {
        AlertDialog warning = startApp();
        // The positive button closes the warning and kills the process, which Robolectric records.
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(warning.isShowing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void savingANewPortalUrlStoresItAndChecksAgain() throws Exception {
        AlertDialog warning = startApp();
        String newUrl = portalUrl + "new/";
        urlField(warning).setText(newUrl);
        // The neutral button stores the field's text as the profile URL and runs the check again.
        warning.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reading back with an empty default shows the URL was stored, since a row already exists.
        assertEquals(newUrl, AppHolder.INSTANCE.getDataSession().loadCurrentProfile("").portal_url);
        assertEquals(newUrl, urlField(awaitWarning()).getText().toString());
        // Two requests: the first check and the one after saving.
        assertEquals(2, requests.size());
    }

    @Test
    public void aPassedCheckOpensThePortal() throws Exception {
        // The dialog's context wraps the activity, so its base context is the MainActivity.
        MainActivity activity = (MainActivity) ((ContextWrapper) startApp().getContext()).getBaseContext();
        // Runs the pass action directly, since the local server always refuses.
        ServerCheckPassedAction.create(new ServerChecker(activity).new CheckTask("")).run();
        // The activity's content is now the WebView, loaded with the profile's URL.
        assertEquals(portalUrl, shadowOf((WebView) shadowOf(activity).getContentView()).getLastLoadedUrl());
    }
}

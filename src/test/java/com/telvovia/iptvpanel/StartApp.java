/*
 * Starts the app with the shared test helper and prints its first screen: the refusal warning's
 * title, message, portal URL field and both button labels. It asserts nothing, so it fails only if
 * no warning shows within the helper's wait.
 */
package com.telvovia.iptvpanel;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start: the app in Robolectric; prints its first screen */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        AlertDialog warning = ServerCheckerTest.startApp();
        System.out.printf("== %s ==%n%s%nPortal URL: [%s]%n[%s] [%s]%n", shadowOf(warning).getTitle(),
                shadowOf(warning).getMessage(), ServerCheckerTest.urlField(warning).getText(),
                warning.getButton(AlertDialog.BUTTON_NEUTRAL).getText(), warning.getButton(AlertDialog.BUTTON_POSITIVE).getText());
    }
}

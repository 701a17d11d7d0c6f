/*
 * Sends one push through OneSignal.receiveNotification and checks that the Notification it shows
 * carries the title from the JSON and a timeout equal to NotificationServiceExtension's timeoutMs.
 */
package com.peltano.xxxapp.Notification;

import static org.junit.Assert.assertEquals;

import android.app.Notification;

import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceExtensionTest {
    @Test
    public void aPushIsShownThroughTheExtensionWithItsTimeout() throws Exception {
        // The shown list is static, so it is cleared to make index 0 this test's notification.
        OneSignal.shown.clear();
        OneSignal.receiveNotification(RuntimeEnvironment.getApplication(), new JSONObject().put("title", "Goal").put("alert", "1-0"));
        Notification shown = OneSignal.shown.get(0);
        // The expected value is read from a new extension instance, so the test follows whatever
        // timeoutMs is.
        assertEquals(new NotificationServiceExtension().timeoutMs, shown.getTimeoutAfter());
        assertEquals("Goal", shown.extras.getString(Notification.EXTRA_TITLE));
    }
}

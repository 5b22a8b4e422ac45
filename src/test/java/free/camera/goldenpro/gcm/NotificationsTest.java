/*
 * Tests push and local notifications. push hands a data map to a newly created
 * MyFcmListenerService as a push would, and the posted notification's title, text, large icon and
 * content intent are read back. The alarm tests check three things. Starting MainActivity sets a
 * wake-up alarm for 9:40 some days ahead. Firing it posts the local notification and sets the next
 * alarm. The "localPushFrequency" and "localPushData" preferences change the delay and the text.
 * setUp drops the cached Preferences object so stored values don't carry over between tests.
 */
package free.camera.goldenpro.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import free.camera.goldenpro.MainActivity;
import free.camera.goldenpro.R;
import free.camera.goldenpro.helpers.AndroidApp;
import free.camera.goldenpro.helpers.Preferences;
import free.camera.goldenpro.services.AlarmReceiver;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private Context app;
    private NotificationManager notifications;
    private AlarmManager alarms;

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(Preferences.class, "instance", null);
        app = AndroidApp.getContext();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    /** Plays the push host: creates the service as Android would and hands it a message. */
    private void push(String... keysAndValues) {
        // Each push starts with nothing pending, as after the user opened the last one.
        for (Notification n : shadowOf(notifications).getAllNotifications()) {
            // Cancelling the old PendingIntent keeps Android from reusing it with its old extras
            // for an equal intent, so the next intent read back carries this push's values.
            n.contentIntent.cancel();
        }
        // Emptying the list lets posted() expect exactly one notification.
        notifications.cancelAll();
        Map<String, String> data = new HashMap<>();
        // Arguments come as key, value pairs; an odd count throws on the missing value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // create() runs the service's onCreate before the message, as Android does.
        Robolectric.buildService(MyFcmListenerService.class).create().get()
                .onMessageReceived(new RemoteMessage("sender", data));
    }

    private Notification posted() {
        List<Notification> all = shadowOf(notifications).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    private static Intent opened(Notification n) {
        // Robolectric keeps the intent each PendingIntent was made from, which is what tapping the
        // notification would launch.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    private static String pngBase64(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank ARGB PNG of the given size, encoded as one Base64 line with no breaks, as
        // large_icon_base64 carries it.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    @Test
    public void pushPostsNotificationOpeningMainActivityWithText() {
        // The title comes from the JSON in "data" and the text from "message". Type 0 opens
        // MainActivity with both as extras.
        push("type", "0", "message", "Hello", "data", "{\"title\":\"T\"}");
        Notification n = posted();
        assertEquals("T", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Hello", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent intent = opened(n);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("T", intent.getStringExtra("title"));
        assertEquals("Hello", intent.getStringExtra("message"));
    }

    @Test
    public void pushTypeAndTitleRules() {
        push("type", "1", "message", "m", "data", "{\"url\":\"https://example.com/page\"}");
        // Type 1 opens the url from data with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, opened(posted()).getAction());
        assertEquals("https://example.com/page", opened(posted()).getDataString());

        push("type", "2", "message", "m", "data", "{\"title\":\"T\"}");
        assertEquals(MainActivity.class.getName(), opened(posted()).getComponent().getClassName());
        // Type 2 opens MainActivity without the message extra, so MainActivity shows no dialog.
        assertFalse(opened(posted()).hasExtra("message"));

        push("type", "x", "message", "m", "data", "{}");
        // An unknown type still posts, and with no title in data the app name is used.
        assertEquals(app.getString(R.string.app_name), opened(posted()).getStringExtra("title"));
        push("message", "no type", "data", "{}");
        // With no type at all, the message still reaches MainActivity.
        assertEquals("no type", opened(posted()).getStringExtra("message"));

        push("type", "0", "message", "m");
        // A missing or malformed "data" value is expected to post nothing.
        assertEquals(0, shadowOf(notifications).size());
        push("type", "0", "message", "m", "data", "not json");
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void pushLargeIconFromBase64OrUrl() throws Exception {
        push("message", "m", "data", "{\"large_icon_base64\":\"" + pngBase64(32, 32) + "\"}");
        // A Base64 icon is used at its own size, 32 px wide.
        assertEquals(32, posted().getLargeIcon().getBitmap().getWidth());

        byte[] png = Base64.decode(pngBase64(300, 150), Base64.DEFAULT);
        // Serves a 300x150 PNG on a free local port so the url path downloads a real image.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/icon.png", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            push("message", "m", "data", "{\"large_icon_url\":\"http://127.0.0.1:" + server.getAddress().getPort() + "/icon.png\"}");
            long deadline = System.currentTimeMillis() + 20000;
            // Polls for at most 20 s until a notification appears, idling the main looper so work
            // posted there can run.
            while (shadowOf(notifications).size() == 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            server.stop(0);
        }
        // The 300x150 download is scaled to 128x128; the notification then shrinks it to its own
        // icon size, keeping that square shape.
        Bitmap icon = posted().getLargeIcon().getBitmap();
        assertEquals(icon.getWidth(), icon.getHeight());
    }

    /**
     * Gives today at 9:40 local time plus whole days of 86 400 000 ms. Seconds and milliseconds
     * keep their current values. The long literal keeps days × 86400000 from overflowing int.
     */
    private static long nineFortyIn(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 40);
        return calendar.getTimeInMillis() + days * 86400000L;
    }

    @Test
    public void dailyAlarmFiresLocalPushAndSetsNextAlarm() throws Exception {
        // Starting MainActivity is what schedules the alarm in this test.
        Robolectric.buildActivity(MainActivity.class).setup();
        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // With no frequency stored, the alarm is expected two days ahead at 9:40, within 2 s.
        assertEquals(nineFortyIn(2), alarm.getTriggerAtMs(), 2000);

        // Cancelling first means the next alarm found later must have been set by the receiver;
        // send() then fires the broadcast by hand.
        alarms.cancel(alarm.operation);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        notifications.cancelAll();
        alarm.operation.send();
        // Idling delivers the broadcast, which waits on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Take a new photo today!", posted().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The first local push is expected to store "first" as true.
        assertTrue(Preferences.getInstance().getBoolean("first", false));
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void localPushFrequencyAndStoredData() {
        // A stored frequency of 3 moves the alarm three days ahead.
        Preferences.getInstance().putInt("localPushFrequency", 3);
        AlarmReceiver.scheduleDailyAlarm();
        assertEquals(nineFortyIn(3), shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs(), 2000);

        Preferences.getInstance().putInt("localPushFrequency", 0);
        AlarmReceiver.scheduleDailyAlarm();
        // Frequency 0 is expected to cancel the alarm set just before and schedule none.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        // Stored localPushData, a JSON with type and message like a push's map, replaces the
        // default text.
        Preferences.getInstance().putString("localPushData", "{\"type\":\"2\",\"message\":\"Stored\"}");
        notifications.cancelAll();
        new AlarmReceiver().onReceive(app, new Intent());
        assertEquals("Stored", posted().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}

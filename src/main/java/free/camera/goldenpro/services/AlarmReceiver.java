/*
 * Shows a local notification on a schedule. scheduleDailyAlarm replaces any pending alarm with one
 * that fires at 09:40 some days from today, the number of days coming from localPushFrequency with
 * 2 as the default. onReceive reschedules first, then builds the notification from the JSON in
 * localPushData, or from the bundled push_data string, and sets the "first" flag. Each delivery
 * schedules the next one, and a frequency of 0 or less stops the chain. Both methods swallow every
 * error.
 */
package free.camera.goldenpro.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import free.camera.goldenpro.R;
import free.camera.goldenpro.gcm.MyFcmListenerService;
import free.camera.goldenpro.helpers.AndroidApp;
import free.camera.goldenpro.helpers.Preferences;
import free.camera.goldenpro.helpers.CameraUtils;

import java.util.Calendar;

import org.json.JSONObject;

public class AlarmReceiver extends BroadcastReceiver {
    public static void scheduleDailyAlarm() {
        try {
            Context context = AndroidApp.getContext();
            // Request code 0 and the same intent always give the same PendingIntent, so cancel()
            // removes any earlier alarm.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Seconds stay as they are now.
            calendar.set(Calendar.HOUR_OF_DAY, 9);
            calendar.set(Calendar.MINUTE, 40);
            // INTERVAL_DAY is a long, so the product is long arithmetic: days = 3 adds 259,200,000
            // ms.
            int days = Preferences.getInstance().getInt("localPushFrequency", 2);
            // For zero or negative values the alarm stays cancelled and nothing is scheduled.
            if (days > 0) {
                // This is a single alarm: with days = 2 it fires two days
                // after today's 09:40.
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + days * AlarmManager.INTERVAL_DAY, pendingIntent);
            }
        } catch (Throwable th) {
        }
    }

    public void onReceive(Context context, Intent intent) {
        try {
            // Rescheduling first keeps the chain going even if the data below fails to parse.
            scheduleDailyAlarm();
            // Data stored under localPushData overrides the bundled default; either one must be a
            // JSON object with "message" and "type".
            String packed = Preferences.getInstance().getString("localPushData", CameraUtils.getAppString(R.string.push_data));
            JSONObject json = new JSONObject(packed);
            String message = json.getString("message");
            // A "type" that is not an integer throws NumberFormatException, which is caught, so no
            // notification is shown and the flag is not set.
            MyFcmListenerService.showNotification(Integer.parseInt(json.getString("type")), message, packed, AndroidApp.getContext());
            Preferences.getInstance().putBoolean("first", true);
        } catch (Throwable th) {
        }
    }
}

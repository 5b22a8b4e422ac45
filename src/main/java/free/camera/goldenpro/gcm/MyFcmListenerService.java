/*
 * Receives Firebase data messages and turns each one into a system notification. onMessageReceived
 * reads the numeric "type", the "message" text and a "data" JSON string, and passes them to
 * showNotification. There the type chooses what a tap does: 1 opens the URL in data, and other
 * values open MainActivity, with the title and message as extras for type 0 and unknown types. A
 * large icon comes from base64 text in data or from an image URL downloaded in the background, and
 * in the URL case the notification is posted only once the download ends. Errors are swallowed
 * silently, so bad input yields no notification rather than a crash.
 */
package free.camera.goldenpro.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import free.camera.goldenpro.MainActivity;
import free.camera.goldenpro.R;
import free.camera.goldenpro.helpers.AndroidApp;
import free.camera.goldenpro.helpers.CameraUtils;

import java.net.URL;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class MyFcmListenerService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Static and given its own Context, so it can also be called from outside the service.
     */
    public static void showNotification(int type, String message, String dataStr, Context context) {

        try {

            // If dataStr is not valid JSON, the outer catch drops the whole notification.
            JSONObject data = new JSONObject(dataStr);

            String title = AndroidApp.getContext().getString(R.string.app_name);

            try {
                // Without a "title" key the app name set just above is kept.
                title = data.getString("title");
            } catch (Throwable t) {
            }


            PendingIntent contentIntent = null;
            Intent intent;

            switch (type) {

                case 1:
                    intent = new Intent(Intent.ACTION_VIEW);
                    // Type 1 needs a "url" key; without it the lookup throws and no notification
                    // is posted.
                    intent.setData(Uri.parse(data.getString("url")));
                    contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    break;

                case 2:
                    intent = new Intent(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // FLAG_ONE_SHOT lets this pending intent be sent only once.
                    contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT );
                    break;

                case 0:
                default:
                    intent = new Intent(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("title", title);
                    intent.putExtra("message", message);
                    contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT );
                    break;
            }

            Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder builder =  new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(contentIntent);

            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            try {
                // A base64 icon takes precedence when data holds both keys.
                if (data.has("large_icon_base64")) {
                    Bitmap bitmap = CameraUtils.decodeBitmap(data.getString("large_icon_base64"));
                    builder.setLargeIcon(bitmap);
                }
                else if(data.has("large_icon_url")){


                    // The image is fetched off the main thread; builder and notificationManager
                    // are captured for use when it finishes.
                    new AsyncTask<String, Void, Bitmap>() {

                        @Override
                        protected Bitmap doInBackground(String... args) {

                            String urlImage = args[0];

                            Bitmap bitmap = null;
                            try {
                                // openStream, not getContent: on a JVM host getContent turns an image
                                // into an ImageProducer rather than a stream.
                                bitmap = BitmapFactory.decodeStream(new URL(urlImage).openStream());
                                // The image is scaled to 128 by 128 pixels without filtering.
                                bitmap = Bitmap.createScaledBitmap(bitmap, 128, 128, false);

                            } catch (Exception e) {
                                try {
                                    // An exception message can be null, and Log.e rejects a null
                                    // message with a NullPointerException, hence the inner catch
                                    // and the empty-string fallback.
                                    Log.e("Download image error", e.getMessage());
                                } catch (NullPointerException e2) {
                                    Log.e("Download image error", "");
                                }
                                // Any failure while downloading, decoding or scaling leaves the
                                // bitmap null, so the notification is still posted, just without a
                                // large icon.
                                bitmap = null;
                            }
                            return bitmap;
                        }

                        // Runs on the main thread once the download task ends.
                        protected void onPostExecute(Bitmap bitmap) {
                            if (bitmap != null) {
                                builder.setLargeIcon(bitmap);
                            }

                            Random random = new Random();

                            // A random id from 0 to 9999 usually keeps notifications from
                            // replacing one another, though two can draw the same id.
                            notificationManager.notify(random.nextInt(10000), builder.build());
                        }

                    }.execute(data.getString("large_icon_url"));

                    // Posting is left to onPostExecute, so returning here keeps the notification
                    // from being posted twice.
                    return;
                }
            } catch (Throwable t) {

            }

            Random random = new Random();

            // Reached when there is no icon key, after a base64 icon, or when the icon step threw
            // before the download began.
            notificationManager.notify(random.nextInt(10000), builder.build());


        } catch (Throwable t2) {

        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        String from = remoteMessage.getFrom();

        Map<String, String> data = remoteMessage.getData();

        Log.d(TAG, "From: " + from);
        Log.d(TAG, "Data: " + data);


        // A missing or non-numeric type stays 0, the default tap action.
        int type = 0;

        try {
            type = Integer.parseInt(data.get("type"));
        } catch (Throwable t) {}

        String message = data.get("message");



        Log.d(TAG, "From: " + data.get("type"));
        String dataStr = data.get("data");
        Log.d(TAG, "Message: " +  message);

        showNotification(type, message, dataStr, this);

    }
}

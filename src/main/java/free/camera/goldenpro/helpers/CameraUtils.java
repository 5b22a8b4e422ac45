/*
 * Static helpers for the camera screens: creating files for new photos, decoding Base64 images,
 * registering saved files with the media scanner, checking connectivity and showing the flash mode
 * icon. The public static fields are mutable state that any class can read or change. getAppString
 * relies on AndroidApp having been created.
 */
package free.camera.goldenpro.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.widget.ImageView;

import free.camera.goldenpro.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CameraUtils {
    /**
     * Computed once when the class loads.
     */
    public static final String cameraDir = (Environment.getExternalStorageDirectory().toString() + "/DCIM/Camera");

    /**
     * Read by updateFlashIcon as 0 auto, 1 on, 2 off.
     */
    public static int flashMode = 0;
    public static String flashState = "0";
    public static String lastSavedPath = null;

    /**
     * Lowercasing first makes "Photo" and "photo" give the same key; the result is the decimal
     * text of a 32-bit hash, possibly negative, and different inputs can collide.
     */
    public static String hashKey(String data) {
        return String.valueOf(data.toLowerCase().hashCode());
    }

    /**
     * Null or empty input returns null without decoding. Bytes that are not an image also return
     * null.
     */
    public static Bitmap decodeBitmap(String data) {
        if (!(data == null || data.equals(""))) {
            // Invalid Base64 makes decode throw IllegalArgumentException, which is not caught
            // here.
            byte[] decodedString = Base64.decode(data, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            if (decodedByte != null) {
                return decodedByte;
            }
        }
        return null;
    }

    public static File createImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera/");
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File image = null;
        try {
            // createTempFile adds a random number after the timestamp, so two photos taken within
            // the same second still get distinct names.
            image = File.createTempFile(timeStamp, ".jpeg", storageDir);
        } catch (IOException e) {
            // On failure the method returns null, which callers must check.
            e.printStackTrace();
        }
        return image;
    }

    public static String getAppString(int resourceId) {
        return AndroidApp.getContext().getString(resourceId);
    }

    public static void updateFlashIcon(Activity activity) {
        // Kept as the icon for mode 1, which has no case of its own.
        int flashImgId = R.drawable.ic_flash_on;
        switch (flashMode) {
            case 0:
                flashImgId = R.drawable.ic_flash_auto;
                break;
            case 1:
                break;
            case 2:
                flashImgId = R.drawable.ic_flash_off;
                break;
            default:
                // Any value other than 0, 1 or 2 leaves the current icon unchanged.
                return;
        }
        ((ImageView) activity.findViewById(R.id.flashImgView)).setImageResource(flashImgId);
    }

    public static void scanMediaFile(Context context, String imagePath) {
        // Asks the media scanner to index the file so it appears in gallery apps.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(new File(imagePath)));
        context.sendBroadcast(mediaScanIntent);
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Any active network counts, even one without working internet access.
            if (cm == null || cm.getActiveNetworkInfo() == null) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

/*
 * Tests CameraUtils helpers under Robolectric. They cover new image files in DCIM/Camera and the
 * media-scan request for one, decoding Base64 image text into a Bitmap, a hash key that ignores
 * case, and the network check.
 */
package free.camera.goldenpro.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

@RunWith(RobolectricTestRunner.class)
public class CameraUtilsTest {

    @Test
    public void imageFilesAreNewJpegsUnderDcimCameraAndGetScanned() {
        // Two calls in a row are expected to make two different, existing .jpeg files, so names
        // must differ even within the same instant.
        File first = CameraUtils.createImageFile();
        File second = CameraUtils.createImageFile();
        File cameraDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        assertEquals(cameraDir, first.getParentFile());
        assertTrue(first.exists() && second.exists());
        assertTrue(first.getName().endsWith(".jpeg"));
        assertNotEquals(first, second);

        Application app = RuntimeEnvironment.getApplication();
        CameraUtils.scanMediaFile(app, first.getPath());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The scan request is the last broadcast sent.
        Intent scan = sent.get(sent.size() - 1);
        // MEDIA_SCANNER_SCAN_FILE with a file URI is Android's broadcast asking the media scanner
        // to index that one file.
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(first), scan.getData());
    }

    @Test
    public void decodeBitmapGivesImageOrNull() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        // DEFAULT flags add line breaks, including a final one, so decoding must accept them.
        Bitmap decoded = CameraUtils.decodeBitmap(Base64.encodeToString(out.toByteArray(), Base64.DEFAULT));
        assertEquals(20, decoded.getWidth());
        assertEquals(10, decoded.getHeight());

        // As on a device: Robolectric's default (legacy) graphics would otherwise make a bitmap of any bytes.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // null, empty and non-image text are each expected to give null rather than throw.
        assertNull(CameraUtils.decodeBitmap(null));
        assertNull(CameraUtils.decodeBitmap(""));
        assertNull(CameraUtils.decodeBitmap(Base64.encodeToString("no image here".getBytes(), Base64.DEFAULT)));
    }

    @Test
    public void hashKeyIgnoresCase() {
        // Paths differing only in letter case are expected to share a key, and different paths to
        // get different keys.
        assertEquals(CameraUtils.hashKey("DCIM/Photo"), CameraUtils.hashKey("dcim/photo"));
        assertNotEquals(CameraUtils.hashKey("photo1"), CameraUtils.hashKey("photo2"));
    }

    @Test
    public void networkAvailableFollowsActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric starts with a connected active network, so this holds until it is set to
        // null.
        assertTrue(CameraUtils.isNetworkAvailable(context));
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(CameraUtils.isNetworkAvailable(context));
    }
}

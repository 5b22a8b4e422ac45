/*
 * Drives MainActivity under Robolectric with built touch events. It checks the flash cycle, pinch
 * zoom, the one-time swipe dialog, the interstitial set-up and the notification dialog. flashMode
 * and the Preferences singleton are static and outlive each activity, so resetStatics resets both
 * before every test. Each test starts a fresh activity through start, and flashIcon reads back
 * which drawable resource the flash ImageView holds.
 */
package free.camera.goldenpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import free.camera.goldenpro.h.SwipeDialog;
import free.camera.goldenpro.helpers.AndroidApp;
import free.camera.goldenpro.helpers.CameraUtils;
import free.camera.goldenpro.helpers.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void resetStatics() {
        CameraUtils.flashMode = 0;
        // Sets Preferences' static instance field to null by reflection, so no Preferences object
        // or stored choice from an earlier test is reused here.
        ReflectionHelpers.setStaticField(Preferences.class, "instance", null);
    }

    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static int flashIcon(MainActivity activity) {
        // getCreatedFromResId is Robolectric's record of the resource a drawable was loaded from,
        // which lets the checks compare against R.drawable ids.
        return shadowOf(((ImageView) activity.findViewById(R.id.flashImgView)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Builds one MotionEvent from x,y pairs, one pointer per pair with ids 0, 1 and so on, and
     * dispatches it straight to the view. For example, four numbers give a two-pointer event, and
     * an odd last number is dropped by the integer division.
     */
    private static void touch(View view, int action, float... xy) {
        int pointers = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, so each event looks instantaneous. The arguments
        // after coords are meta state 0, button state 0, x and y precision 1, and device, edge
        // flags, source and flags all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** Two fingers from fromDistance to toDistance apart, then a lift far from where they went down. */
    private static void pinch(View view, float fromDistance, float toDistance) {
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        // The second finger shows up only in move events, without ACTION_POINTER_DOWN, so
        // fromDistance is first seen here.
        touch(view, MotionEvent.ACTION_MOVE, 10, 10, 10 + fromDistance, 10);
        touch(view, MotionEvent.ACTION_MOVE, 10, 10, 10 + toDistance, 10);
        // Lifting 290 px right of the down point looks like a swipe. The check that the icon stays
        // on shows that a pinch must not count as one.
        touch(view, MotionEvent.ACTION_UP, 300, 10);
    }

    @Test
    public void swipeSwitchesFlashAndPinchZoomsWithoutSwitching() {
        MainActivity activity = start(new Intent());
        View preview = activity.findViewById(R.id.preview);
        assertEquals(R.drawable.ic_flash_auto, flashIcon(activity));

        touch(preview, MotionEvent.ACTION_DOWN, 10, 10);
        // A 140 px move right from (10,10) to (150,20) is expected to be one swipe, stepping auto
        // to on.
        touch(preview, MotionEvent.ACTION_UP, 150, 20);
        assertEquals(R.drawable.ic_flash_on, flashIcon(activity));

        pinch(preview, 100, 200);
        // 1 × 200 / 100 = 2.
        assertEquals(2f, preview.getScaleX(), 0.001f);
        assertEquals(R.drawable.ic_flash_on, flashIcon(activity));

        // A second pinch zooms by its own ratio, not against the first pinch's last distance.
        pinch(preview, 50, 100);
        // 2 × 100 / 50 = 4; measured against the first pinch's last distance it would be 2 × 100 /
        // 200 = 1.
        assertEquals(4f, preview.getScaleX(), 0.001f);
    }

    @Test
    public void flashIconFollowsFlashMode() {
        MainActivity activity = start(new Intent());
        int[] icons = {R.drawable.ic_flash_auto, R.drawable.ic_flash_on, R.drawable.ic_flash_off};
        for (int mode = 0; mode < 3; mode++) {
            CameraUtils.flashMode = mode;
            CameraUtils.updateFlashIcon(activity);
            assertEquals(icons[mode], flashIcon(activity));
        }
        // A mode outside 0 to 2, here 7, is expected to show the off icon.
        CameraUtils.flashMode = 7;
        CameraUtils.updateFlashIcon(activity);
        assertEquals(R.drawable.ic_flash_off, flashIcon(activity));
    }

    @Test
    public void swipeDialogStoresChoiceAndIsNotShownAgain() {
        start(new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SwipeDialog);
        assertTrue(dialog.isShowing());

        // Ticking the checkbox alone, before closing, is expected to store the choice.
        dialog.findViewById(R.id.checkBox).performClick();
        assertTrue(Preferences.getInstance().getBoolean("swipe_dialog", false));
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());

        start(new Intent());
        // The second start shows no new dialog, so the latest one is still the first.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void interstitialIsCreatedOnceAndLoadedWithTestDevices() {
        start(new Intent());
        AndroidApp app = (AndroidApp) RuntimeEnvironment.getApplication();
        InterstitialAd interstitial = app.getInterstitial();
        assertEquals(app.getString(R.string.interstitial_ad_unit_id), interstitial.adUnitId);
        assertNotNull(interstitial.listener);
        // Five test devices are expected on the request the interstitial was loaded with.
        assertEquals(5, interstitial.request.testDevices.size());

        AdRequest request = interstitial.request;
        AdListener listener = new AdListener();
        // A second loadAd is expected to reuse the interstitial and take the new listener. It
        // keeps the old request, since InterstitialAd.isLoading stays true once loadAd has been
        // called.
        app.loadAd(listener);
        assertSame(interstitial, app.getInterstitial());
        assertSame(listener, interstitial.listener);
        assertSame(request, interstitial.request);
    }

    @Test
    public void notificationTextIsShown() {
        start(new Intent().putExtra("title", "Hello").putExtra("message", "New filters"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message is read from the AlertDialog's android.R.id.message view, and the title
        // through Robolectric's shadow.
        assertEquals("New filters", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Hello", shadowOf((android.app.AlertDialog) dialog).getTitle().toString());
    }
}

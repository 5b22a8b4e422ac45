/*
 * Checks that Android's start-up made AndroidApp the application and gave AndroidApp.getContext
 * that same object. It also checks that MobileAds got the placeholder id. It then prints
 * MainActivity's view tree from the content root, indenting two more spaces per level.
 */
package free.camera.goldenpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import free.camera.goldenpro.helpers.AndroidApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android would (AndroidApp from the manifest, then MainActivity) and prints the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsAndShowsMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AndroidApp);
        assertSame(RuntimeEnvironment.getApplication(), AndroidApp.getContext());
        // MobileAds.appId is written by MobileAds.initialize, so this shows which id start-up
        // passed it.
        assertEquals("app-ad-id-placeholder", com.google.android.gms.ads.MobileAds.appId);

        // setup() runs create, start, resume and visible, so all of onCreate's dialog, alarm and
        // ad calls happen here.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.flashImgView));
        System.out.println("Main screen of " + activity.getString(R.string.app_name) + ":");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // A view with no id prints nothing extra; otherwise " #" and its resource entry name are
        // added, such as " #flashImgView".
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        System.out.println(indent + view.getClass().getSimpleName() + id);
        // Only groups have children; the recursion goes depth first, so children print under their
        // parent.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}

/*
 * Sets up the main camera screen. It shows the icon for the static CameraUtils.flashMode, and a
 * swipe on the preview steps that mode and redraws the icon. A pinch scales the preview.
 * SwipeDialog is shown while the "swipe_dialog" preference is false. The daily alarm is scheduled
 * and an ad is loaded through the application object. A title and message carried by the launching
 * intent are shown in a dialog.
 */
package free.camera.goldenpro;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdListener;

import free.camera.goldenpro.g.TouchListener;
import free.camera.goldenpro.h.SwipeDialog;
import free.camera.goldenpro.helpers.AndroidApp;
import free.camera.goldenpro.helpers.CameraUtils;
import free.camera.goldenpro.helpers.Preferences;
import free.camera.goldenpro.services.AlarmReceiver;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The mode is a static field, so a recreated activity shows the mode it had before.
        CameraUtils.updateFlashIcon(this);

        final View preview = findViewById(R.id.preview);
        preview.setOnTouchListener(new TouchListener() {
            @Override
            public void onSwipe(float deltaX, float deltaY) {
                // Flash modes go auto (0), on (1), off (2), then back to auto.
                CameraUtils.flashMode = (CameraUtils.flashMode + 1) % 3;
                CameraUtils.updateFlashIcon(MainActivity.this);
            }

            @Override
            public void onTouchDown(MotionEvent event) {
            }

            @Override
            public void onPinch(float distance0, float distance1) {
                // Multiplies the current scale by the ratio of new to old finger distance. For
                // example, going from 100 to 200 apart at scale 1 gives 2, and a later pinch from
                // 50 to 100 then gives 4.
                float scale = preview.getScaleX() * distance1 / distance0;
                preview.setScaleX(scale);
                preview.setScaleY(scale);
            }
        });

        if (!Preferences.getInstance().getBoolean("swipe_dialog", false)) {
            new SwipeDialog(this) {
                @Override
                public void onClose() {
                }
            }.show();
        }

        AlarmReceiver.scheduleDailyAlarm();
        ((AndroidApp) getApplication()).loadAd(new AdListener());

        // A notification's text, put in the intent by MyFcmListenerService.
        if (getIntent().hasExtra("message")) {
            // A positive button with a null listener only dismisses the dialog.
            new AlertDialog.Builder(this)
                    .setTitle(getIntent().getStringExtra("title"))
                    .setMessage(getIntent().getStringExtra("message"))
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }
    }
}

/*
 * Builds a short user-facing message and shows it according to its alert type. The message text is
 * looked up from a string resource when it is set, and show then picks how to display it. A new
 * Alert starts with the type in ApiConfig.defaultMode, so setType is needed only to override it.
 */
package free.camera.goldenpro.f;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import free.camera.goldenpro.helpers.ApiConfig;
import free.camera.goldenpro.helpers.AndroidApp;
import free.camera.goldenpro.helpers.CameraUtils;

/**
 * Setters return this so calls chain, e.g. new Alert().setType(t).setMessageRes(id).show().
 */
public class Alert {

    private AlertType type = ApiConfig.defaultMode;
    private String message = "";

    public Alert setMessageRes(int resID) {
        // The resource is resolved here, when the setter is called, not later in show.
        message = CameraUtils.getAppString(resID);
        return this;
    }

    public Alert setTitleRes(int resID){
        return this;
    }


    public Alert setType(AlertType t) {
        this.type = t;
        return this;
    }

    public void show() {
        // Any failure while showing is logged and swallowed, so callers never get an exception
        // from show.
        try {
            Context context = AndroidApp.getContext();
            // Only Toast produces visible output here; None, Dialog and any other value reach the
            // branch that does nothing.
            switch (this.type) {
                case Toast:
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    break;
                case None:
                default:
                    break;
            }

        } catch (Throwable t) {
            Log.e("Alert", "show dialog error");
        }
    }

    public enum AlertType {
        None,
        Toast,
        Dialog
    }
}

/*
 * Shows a title-less dialog from R.layout.dialog with a close button and a checkbox. Each click on
 * the checkbox saves its checked state straight away under the "swipe_dialog" preference. A click
 * on the close button dismisses the dialog and then calls onClose, and any other clicked view only
 * dismisses it.
 */
package free.camera.goldenpro.h;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;

import free.camera.goldenpro.R;
import free.camera.goldenpro.helpers.Preferences;

public class SwipeDialog extends Dialog implements
        View.OnClickListener {


    public Button closeButton;
    private CheckBox checkBox;


    public SwipeDialog(Activity activity) {
        super(activity);
    }


    public void onClose() { throw null; }

    @Override
    public void onClick(View v) {
        // For the close button the dialog is dismissed before onClose runs, so onClose sees it
        // already closed.
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                onClose();
        }
        dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog);

        // The views exist only after setContentView, so the lookups must come after it.
        closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(this);

        checkBox = findViewById(R.id.checkBox);
        checkBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Stores the state after each toggle, so the saved value always matches the box.
                Preferences.getInstance().putBoolean("swipe_dialog", checkBox.isChecked());
            }
        });

    }


}

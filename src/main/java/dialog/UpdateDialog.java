/*
 * Shows an update prompt built from the stored notes, version and force code. These must be set
 * before show, which reads them on every call. The shown dialog is kept, so calling show again
 * replaces it instead of stacking a second one. onUpdate is the only callback.
 */
package dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.callevex.theater.R;

/**
 * New-version dialog: the version's notes and an update button; with force code 1 there is no
 * "later" and the dialog cannot be dismissed.
 */
public class UpdateDialog {
    private final Activity activity;
    private String content;
    private String version;
    private int forceCode;
    private UpdateListener listener;
    private AlertDialog dialog;

    public UpdateDialog(Activity activity) {
        this.activity = activity;
    }

    public UpdateDialog init() {
        return this;
    }

    public UpdateDialog setContent(String content, String version) {
        this.content = content;
        this.version = version;
        return this;
    }

    public UpdateDialog setForceCode(int forceCode) {
        this.forceCode = forceCode;
        return this;
    }

    public UpdateDialog setListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Only the value 1 forces. 0, 2 or any other code gives an optional update with a "later"
        // button that can be cancelled.
        boolean forced = forceCode == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.base_update_title, version == null ? "" : version))
                .setMessage(content)
                .setCancelable(!forced)
                .setPositiveButton(R.string.base_update_now, (d, which) -> {
                    if (listener != null) {
                        listener.onUpdate();
                    }
                });
        if (!forced) {
            // A null click listener still closes the dialog, so "later" dismisses it without
            // telling the listener.
            builder.setNegativeButton(R.string.base_update_later, null);
        }
        dialog = builder.show();
    }

    public interface UpdateListener {
        void onUpdate();
    }
}

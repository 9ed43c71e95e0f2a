/*
 * Asks for consent with an AppCompat dialog whose title, text and buttons all come from string
 * resources. setOnPolicyListener stores the callback, and show builds the dialog, shows it and
 * returns it. The answer reaches the caller only through onAgree or onRefuse.
 */
package dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.callevex.theater.R;

/**
 * First-run consent to the user agreement and the privacy policy; it can only be closed by
 * agreeing or refusing.
 */
public class PolicyDialog {
    private final Activity activity;
    private OnPolicyListener listener;

    public PolicyDialog(Activity activity) {
        this.activity = activity;
    }

    public PolicyDialog build() {
        return this;
    }

    public PolicyDialog setOnPolicyListener(OnPolicyListener listener) {
        this.listener = listener;
        return this;
    }

    public AlertDialog show() {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.base_policy_title)
                .setMessage(R.string.base_policy_message)
                .setCancelable(false)
                .setPositiveButton(R.string.base_policy_agree, (dialog, which) -> {
                    // Without a listener either button just closes the dialog, and the choice goes
                    // nowhere.
                    if (listener != null) {
                        listener.onAgree();
                    }
                })
                .setNegativeButton(R.string.base_policy_refuse, (dialog, which) -> {
                    if (listener != null) {
                        listener.onRefuse();
                    }
                })
                .show();
    }

    public interface OnPolicyListener {
        void onAgree();

        void onRefuse();
    }
}

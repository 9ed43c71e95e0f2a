/*
 * Collects a confirm dialog's title, message, button texts and listener through chained setters.
 * show then builds an AppCompat AlertDialog from them, shows it at once and returns it. The
 * setters may be called in any order before show, and builder only returns the same object for
 * chaining.
 */
package dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.callevex.theater.R;

/**
 * Confirm dialog: a title, an optional message, a confirm and a cancel button; the listener hears
 * which one was tapped.
 */
public class AlertDialogBuilder {
    private final Context context;
    private String title;
    private String message;
    private String confirmText;
    private String cancelText;
    private ConfirmListener listener;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder builder() {
        return this;
    }

    public AlertDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public AlertDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public AlertDialogBuilder setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public AlertDialogBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public AlertDialogBuilder setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setPositiveButton(TextUtils.isEmpty(confirmText) ? context.getString(R.string.base_dialog_confirm) : confirmText,
                        (dialog, which) -> {
                            // The field is read at tap time, so a listener set after show still
                            // hears the tap. With none, the button only closes the dialog.
                            if (listener != null) {
                                listener.onConfirm();
                            }
                        })
                .setNegativeButton(TextUtils.isEmpty(cancelText) ? context.getString(R.string.base_dialog_cancel) : cancelText,
                        (dialog, which) -> {
                            if (listener != null) {
                                listener.onCancel();
                            }
                        });
        // A null or empty message is skipped, leaving only the title and the two buttons.
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        return builder.show();
    }

    public interface ConfirmListener {
        void onConfirm();

        /**
         * Default no-op, so a lambda can supply onConfirm alone. Only the negative button calls
         * this; a back press or an outside tap closes the dialog silently.
         */
        default void onCancel() {
        }
    }
}

// Stand-in for RongCloud IMKit's OptionsPopupDialog: a list of options in a dialog; reports the one picked.
package io.rong.imkit.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class OptionsPopupDialog {
    public interface OnOptionsItemClickedListener { void onOptionsItemClicked(int which); }

    private final AlertDialog.Builder builder;
    private final String[] options;

    private OptionsPopupDialog(Context context, String[] options) {
        this.builder = new AlertDialog.Builder(context);
        this.options = options;
    }

    public static OptionsPopupDialog newInstance(Context context, String[] options) { return new OptionsPopupDialog(context, options); }

    public OptionsPopupDialog setOptionsPopupDialogListener(OnOptionsItemClickedListener listener) {
        builder.setItems(options, (dialog, which) -> listener.onOptionsItemClicked(which));
        return this;
    }

    public void show() { builder.show(); }
}

// Stand-in for RongCloud IMKit's ToastUtils: shows a toast.
package io.rong.imkit.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void show(Context context, String text, int duration) { Toast.makeText(context, text, duration).show(); }
}

/*
 * Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, not served by the registry): a popup whose box stands in
 * the middle of the screen.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
        ((LayoutParams) popupBox.getLayoutParams()).gravity = Gravity.CENTER;
    }
}

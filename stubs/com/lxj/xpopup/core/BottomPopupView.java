/*
 * Stand-in for XPopup's BottomPopupView (com.lxj.xpopup, not served by the registry): a popup whose box spans the
 * bottom of the screen and slides up from below it. While it slides, the callback's onDrag is told how far it has
 * risen (px and share of its height) and whether it is coming in.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
        LayoutParams params = (LayoutParams) popupBox.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
    }

    @Override
    protected void animateFrame(float fraction, boolean showing) {
        int height = popupBox.getHeight();
        popupBox.setTranslationY((1f - fraction) * height);
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDrag(this, Math.round(fraction * height), fraction, showing);
        }
    }
}

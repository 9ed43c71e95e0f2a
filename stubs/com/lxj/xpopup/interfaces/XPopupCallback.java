/*
 * Stand-in for XPopup's XPopupCallback (com.lxj.xpopup, not served by the registry): told how far a bottom popup
 * has risen (value in px, percent of its height) while it slides in (upOrLeft true) and out (false).
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {

    /**
     * This stub declares only onDrag, while XPopup's callback also reports other steps such as
     * show and dismiss.
     */
    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);
}

/*
 * Stand-in for XPopup's SimpleCallback (com.lxj.xpopup, not served by the registry): an XPopupCallback that does
 * nothing until a subclass overrides it.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {

    @Override
    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
    }
}

/*
 * Stand-in for XPopup's PopupInfo (com.lxj.xpopup, not served by the registry): the options that XPopup.Builder
 * collects for a popup, with their defaults.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** Closing after an own action: only XPopup's built-in popups act on it, the app's own popups close themselves. */
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    /** Drawn as the shadow colour: the stand-in does not blur. */
    public boolean hasBlurBg = false;
    public int shadowBgColor = 0x7F000000;
    public View atView;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    /** Window options for a popup window of its own; the stand-in draws over the activity's content instead. */
    public boolean hasStatusBarShadow = false;
    public boolean hasStatusBar = true;
    public boolean isViewMode = false;
    /** Drag to close is not offered by the stand-in; a bottom popup slides in and out only. */
    public boolean enableDrag = true;
    public int navigationBarColor = 0;
    public Boolean isLightNavigationBar;
    public Boolean isLightStatusBar;
    public boolean isClickThrough = false;
    public boolean isDestroyOnDismiss = false;
    public XPopupCallback xPopupCallback;
}

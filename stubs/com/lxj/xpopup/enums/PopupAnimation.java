/*
 * Stand-in for XPopup's PopupAnimation (com.lxj.xpopup, not served by the registry): the animation a popup shows
 * and hides with. ScrollAlphaFromBottom moves the popup up from below its place while it fades in.
 */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /**
     * This stub has only this value, while XPopup's enum offers many more show and hide
     * animations.
     */
    ScrollAlphaFromBottom
}

/*
 * Stand-in for XPopup's PopupPosition (com.lxj.xpopup, not served by the registry): where an attached popup stands
 * beside its anchor view. Right puts it on the anchor's right, starting at the anchor's left edge.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    /**
     * This stub has only Right, while XPopup's enum also has Left, Top and Bottom.
     */
    Right
}

// Replaces XPopup's PopupAnimation: how a popup enters and leaves.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /**
     * XPopup's enum also has fade, scale and translate animations.
     */
    NoAnimation
}

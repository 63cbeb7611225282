// Replaces XPopup's PopupInfo: the options a Builder hands to its popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnTouchOutside = true;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
}

// Replaces XPopup's BottomPopupView: a popup shown full width at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        // There is no drag to dismiss here, unlike XPopup's BottomPopupView.
        return Gravity.BOTTOM;
    }
}

// Replaces GiftLibrary's CustormAnim: a gift frame slides in from the left and fades out.
package org.dync.giftlibrary.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class CustormAnim {

    public Animator startAnim(View giftFrame) {
        return ObjectAnimator.ofFloat(giftFrame, View.TRANSLATION_X, -giftFrame.getResources().getDisplayMetrics().widthPixels, 0).setDuration(300);
    }

    public Animator endAnim(View giftFrame) {
        return ObjectAnimator.ofFloat(giftFrame, View.ALPHA, 1f, 0f).setDuration(300);
    }
}

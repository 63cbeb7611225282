/*
 * A full-screen variant of UserTrackView with no behaviour of its own; both constructors only
 * delegate to the parent.
 */
package com.elvatro.user.app.qiniu.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 会议主画面（铺满）
 */
public class UserTrackViewFullScreen extends UserTrackView {

    public UserTrackViewFullScreen(Context context) {
        super(context);
    }

    public UserTrackViewFullScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

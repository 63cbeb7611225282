/*
 * A three-row OptionPopup: index 0 ends the meeting, 1 leaves it and 2 shows its number.
 */
package app.ui.dialog;

import android.content.Context;

/**
 * 会议室“更多”菜单：结束会议、离开会议、会议号
 */
public class ThreeOptionPopup extends OptionPopup {

    public ThreeOptionPopup(Context context) {
        super(context, new String[]{"结束会议", "离开会议", "会议号"});
    }
}

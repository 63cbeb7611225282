/*
 * A one-row OptionPopup whose only item, "删除", reports index 0.
 */
package app.ui.dialog;

import android.content.Context;

/**
 * 单个选项的弹窗：删除当前消息
 */
public class SinglePopup extends OptionPopup {

    public SinglePopup(Context context) {
        super(context, new String[]{"删除"});
    }
}

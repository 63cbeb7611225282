/*
 * A two-item OptionPopup that reports index 0 for sign-in and 1 for scan. Setting a choice
 * listener replaces any option listener set earlier.
 */
package app.ui.dialog;

import android.content.Context;

/**
 * 首页右上角弹窗：签到、扫一扫
 */
public class ChoicePopup extends OptionPopup {

    public interface ChoiceListener {
        void onChoice(int which);
    }

    public ChoicePopup(Context context) {
        super(context, new String[]{"签到", "扫一扫"});
    }

    public void setOnChoiceListener(ChoiceListener listener) {
        setOnOptionListener(listener::onChoice);
    }
}

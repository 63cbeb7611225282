/*
 * Shows area names in a popup below anchor and reports the choice through AreaSelectCallback. A
 * row click sets the shared picked flag, closes the popup, writes the name into anchor and reports
 * (position, false). The dismiss listener then sees picked set and stays silent. Any other
 * dismissal, such as a touch outside or Back, reports (-1, true). An empty list shows an empty
 * popup.
 */
package com.elvatro.user.app.ui.helper;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elvatro.user.app.bean.CityInfoBean;
import com.elvatro.user.app.callback.AreaSelectCallback;

import java.util.List;

/**
 * 区县选择弹窗：显示在 anchor 下方，点选回调下标，点外部关闭回调取消
 */
public final class CityInfoPicker {

    public static void show(Activity activity, AreaSelectCallback callback, TextView anchor, List<CityInfoBean> areas) {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        PopupWindow popup = new PopupWindow(scroll, ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.5));
        // A one-element array lets both lambdas share and change the flag, which a plain local
        // variable could not do.
        boolean[] picked = {false};
        for (int i = 0; i < areas.size(); i++) {
            final int position = i;
            TextView item = new TextView(activity);
            item.setText(areas.get(i).getName());
            item.setTextSize(15);
            item.setTextColor(Color.parseColor("#333336"));
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding((int) (16 * density), (int) (12 * density), (int) (16 * density), (int) (12 * density));
            item.setOnClickListener(v -> {
                // Set before dismiss so the dismiss listener, which dismiss triggers, already sees
                // the pick and does not report a cancel.
                picked[0] = true;
                popup.dismiss();
                anchor.setText(areas.get(position).getName());
                callback.onAreaSelect(position, false);
            });
            list.addView(item);
        }
        // The background drawable, outside-touchable and focusable together let a touch outside or
        // Back close the popup, which leads to the cancel callback.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setOnDismissListener(() -> {
            if (!picked[0]) {
                callback.onAreaSelect(-1, true);
            }
        });
        anchor.setSelected(true);
        popup.showAsDropDown(anchor);
    }
}

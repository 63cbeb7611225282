/*
 * Title bar built in code: a back button on the start edge, a centered single-line title, and an
 * icon and a text slot on the end edge. The title comes from android:text, the end slots from the
 * rightText and rightIcon attributes, and each slot stays hidden until text or an icon is set. A
 * click on the back button finishes the hosting Activity, and setOnRightClickListener gives both
 * end slots the same listener.
 */
package com.callezo.framework.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvatro.user.app.R;

/**
 * 标题栏：左侧返回（默认关闭当前界面），中间标题，右侧文字或图标
 */
public class TopBar extends RelativeLayout {
    private final ImageView ivFinish;
    private final TextView tvCenter;
    private final TextView tvRight;
    private final ImageView ivRight;

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Minimum height 48dp, matching the 48dp buttons and the right text's height, so all slots
        // fill the bar.
        setMinimumHeight(dp(48));
        int padding = dp(12);

        ivFinish = new ImageView(context);
        ivFinish.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        ivFinish.setColorFilter(Color.DKGRAY);
        ivFinish.setPadding(padding, padding, padding, padding);
        ivFinish.setOnClickListener(v -> {
            // Only finishes when the view's context is an Activity itself; with any other context
            // the click does nothing unless the listener is replaced via getIvFinish.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        LayoutParams finishParams = new LayoutParams(dp(48), dp(48));
        finishParams.addRule(CENTER_VERTICAL);
        finishParams.addRule(ALIGN_PARENT_START);
        addView(ivFinish, finishParams);

        tvCenter = new TextView(context);
        tvCenter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvCenter.setTextColor(Color.BLACK);
        tvCenter.setSingleLine();
        tvCenter.setEllipsize(TextUtils.TruncateAt.END);
        // Caps the title at screen width minus 160dp so it ends with an ellipsis rather than
        // running under the end slots: 1080 px at density 3 leaves 600 px.
        tvCenter.setMaxWidth(getResources().getDisplayMetrics().widthPixels - dp(160));
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centered in the whole bar rather than between the buttons, so the title stays in the
        // middle even with only one side filled.
        centerParams.addRule(CENTER_IN_PARENT);
        addView(tvCenter, centerParams);

        ivRight = new ImageView(context);
        ivRight.setPadding(padding, padding, padding, padding);
        ivRight.setVisibility(GONE);
        LayoutParams iconParams = new LayoutParams(dp(48), dp(48));
        iconParams.addRule(CENTER_VERTICAL);
        // The icon and the right text are both aligned to the end edge and overlap when both are
        // visible.
        iconParams.addRule(ALIGN_PARENT_END);
        addView(ivRight, iconParams);

        tvRight = new TextView(context);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvRight.setTextColor(Color.DKGRAY);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(padding, 0, padding, 0);
        tvRight.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        // No vertical rule is needed because the text is 48dp tall with centered gravity, matching
        // the bar height.
        rightParams.addRule(ALIGN_PARENT_END);
        addView(tvRight, rightParams);

        //布局里的 android:text 作为标题，app:rightText、app:rightIcon 作为右侧文字、图标
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = a.getText(0);
        a.recycle();
        // A missing android:text keeps the title empty so setTitle can fill it later.
        if (title != null) {
            tvCenter.setText(title);
        }
        // Second read for the bar's own attributes; each read recycles its TypedArray before the
        // next one.
        a = context.obtainStyledAttributes(attrs, R.styleable.TopBar);
        CharSequence right = a.getText(R.styleable.TopBar_rightText);
        int icon = a.getResourceId(R.styleable.TopBar_rightIcon, 0);
        a.recycle();
        if (right != null) {
            setRightText(right.toString());
        }
        // Resource id 0 means no icon was given, so the icon slot stays hidden.
        if (icon != 0) {
            setRightIcon(icon);
        }
    }

    private int dp(float value) {
        // Adds 0.5 before truncating to round to the nearest pixel: 12dp at density 2.75 is 33.0,
        // so 33 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setCenterText(String text) {
        tvCenter.setText(text);
    }

    public void setTitle(String title) {
        setCenterText(title);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
    }

    public void setRightIcon(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
    }

    public void setRighIconVisible(boolean visible) {
        // Only hides or shows the icon; the drawable and listener stay set.
        ivRight.setVisibility(visible ? VISIBLE : GONE);
    }

    //右侧显示的是文字或图标，点哪个都走这里
    public void setOnRightClickListener(View.OnClickListener listener) {
        tvRight.setOnClickListener(listener);
        // The same listener is set on both, since either may be the visible end control.
        ivRight.setOnClickListener(listener);
    }

    public void setOnRightIconClickListener(View.OnClickListener listener) {
        // Only the icon gets this listener; an earlier listener set on the right text stays.
        ivRight.setOnClickListener(listener);
    }

    public ImageView getIvFinish() {
        return ivFinish;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public ImageView getIvRight() {
        return ivRight;
    }
}

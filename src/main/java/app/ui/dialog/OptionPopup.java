/*
 * Builds a PopupWindow whose content is one centred TextView per option string, stacked
 * vertically. Tapping a row closes the popup and reports that row's position in the array.
 * Subclasses pass their own option arrays through the protected constructor, while the public
 * constructors use the four filter labels.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 下拉选项弹窗，默认是行业筛选：全部、财税、审计、人资
 */
public class OptionPopup extends PopupWindow {

    public interface OptionListener {
        void onOptionSelected(int index);
    }

    /**
     * Read at tap time, so it can be set after construction. When it is null, a tap only closes
     * the popup.
     */
    private OptionListener listener;

    public OptionPopup(Context context) {
        this(context, false);
    }

    /**
     * @param matchWidth 为 true 时与屏幕同宽（筛选栏下方），否则按内容宽度（标题栏图标下方）
     */
    public OptionPopup(Context context, boolean matchWidth) {
        this(context, new String[]{"全部", "财税", "审计", "人资"});
        // Runs after the protected constructor has set a wrap-content width, so this choice wins.
        setWidth(matchWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected OptionPopup(Context context, String[] options) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < options.length; i++) {
            // A final copy of the loop index for the click lambda; the first option reports 0.
            final int index = i;
            TextView item = new TextView(context);
            item.setText(options[i]);
            item.setTextColor(Color.parseColor("#333336"));
            item.setTextSize(14);
            item.setGravity(Gravity.CENTER);
            // 24 dp on the sides and 12 dp top and bottom; at density 2.0 that is 48 px and 24 px.
            item.setPadding((int) (24 * density), (int) (12 * density), (int) (24 * density), (int) (12 * density));
            item.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onOptionSelected(index);
                }
            });
            layout.addView(item);
        }
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Lets the popup react to touches outside its window.
        setOutsideTouchable(true);
    }

    public void setOnOptionListener(OptionListener listener) {
        this.listener = listener;
    }
}

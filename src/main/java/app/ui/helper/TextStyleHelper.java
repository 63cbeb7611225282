/*
 * Builds coloured text spans for a TextView: either a highlighted prefix, or a body that is cut to
 * a line count and ended with a coloured suffix once the view has laid it out.
 */
package app.ui.helper;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 文本样式：高亮前缀、超出行数折叠
 */
public final class TextStyleHelper {

    /**
     * prefix（如回复人昵称）着色，其后接正文
     */
    public static void applyHighlight(TextView textView, String prefix, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(prefix + text);
        // Only the prefix is coloured: with prefix "A: " and text "hi", characters 0 to 3 of "A:
        // hi" take the colour.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3A7BD5")), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * 未展开且超过 maxLines 行时，截到 maxLines 行并在末尾接上着色的 suffix（如“展开”）
     */
    public static void setCollapsibleText(Context context, TextView textView, int maxLines, String text,
                                          String suffix, int suffixColorRes, boolean expanded) {
        // Lifts the line limit so the full text lays out and the posted check can read its real
        // line count.
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setText(text);
        if (expanded || text == null) {
            return;
        }
        textView.post(() -> {
            Layout layout = textView.getLayout();
            if (layout == null || layout.getLineCount() <= maxLines) {
                return;
            }
            // 留出 suffix 的位置后截断
            int end = Math.max(0, layout.getLineEnd(maxLines - 1) - suffix.length() - 1);
            SpannableStringBuilder builder = new SpannableStringBuilder(text.substring(0, end)).append("…");
            int start = builder.length();
            builder.append(suffix);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, suffixColorRes)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(builder);
        });
    }
}

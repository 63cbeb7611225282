/*
 * A text view that, after measuring, limits long text to maxLines and replaces the tail with "...
 * 展开", where the last two characters are a clickable span. onMeasure measures once, estimates
 * charsPerLine from the screen width, and picks between showing every line and showing the
 * collapsed text built by setTextWithMore. It then measures again. fullText caches the uncollapsed
 * string between measures, and the setText override resets that cache whenever outside text comes
 * in. ExpandClickSpan flips expanded and puts fullText back.
 */
package com.elvatro.user.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.ui.helper.ScreenUtils;

public class ExpandMoreTextView extends androidx.appcompat.widget.AppCompatTextView {

    public Context context;

    /**
     * A negative value means no limit: onMeasure then passes Integer.MAX_VALUE and skips
     * collapsing.
     */
    public volatile int maxLines = 3;
    public boolean expanded = false;

    /* 每行字数 */
    public int charsPerLine = 30;
    /**
     * The last collapsed string this view set. setText compares against it to tell its own updates
     * from outside ones.
     */
    public String displayText = "";
    public int extraOffset = 0;
    /* tv 距离screen右侧所保留的空间 */
    public int reservedWidthDp = 79;
    /* 字符串文本 */
    public String fullText = "";

    public ExpandMoreTextView(Context context) {
        super(context);
        this.context = context;
    }

    public ExpandMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ExpandMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Static helpers let ExpandClickSpan read and write this view's state.
     */
    public static boolean setExpanded(ExpandMoreTextView view, boolean expanded) {
        view.expanded = expanded;
        return expanded;
    }

    public static String getFullText(ExpandMoreTextView view) {
        return view.fullText;
    }

    /**
     * With hasExpand false, or when already expanded, this only fills the fullText cache and
     * leaves the text as it is.
     */
    private void setTextWithMore(boolean hasExpand) {
        ExpandClickSpan expandSpan = new ExpandClickSpan(this, context, "#5F76A7", false);
        // The full text is captured from the current text, with any earlier suffix stripped; it
        // stays cached until new text is set.
        if (TextUtils.isEmpty(fullText)) {
            fullText = stripExpandSuffix(getText().toString().trim());
        }
        if (!expanded && hasExpand) {
            // 折叠时截断文本并在末尾追加可点击的"展开"
            displayText = fullText.substring(0, Math.min(fullText.length(), maxLines * charsPerLine - 7)) + "...  展开";
            SpannableString spannableString = new SpannableString(displayText);
            // The span covers only the final two characters, the link word, so taps on the rest of
            // the text do nothing.
            spannableString.setSpan(expandSpan, displayText.length() - 2, displayText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            setMovementMethod(LinkMovementMethod.getInstance());
            setText(spannableString);
        }
    }

    /**
     * Removes the last two characters only when they are "展开". Text with the word in the middle,
     * or without it, comes back unchanged. The contains check ensures length is at least 2 before
     * substring.
     */
    public final String stripExpandSuffix(String text) {
        if (text.contains("展开")) {
            String suffix = text.substring(text.length() - 2, text.length());
            if (suffix.equals("展开")) {
                return text.substring(0, text.length() - 2);
            }
        }

        return text;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.setMaxLines(maxLines < 0 ? Integer.MAX_VALUE : maxLines);

        // 父类初次 Measure，以便能够获取 lines
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 动态计算每行文字个数
        float emptySpace = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(reservedWidthDp);
        // For example, a 1080 px screen less 79 dp (237 px at density 3) leaves 843 px. Divided by
        // a 42 px text size, that gives 20.07, which rounds to 20 chars per line.
        charsPerLine = (int) Math.round(emptySpace / getTextSize());

        int lines = getLineCount();

        // Collapsing is only considered when a limit is set and the first measure found more lines
        // than it allows.
        if (maxLines >= 0 && lines > maxLines) {
            setGravity(Gravity.LEFT);
            if (expanded) {
                // 展开
                super.setMaxLines(lines);
                setTextWithMore(false);
            } else {
                // 折叠, 设置展开文案
                super.setMaxLines(maxLines);
                setTextWithMore(true);
            }
        } else {
            super.setMaxLines(lines);
            setTextWithMore(false);
        }
        // 再次测量
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Text equal to displayText is the view's own collapsed output, so the cache is kept. Any
        // other text, or null, clears fullText so the next measure captures it afresh.
        if (text == null || !text.toString().equals(displayText)) {
            fullText = "";
        }
        this.requestLayout();
    }

    /**
     * A non-static inner class, so instances need an enclosing ExpandMoreTextView. onClick does
     * nothing here, and subclasses such as ExpandClickSpan supply the action.
     */
    public class ColoredClickableSpan extends ClickableSpan {

        public Context context;
        public String color;
        public boolean underlined;

        public ColoredClickableSpan(Context context, String color, boolean underline) {
            this.context = context;
            this.color = color;
            this.underlined = underline;
        }

        @Override
        public void onClick(View widget) {

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Color.parseColor throws IllegalArgumentException if the string is not a colour it
            // can parse.
            ds.setColor(Color.parseColor(color));
            ds.setUnderlineText(underlined);
        }
    }
}

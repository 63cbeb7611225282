/*
 * A text view that shows a prefix followed by body text, with only the prefix drawn in a given
 * colour and, if asked, in bold.
 */
package com.elvatro.user.app.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

public class ChangeHeadColorTextView extends androidx.appcompat.widget.AppCompatTextView{
    public ChangeHeadColorTextView(Context context) {
        super(context);
    }

    public ChangeHeadColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeHeadColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Joins the two strings and spans [0, prefixText.length()). For example, prefix "Q: " and text
     * "Hi" give "Q: Hi" with indices 0–2 coloured. A null prefix throws on length(); a null text
     * is joined as "null".
     */
    public void setColoredPrefix(int color, String prefixText, String text,boolean bold) {
        String contentString = prefixText+text;
        SpannableString spannableString = new SpannableString(contentString);

        // 设置前缀的颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking on the prefix style.
        // An empty prefix makes a zero-length span, so nothing is coloured.
        spannableString.setSpan(colorSpan, 0, prefixText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(bold){
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(boldSpan, 0, prefixText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setText(spannableString);
    }

}

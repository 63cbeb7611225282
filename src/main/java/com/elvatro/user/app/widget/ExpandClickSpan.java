/*
 * The clickable "展开" link that ExpandMoreTextView appends to collapsed text. On click it marks the
 * view expanded, puts the cached full text back, and requests a layout so onMeasure can show every
 * line.
 */
package com.elvatro.user.app.widget;

import android.content.Context;
import android.view.View;

public class ExpandClickSpan extends ExpandMoreTextView.ColoredClickableSpan {
    public final ExpandMoreTextView textView;

    public ExpandClickSpan(ExpandMoreTextView textView, Context context, String color, boolean underline) {
        // ColoredClickableSpan is a non-static inner class, so the owning text view is passed as
        // the enclosing instance.
        textView.super(context, color, underline);
        this.textView = textView;
    }

    @Override
    public void onClick(View widget) {
        ExpandMoreTextView.setExpanded(textView, true);
        // setText clears fullText, because this text differs from displayText. The next measure
        // captures it again from this full text.
        textView.setText(ExpandMoreTextView.getFullText(textView));
        textView.requestLayout();
    }
}

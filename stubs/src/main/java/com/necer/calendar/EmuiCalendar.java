// Replaces NCalendar's EmuiCalendar: a month calendar, here the framework's calendar in a frame.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;
import android.widget.FrameLayout;

public class EmuiCalendar extends FrameLayout {

    public EmuiCalendar(Context context) {
        this(context, null);
    }

    public EmuiCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library view's own month paging and selection listeners are absent here.
        addView(new CalendarView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}

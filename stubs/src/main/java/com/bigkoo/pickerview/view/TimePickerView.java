// Replaces Android-PickerView's TimePickerView: year-to-second wheels (by type) that hand the picked date back.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Only the year wheel takes its bounds from startDate and endDate here; the month, day and time
 * wheels always span their full range, whereas Android-PickerView narrows them in the first and
 * last year, so a date outside the range can be picked and is only pulled back into range when
 * returnData clamps it.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        LinearLayout row = createWheelRow();
        ViewGroup wheelParent = row;
        if (pickerOptions.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(pickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            View slot = custom.findViewById(context.getResources().getIdentifier("timepicker", "id", context.getPackageName()));
            if (slot instanceof LinearLayout) {
                wheelParent = (ViewGroup) slot;
            } else {
                contentContainer.addView(row);
            }
            if (pickerOptions.customListener != null) {
                pickerOptions.customListener.customLayout(custom);
            }
        } else {
            contentContainer.addView(createTopBar(v -> {
                returnData();
                dismiss();
            }));
            contentContainer.addView(row);
        }
        Calendar start = pickerOptions.startDate;
        Calendar end = pickerOptions.endDate;
        Calendar date = pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance();
        int[][] ranges = {
                {start != null ? start.get(Calendar.YEAR) : 1900, end != null ? end.get(Calendar.YEAR) : 2100},
                {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (!pickerOptions.type[i]) {
                continue;
            }
            NumberPicker wheel = createWheel(wheelParent);
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheel.setValue(Math.max(ranges[i][0], Math.min(ranges[i][1], value)));
            String label = pickerOptions.labels[i] == null ? "" : pickerOptions.labels[i];
            wheel.setFormatter(v -> v + label);
            wheels[i] = wheel;
        }
        NumberPicker.OnValueChangeListener daysInMonth = (picker, oldVal, newVal) -> updateDays();
        if (wheels[0] != null) {
            wheels[0].setOnValueChangedListener(daysInMonth);
        }
        if (wheels[1] != null) {
            wheels[1].setOnValueChangedListener(daysInMonth);
        }
        updateDays();
    }

    private void updateDays() {
        if (wheels[2] != null) {
            wheels[2].setMaxValue(selected().getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    private Calendar selected() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && i != 2) {
                calendar.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        if (wheels[2] != null) {
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return calendar;
    }

    /** Hands the date on the wheels (kept inside the range) to the OnTimeSelectListener. */
    public void returnData() {
        Calendar calendar = selected();
        if (mPickerOptions.startDate != null && calendar.before(mPickerOptions.startDate)) {
            calendar = (Calendar) mPickerOptions.startDate.clone();
        }
        if (mPickerOptions.endDate != null && calendar.after(mPickerOptions.endDate)) {
            calendar = (Calendar) mPickerOptions.endDate.clone();
        }
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), contentContainer);
        }
    }
}

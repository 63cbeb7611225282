/*
 * Picks a start and an end date-time with five wheels (year, month, day, hour and minute) in a
 * dialog pinned to the bottom of the screen. startSelected decides which of two text views,
 * unitText for the start and confirmText for the end, receives the time built from the wheels each
 * time one of them changes. Each wheel item is a number followed by a single suffix character, so
 * every reader strips the last character before parsing or padding. The confirm button passes both
 * texts and two 1-or-2 flags, taken from the selected state of two toggle views, to the
 * DateTimeCallback without closing the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import app.databinding.WheelDialogBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import com.elvatro.user.app.R;

/**
 * 日期选择
 */
public class DateTimePickerDialog extends Dialog implements View.OnClickListener {

    public WheelDialogBinding binding;
    public Calendar calendar;
    /**
     * True while wheel changes go to the start text; false sends them to the end text.
     */
    public boolean startSelected = true;
    public DateTimeCallback callback;


    public DateTimePickerDialog(Context context) {
        super(context);
        calendar = Calendar.getInstance();

        // requestFeature has to run before setContentView, or Android throws when the content is
        // already added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        getWindow().setGravity(Gravity.BOTTOM);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_create_meeting_timer, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);
        binding.setListener(this);

        // Both toggles start selected, so an untouched dialog reports 1 for each flag on confirm.
        binding.cancelText.setSelected(true);
        binding.hintText.setSelected(true);

        setupPickers();
    }

    public final void setupPickers() {
        // Both texts start at the current time in the same yyyy.MM.dd HH:mm shape that
        // updateDisplayedTime builds later.
        binding.unitText.setText(new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date()));
        binding.confirmText.setText(new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date()));
        binding.unitText.setSelected(true);
        binding.confirmText.setSelected(false);

        System.out.println("年: " + calendar.get(Calendar.YEAR));
        System.out.println("月: " + (calendar.get(Calendar.MONTH) + 1));
        System.out.println("日: " + calendar.get(Calendar.DAY_OF_MONTH));

        List<String> yearList = new ArrayList<>();
        // Years run from 1990 to the current year, and selecting size minus 1 starts the wheel on
        // the current year.
        for (int i = 1990; i <= calendar.get(Calendar.YEAR); i++) {
            yearList.add(i + "年");
        }
        binding.yearWheel.setItems(yearList, yearList.size() - 1);
        binding.yearWheel.setItemsVisible(3);
        binding.yearWheel.setOnItemSelectedListener((index, name) -> refreshDaysOnYearChange(index, name));


        List<String> monthList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            monthList.add(i + "月");
        }
        // Calendar.MONTH is zero-based and the list begins at 1, so the index lands on the current
        // month: MONTH 0 selects "1月".
        binding.monthWheel.setItems(monthList, calendar.get(Calendar.MONTH));
        binding.monthWheel.setItemsVisible(3);
        binding.monthWheel.setOnItemSelectedListener((index, name) -> refreshDaysOnMonthChange(index, name));


        List<String> dayList = new ArrayList<>();
        try {
            // day 0 of the following month is the last day of the current one
            int maxDay = new Date(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, 0).getDate();
            for (int i = 1; i <= maxDay; i++) {
                dayList.add(i + "日");
            }
            // Days are numbered from 1, so day 15 is index 14.
            binding.dayWheel.setItems(dayList, calendar.get(Calendar.DAY_OF_MONTH) - 1);
            binding.dayWheel.setItemsVisible(3);
            binding.dayWheel.setOnItemSelectedListener((index, name) -> onDayChanged(index, name));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        List<String> hourList = new ArrayList<>();
        try {
            // Hours 0 to 23, so the hour value is the index directly.
            for (int i = 0; i <= 23; i++) {
                hourList.add(i + "时");
            }
            binding.hourWheel.setItems(hourList, calendar.get(Calendar.HOUR_OF_DAY));
            binding.hourWheel.setItemsVisible(3);
            binding.hourWheel.setOnItemSelectedListener((index, name) -> onHourChanged(index, name));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        List<String> minuteList = new ArrayList<>();
        try {
            for (int i = 0; i <= 59; i++) {
                minuteList.add(i + "分");
            }
            // Minutes 0 to 59 put value and index in step, as with hours.
            binding.minuteWheel.setItems(minuteList, calendar.get(Calendar.MINUTE));
            binding.minuteWheel.setItemsVisible(3);
            binding.minuteWheel.setOnItemSelectedListener((index, name) -> onMinuteChanged(index, name));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /**
     * The year and month are read back from the wheels, so the index and name passed in are not
     * used.
     */
    private void refreshDaysOnYearChange(int index, String name) {
        updateDisplayedTime();
        List<String> dayList = new ArrayList<>();
        int selectedYear = Integer.parseInt(binding.yearWheel.getSelectedItem().substring(0, binding.yearWheel.getSelectedItem().length() - 1));
        int selectedMonth = Integer.parseInt(binding.monthWheel.getSelectedItem().substring(0, binding.monthWheel.getSelectedItem().length() - 1));
        // Date months are zero-based, so passing the one-based month with day 0 gives the last day
        // of the selected month: "2月" builds a date in March with day 0, which is the last day of
        // February.
        int maxDay = new Date(selectedYear, selectedMonth, 0).getDate();
        // The day list is rebuilt only when its length changes, which keeps the user's day when
        // the count is unchanged.
        if (binding.dayWheel.getSize() != maxDay) {
            int currentDay = Integer.parseInt(binding.dayWheel.getSelectedItem().substring(0, binding.dayWheel.getSelectedItem().length() - 1));
            for (int i = 1; i <= maxDay; i++) {
                dayList.add(i + "日");
            }
            // A day past the new month's end clamps to the last day: 31 in January, moved to a
            // 28-day February, selects index 27, day 28; a day that still fits keeps its index.
            if ((currentDay + 1) > maxDay) {
                binding.dayWheel.setItems(dayList, maxDay - 1);
            } else {
                binding.dayWheel.setItems(dayList, currentDay - 1);
            }
            // Run again because the day wheel may have changed, so the displayed text shows the
            // clamped day and not the one shown by the first call.
            updateDisplayedTime();
        }
    }

    /**
     * Same steps as the year handler: month and year are both read from the wheels and the day
     * list is rebuilt if its length changes.
     */
    private void refreshDaysOnMonthChange(int index, String name) {
        updateDisplayedTime();
        List<String> dayList = new ArrayList<>();
        int selectedYear = Integer.parseInt(binding.yearWheel.getSelectedItem().substring(0, binding.yearWheel.getSelectedItem().length() - 1));
        int selectedMonth = Integer.parseInt(binding.monthWheel.getSelectedItem().substring(0, binding.monthWheel.getSelectedItem().length() - 1));
        int maxDay = new Date(selectedYear, selectedMonth, 0).getDate();
        if (binding.dayWheel.getSize() != maxDay) {
            int currentDay = Integer.parseInt(binding.dayWheel.getSelectedItem().substring(0, binding.dayWheel.getSelectedItem().length() - 1));
            for (int i = 1; i <= maxDay; i++) {
                dayList.add(i + "日");
            }
            if ((currentDay + 1) > maxDay) {
                binding.dayWheel.setItems(dayList, maxDay - 1);
            } else {
                binding.dayWheel.setItems(dayList, currentDay - 1);
            }
            updateDisplayedTime();
        }
    }

    /**
     * Day, hour and minute changes cannot change the number of days, so they only refresh the
     * text.
     */
    private void onDayChanged(int index, String name) {
        updateDisplayedTime();
    }

    private void onHourChanged(int index, String name) {
        updateDisplayedTime();
    }

    private void onMinuteChanged(int index, String name) {
        updateDisplayedTime();
    }

    public final void updateDisplayedTime() {
        // The last character of every wheel item is its suffix, so cutting it off leaves the
        // number: "2024年" gives "2024".
        String year = binding.yearWheel.getSelectedItem().substring(0, binding.yearWheel.getSelectedItem().length() - 1);
        String month = binding.monthWheel.getSelectedItem().substring(0, binding.monthWheel.getSelectedItem().length() - 1);
        // Single-digit parts get a leading zero to match the initial format, so "3月" becomes "03"
        // and "5时" becomes "05".
        if (month.length() == 1) {
            month = "0" + month;
        }
        String day = binding.dayWheel.getSelectedItem().substring(0, binding.dayWheel.getSelectedItem().length() - 1);
        if (day.length() == 1) {
            day = "0" + day;
        }
        String hour = binding.hourWheel.getSelectedItem().substring(0, binding.hourWheel.getSelectedItem().length() - 1);
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        String minute = binding.minuteWheel.getSelectedItem().substring(0, binding.minuteWheel.getSelectedItem().length() - 1);
        if (minute.length() == 1) {
            minute = "0" + minute;
        }

        // Only the text chosen by startSelected is updated; the other keeps its last value.
        if (startSelected) {
            binding.unitText.setText(year + "." + month + "." + day + " " + hour + ":" + minute);
        } else {
            binding.confirmText.setText(year + "." + month + "." + day + " " + hour + ":" + minute);
        }
    }

    public DateTimePickerDialog setCallback(DateTimeCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_cancel_select:
                // Pressing toggles its own selected state, which later decides type1.
                binding.cancelText.setSelected(!binding.cancelText.isSelected());
                break;
            case R.id.tv_start_select:
                // Only the target text and its highlight change; the wheels keep their positions
                // and are not moved to the newly chosen text's time.
                startSelected = true;
                binding.unitText.setSelected(true);
                binding.confirmText.setSelected(false);
                binding.unitText.setTextColor(Color.parseColor("#ffff6d00"));
                binding.confirmText.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.tv_end_select:
                startSelected = false;
                binding.unitText.setSelected(false);
                binding.confirmText.setSelected(true);
                binding.unitText.setTextColor(Color.parseColor("#333333"));
                binding.confirmText.setTextColor(Color.parseColor("#ffff6d00"));
                break;
            case R.id.tv_hint_select:
                binding.hintText.setSelected(!binding.hintText.isSelected());
                break;
            case R.id.price_text_3:
                // Each flag is 1 while its toggle is selected and 2 otherwise.
                int type1 = binding.cancelText.isSelected() ? 1 : 2;
                int type2 = binding.hintText.isSelected() ? 1 : 2;
                if (callback != null) {
                    // Values are the displayed texts, so either one may still be the initial
                    // current time if never edited; this branch does not dismiss, so the caller
                    // must.
                    callback.onConfirm(binding.unitText.getText().toString(), binding.confirmText.getText().toString(), type1, type2);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width comes from ScreenUtils.getScreenWidth(); height fits content.
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    public interface DateTimeCallback {
        /**
         * startText and endText come in the yyyy.MM.dd HH:mm shape, and type1 and type2 are each 1
         * or 2.
         */
        void onConfirm(String startText, String endText, int type1, int type2);
    }

}

// Replaces Android-PickerView's OptionsPickerView: up to three linked wheels of items that hand the picked indexes back.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        contentContainer.addView(createTopBar(v -> {
            if (mPickerOptions.optionsSelectListener != null) {
                mPickerOptions.optionsSelectListener.onOptionsSelect(index(0), index(1), index(2), v);
            }
            dismiss();
        }));
        LinearLayout row = createWheelRow();
        contentContainer.addView(row);
        for (int i = 0; i < 3; i++) {
            wheels[i] = createWheel(row);
            wheels[i].setVisibility(View.GONE);
        }
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> fill(1));
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fill(2));
    }

    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(0);
    }

    private int index(int column) {
        return wheels[column].getVisibility() == View.VISIBLE ? wheels[column].getValue() : 0;
    }

    /** Shows the items of this column for the choices to its left, then refills the columns to its right. */
    private void fill(int column) {
        for (int i = column; i < 3; i++) {
            List<?> items = null;
            if (i == 0) {
                items = options1Items;
            } else if (i == 1 && options2Items != null && index(0) < options2Items.size()) {
                items = options2Items.get(index(0));
            } else if (i == 2 && options3Items != null && index(0) < options3Items.size()
                    && index(1) < options3Items.get(index(0)).size()) {
                items = options3Items.get(index(0)).get(index(1));
            }
            NumberPicker wheel = wheels[i];
            if (items == null || items.isEmpty()) {
                wheel.setVisibility(View.GONE);
                continue;
            }
            String[] texts = new String[items.size()];
            for (int k = 0; k < texts.length; k++) {
                texts[k] = String.valueOf(items.get(k));
            }
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(texts.length - 1);
            wheel.setDisplayedValues(texts);
            wheel.setValue(0);
            wheel.setVisibility(View.VISIBLE);
        }
    }
}

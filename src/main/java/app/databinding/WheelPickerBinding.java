/*
 * Base binding for a picker with a title, cancel and confirm texts, a container, and three
 * WheelView fields for year, month and day. The constructor forwards root and count to
 * ViewDataBinding and stores the views. The click listener arrives later through the abstract
 * setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.WheelView;

public abstract class WheelPickerBinding extends ViewDataBinding {
    public final TextView titleText;
    public final LinearLayout container;
    public final TextView cancelText;
    public final TextView confirmText;
    public final WheelView yearWheel;
    public final WheelView monthWheel;
    public final WheelView dayWheel;

    /**
     * Null until assigned, because the constructor leaves it unset.
     */
    public View.OnClickListener clickListener;

    public WheelPickerBinding(Object bindingComponent, View rootView, int variableCount,
                              TextView titleText, LinearLayout container, TextView cancelText,
                              TextView confirmText, WheelView yearWheel, WheelView monthWheel,
                              WheelView dayWheel) {
        super(bindingComponent, rootView, variableCount);
        this.titleText = titleText;
        this.container = container;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.yearWheel = yearWheel;
        this.monthWheel = monthWheel;
        this.dayWheel = dayWheel;
    }

    /**
     * Abstract, so each subclass decides which views get the listener and whether it is kept in
     * clickListener.
     */
    public abstract void setListener(View.OnClickListener clickListener);
}

/*
 * Holds final references to a dialog layout with a close icon, two LinearLayouts, five TextViews
 * and five wheel views named for year, month, day, hour and minute, plus one click-listener
 * variable. A subclass constructor supplies the views in a fixed order. clickListener has no
 * initializer and is not set anywhere in this class, and setListener, declared abstract, is left
 * to a subclass.
 */
package app.databinding;

public abstract class WheelDialogBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.ImageView closeIcon;
    public final android.widget.LinearLayout wheelLayout;
    public final android.widget.LinearLayout buttonLayout;
    public final android.widget.TextView cancelText;
    public final android.widget.TextView confirmText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView unitText;
    public final android.widget.TextView hintText;
    public final com.callezo.framework.widget.WheelView yearWheel;
    public final com.callezo.framework.widget.WheelView monthWheel;
    public final com.callezo.framework.widget.WheelView dayWheel;
    public final com.callezo.framework.widget.WheelView hourWheel;
    public final com.callezo.framework.widget.WheelView minuteWheel;
    // variables
    public android.view.View.OnClickListener clickListener;

    /**
     * The five wheel parameters share one type, so a swapped yearWheel and dayWheel argument would
     * compile and silently exchange the two fields.
     */
    public WheelDialogBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView closeIcon
        , android.widget.LinearLayout wheelLayout
        , android.widget.LinearLayout buttonLayout
        , android.widget.TextView cancelText
        , android.widget.TextView confirmText
        , android.widget.TextView titleText
        , android.widget.TextView unitText
        , android.widget.TextView hintText
        , com.callezo.framework.widget.WheelView yearWheel
        , com.callezo.framework.widget.WheelView monthWheel
        , com.callezo.framework.widget.WheelView dayWheel
        , com.callezo.framework.widget.WheelView hourWheel
        , com.callezo.framework.widget.WheelView minuteWheel
    ) {
        // Base setup comes first, then thirteen fields are assigned once each; clickListener stays
        // null here.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.wheelLayout = wheelLayout;
        this.buttonLayout = buttonLayout;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.titleText = titleText;
        this.unitText = unitText;
        this.hintText = hintText;
        this.yearWheel = yearWheel;
        this.monthWheel = monthWheel;
        this.dayWheel = dayWheel;
        this.hourWheel = hourWheel;
        this.minuteWheel = minuteWheel;
    }
    /**
     * Takes a nullable listener; this class gives no body, so storing or applying it is up to the
     * subclass.
     */
    public abstract void setListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener);
}

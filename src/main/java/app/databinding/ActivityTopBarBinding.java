/*
 * Exposes a top bar together with a back icon, a title text and an action text as final fields,
 * filled once by a subclass constructor.
 */
package app.databinding;

public abstract class ActivityTopBarBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.ImageView backIcon;
    public final com.callezo.framework.widget.TopBar topBar;
    public final android.widget.TextView titleText;
    public final android.widget.TextView actionText;

    public ActivityTopBarBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView backIcon
        , com.callezo.framework.widget.TopBar topBar
        , android.widget.TextView titleText
        , android.widget.TextView actionText
    ) {
        // Both TextView parameters share a type, so only their order in the call decides which
        // field gets which view.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.topBar = topBar;
        this.titleText = titleText;
        this.actionText = actionText;
    }
}

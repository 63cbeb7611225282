/*
 * Exposes a screen's two text inputs, a list, a top bar and a text view as final fields that a
 * subclass constructor fills from the inflated layout. Nothing here binds data or reacts to input.
 */
package app.databinding;

public abstract class ActivitySearchBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.EditText keywordInput;
    public final android.widget.EditText remarkInput;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final com.callezo.framework.widget.TopBar topBar;
    public final android.widget.TextView emptyText;

    public ActivitySearchBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.EditText keywordInput
        , android.widget.EditText remarkInput
        , androidx.recyclerview.widget.RecyclerView list
        , com.callezo.framework.widget.TopBar topBar
        , android.widget.TextView emptyText
    ) {
        // Base setup runs first, then each of the five views is stored as given, with no null
        // check, so a null argument stays null in its field.
        super(_bindingComponent, _root, _localFieldCount);
        this.keywordInput = keywordInput;
        this.remarkInput = remarkInput;
        this.list = list;
        this.topBar = topBar;
        this.emptyText = emptyText;
    }
}

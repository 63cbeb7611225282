/*
 * Holds final references to a menu layout's five LinearLayouts, nine label TextViews and a divider
 * view, plus one click-listener variable. The views come from a subclass constructor in a fixed
 * order. The listener field is declared here, but setListener is abstract and its behavior is left
 * to a subclass.
 */
package app.databinding;

public abstract class MenuLayoutBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.LinearLayout topLayout;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.LinearLayout actionLayout;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.TextView labelText1;
    public final android.widget.TextView labelText2;
    public final android.widget.TextView labelText3;
    public final android.widget.TextView labelText4;
    public final android.widget.TextView labelText5;
    public final android.widget.TextView labelText6;
    public final android.widget.TextView labelText7;
    public final android.widget.TextView labelText8;
    public final android.widget.TextView labelText9;
    public final android.view.View divider;
    // variables
    public android.view.View.OnClickListener clickListener;

    /**
     * The nine TextView parameters sit in a row, labelText1 to labelText9. Their order in the call
     * alone decides which numbered field each view fills, so passing them out of order would
     * compile and silently fill the wrong fields.
     */
    public MenuLayoutBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout topLayout
        , android.widget.LinearLayout bottomLayout
        , android.widget.LinearLayout infoLayout
        , android.widget.LinearLayout actionLayout
        , android.widget.LinearLayout footerLayout
        , android.widget.TextView labelText1
        , android.widget.TextView labelText2
        , android.widget.TextView labelText3
        , android.widget.TextView labelText4
        , android.widget.TextView labelText5
        , android.widget.TextView labelText6
        , android.widget.TextView labelText7
        , android.widget.TextView labelText8
        , android.widget.TextView labelText9
        , android.view.View divider
    ) {
        // The super call runs first, then each of the fifteen view fields is assigned once.
        // clickListener is left untouched and starts as null.
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.labelText9 = labelText9;
        this.divider = divider;
    }
    /**
     * Abstract, with no body here, so whether the listener is stored or applied to any view
     * depends on the subclass. The annotation allows null.
     */
    public abstract void setListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener);
}

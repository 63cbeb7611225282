/*
 * Holds the views of a form screen topped by a TopBar: the root LinearLayout plus label, value,
 * hint, action, footer and extra text views. No variable is bindable, so text and clicks are set
 * on these views by the screen that owns the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;

public abstract class FormHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView extraText;

    /**
     * Stores each view as given; rootLayout is a separate field from the root view handed to
     * ViewDataBinding, which keeps that one as the binding root returned by getRoot.
     */
    public FormHeaderBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, TopBar topBar, TextView labelText, TextView valueText, TextView hintText, TextView actionText, TextView footerText, TextView extraText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.topBar = topBar;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.extraText = extraText;
    }

}

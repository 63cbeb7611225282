/*
 * Abstract data binding for a screen made of a TopBar, a content LinearLayout and a title
 * TextView; the constructor runs the base setup, then stores the three views in final fields that
 * no later call can replace.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;

public abstract class TopBarLayoutBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final TopBar topBar;
    public final TextView titleText;

    public TopBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, TopBar topBar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.topBar = topBar;
        this.titleText = titleText;
    }
}

/*
 * Base binding that pairs a TopBar with a title text. The constructor passes root and count to
 * ViewDataBinding and keeps both views in final fields for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;

public abstract class TopBarTextBinding2 extends ViewDataBinding {
    public final TopBar topBar;
    public final TextView titleText;

    public TopBarTextBinding2(Object bindingComponent, View rootView, int variableCount,
                              TopBar topBar, TextView titleText) {
        super(bindingComponent, rootView, variableCount);
        this.topBar = topBar;
        this.titleText = titleText;
    }

}

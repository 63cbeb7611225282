/*
 * Abstract data binding pairing a TopBar with a right-side TextView, both kept in final fields set
 * once in the constructor after the ViewDataBinding base setup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;

public abstract class TopBarTextBinding extends ViewDataBinding {
    public final TopBar topBar;
    public final TextView rightText;

    public TopBarTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TopBar topBar, TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.rightText = rightText;
    }
}

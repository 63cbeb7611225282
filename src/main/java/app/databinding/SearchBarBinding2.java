/*
 * Abstract holder for a layout's three views, an input field, a top bar and a cancel text, stored
 * once in public final fields after ViewDataBinding's constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;

public abstract class SearchBarBinding2 extends ViewDataBinding {

    public final EditText searchInput;
    public final TopBar topBar;
    public final TextView cancel;

    public SearchBarBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchInput, TopBar topBar, TextView cancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.topBar = topBar;
        this.cancel = cancel;
    }
}

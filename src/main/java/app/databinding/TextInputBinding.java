/*
 * Abstract data binding for a labelled input: a title TextView and an EditText, both stored in
 * final fields once the ViewDataBinding base is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextInputBinding extends ViewDataBinding {
    public final TextView titleText;
    public final EditText inputEdit;

    public TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, EditText inputEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.inputEdit = inputEdit;
    }
}

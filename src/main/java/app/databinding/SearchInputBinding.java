/*
 * Holds the views of a search input screen, a TopBar, an EditText, a title text and a submit text,
 * with no bindable variables, so the query is read directly from inputEdit.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;

public abstract class SearchInputBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView submitText;

    /**
     * The two TextViews are told apart only by position: titleText comes before submitText.
     */
    public SearchInputBinding(Object bindingComponent, View root, int localFieldCount, EditText inputEdit, TopBar topBar, TextView titleText, TextView submitText) {
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = inputEdit;
        this.topBar = topBar;
        this.titleText = titleText;
        this.submitText = submitText;
    }

}

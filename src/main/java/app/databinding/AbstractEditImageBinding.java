/*
 * Holds final references to three EditTexts, an ImageView, two TextViews and a plain View from one
 * layout, all handed in by a concrete subclass. No binding variables are declared, so the class is
 * only a typed set of view handles.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEditImageBinding extends ViewDataBinding {
    public final EditText etData;
    public final EditText etName;
    public final EditText etValue;
    public final ImageView ivAction;
    public final TextView tvLabel;
    public final TextView tvUnit;
    public final View vUnderLine;
    /**
     * etData, etName and etValue are all EditTexts, so the compiler does not check their order in
     * a call, and a swap silently crosses the fields.
     */
    public AbstractEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etData, EditText etName, EditText etValue, ImageView ivAction, TextView tvLabel
        , TextView tvUnit, View vUnderLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etData = etData;
        this.etName = etName;
        this.etValue = etValue;
        this.ivAction = ivAction;
        this.tvLabel = tvLabel;
        this.tvUnit = tvUnit;
        this.vUnderLine = vUnderLine;
    }
}

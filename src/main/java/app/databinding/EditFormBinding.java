/*
 * Base binding for a form with seven text inputs, seven row layouts, a photo list, and texts for
 * submit, reset and a tip. Subclasses pass each view in a fixed order, and the constructor hands
 * root and count to ViewDataBinding before storing them. No data variables or setters are declared
 * here, so the form is filled and read only through these view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EditFormBinding extends ViewDataBinding {
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText emailInput;
    public final EditText cardInput;
    public final EditText addressInput;
    public final EditText remarkInput;
    public final EditText codeInput;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final LinearLayout rowSix;
    public final LinearLayout rowSeven;
    public final RecyclerView photoList;
    public final TextView submitText;
    public final TextView resetText;
    public final TextView tipText;

    /**
     * The eighteen views arrive by position and share just four types, seven of them EditText and
     * seven LinearLayout. Swapping two arguments of the same type still compiles, e.g. passing the
     * phone view as nameInput and the name view as phoneInput, and each field then points at the
     * other's input.
     */
    public EditFormBinding(Object bindingComponent, View rootView, int variableCount,
                           EditText nameInput, EditText phoneInput, EditText emailInput,
                           EditText cardInput, EditText addressInput, EditText remarkInput,
                           EditText codeInput, LinearLayout rowOne, LinearLayout rowTwo,
                           LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive,
                           LinearLayout rowSix, LinearLayout rowSeven, RecyclerView photoList,
                           TextView submitText, TextView resetText, TextView tipText) {
        super(bindingComponent, rootView, variableCount);
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.cardInput = cardInput;
        this.addressInput = addressInput;
        this.remarkInput = remarkInput;
        this.codeInput = codeInput;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.photoList = photoList;
        this.submitText = submitText;
        this.resetText = resetText;
        this.tipText = tipText;
    }

}

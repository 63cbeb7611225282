package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.EnterLayout;

/**
 * Holds the views of a form made of entry layouts, an embedded picker binding, a list and three
 * text views.
 */
public abstract class EnterListBinding extends ViewDataBinding {
    public final EnterLayout nameLayout;
    public final EnterLayout phoneLayout;
    public final EnterLayout addressLayout;
    /**
     * This field is another binding object, not a view, so its views are reached through its own
     * fields.
     */
    public final ProfileDetailBinding2 pickerView;
    public final RecyclerView itemList;
    public final TextView hintText;
    public final TextView noteText;
    public final TextView submitText;

    /**
     * Arguments are positional; the three EnterLayout values share a type, so their order must
     * match the caller's.
     */
    public EnterListBinding(Object bindingComponent, View rootView, int variableCount,
                            EnterLayout nameLayout, EnterLayout phoneLayout,
                            EnterLayout addressLayout, ProfileDetailBinding2 pickerView,
                            RecyclerView itemList, TextView hintText, TextView noteText,
                            TextView submitText) {
        super(bindingComponent, rootView, variableCount);
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.pickerView = pickerView;
        this.itemList = itemList;
        this.hintText = hintText;
        this.noteText = noteText;
        this.submitText = submitText;
    }

}

/*
 * Holds the views of a phone login form: a title, a CountDownButton named codeButton, four
 * EditTexts for phone, code, password and confirmation, and a LinearLayout row named after each of
 * those inputs. No variable is bindable, so input is read straight from the EditText fields by the
 * owning screen.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.CountDownButton;

public abstract class LoginFormBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final CountDownButton codeButton;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final EditText confirmEdit;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final LinearLayout codeLayout;
    @NonNull
    public final LinearLayout passwordLayout;
    @NonNull
    public final LinearLayout confirmLayout;

    /**
     * The four EditTexts share a type and so do the four LinearLayouts, so the parameter order
     * must match the field order for phoneEdit, codeEdit, passwordEdit and confirmEdit, and their
     * rows, to land in the right fields.
     */
    public LoginFormBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, CountDownButton codeButton, EditText phoneEdit, EditText codeEdit, EditText passwordEdit, EditText confirmEdit, LinearLayout phoneLayout, LinearLayout codeLayout, LinearLayout passwordLayout, LinearLayout confirmLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.codeButton = codeButton;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.passwordEdit = passwordEdit;
        this.confirmEdit = confirmEdit;
        this.phoneLayout = phoneLayout;
        this.codeLayout = codeLayout;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
    }

}

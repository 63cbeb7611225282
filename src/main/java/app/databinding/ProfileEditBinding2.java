/*
 * Holds the views of a profile edit screen: a TopBar, an avatar, four LinearLayout rows for name,
 * phone, email and address, six text views including remark and submit, and two divider views. It
 * declares no bindable variables, so the screen reads and writes these views directly and attaches
 * its own click handling.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.callezo.framework.widget.TopBar;

public abstract class ProfileEditBinding2 extends ViewDataBinding {

    @NonNull
    public final EaseImageView avatarImage;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final LinearLayout emailLayout;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    /**
     * Fourteen views are stored in parameter order. The four LinearLayouts, the six TextViews and
     * the two dividers each share a type, so only position keeps, for example, phoneText from
     * landing in emailText; any change to the parameter list has to be matched by every caller.
     */
    public ProfileEditBinding2(Object bindingComponent, View root, int localFieldCount, EaseImageView avatarImage, LinearLayout nameLayout, LinearLayout phoneLayout, LinearLayout emailLayout, LinearLayout addressLayout, TopBar topBar, TextView nameText, TextView phoneText, TextView emailText, TextView addressText, TextView remarkText, TextView submitText, View topDivider, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.addressLayout = addressLayout;
        this.topBar = topBar;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.addressText = addressText;
        this.remarkText = remarkText;
        this.submitText = submitText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

}

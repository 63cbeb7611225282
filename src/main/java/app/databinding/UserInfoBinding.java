/*
 * Binds a user info layout of ten views, each kept in a final field set once by the constructor.
 * The views are an avatar EaseImageView, left and right LinearLayouts, name, phone, email, address
 * and id texts, a gradient name text and textEight. No variables or setters are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.GradientColorTextViewForManagerName;

public abstract class UserInfoBinding extends ViewDataBinding {

    public final EaseImageView avatarImage;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView emailText;
    public final TextView addressText;
    public final TextView idText;
    public final GradientColorTextViewForManagerName nameGradientText;
    public final TextView textEight;

    /**
     * Six arguments are typed TextView, so their order must match the fields. For example, passing
     * phone and email swapped compiles but puts each field on the other's view.
     */
    public UserInfoBinding(Object object, View view, int localeCount, EaseImageView avatarImage, LinearLayout leftLayout, LinearLayout rightLayout, TextView nameText, TextView phoneText, TextView emailText, TextView addressText, TextView idText, GradientColorTextViewForManagerName nameGradientText, TextView textEight) {

        super(object, view, localeCount);
        this.avatarImage = avatarImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.addressText = addressText;
        this.idText = idText;
        this.nameGradientText = nameGradientText;
        this.textEight = textEight;
    }
}

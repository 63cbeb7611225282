/*
 * Abstract data binding for an avatar row that keeps final references to its avatar, VIP and
 * gender images and four text views. A concrete subclass passes the views to the constructor,
 * which stores them as given once the ViewDataBinding base is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {
    public final EaseImageView avatarImage;
    public final ImageView vipImage;
    public final ImageView genderImage;
    public final TextView nameText;
    public final TextView ageText;
    public final TextView cityText;
    public final TextView signText;

    public AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount, EaseImageView avatarImage, ImageView vipImage, ImageView genderImage, TextView nameText, TextView ageText, TextView cityText, TextView signText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.vipImage = vipImage;
        this.genderImage = genderImage;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.signText = signText;
    }
}

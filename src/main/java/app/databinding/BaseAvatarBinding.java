/*
 * Abstract data-binding base that exposes an avatar image, a badge image and their container
 * layout as final fields, filled once by a concrete binding's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.OvalImageView;

public abstract class BaseAvatarBinding extends ViewDataBinding {
    public final OvalImageView avatar;
    public final ImageView badge;
    public final LinearLayout container;

    /**
     * The views after the int arrive in avatar, badge, container order.
     */
    public BaseAvatarBinding(Object obj, View view, int i, OvalImageView ovalImageView, ImageView imageView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.avatar = ovalImageView;
        this.badge = imageView;
        this.container = linearLayout;
    }
}

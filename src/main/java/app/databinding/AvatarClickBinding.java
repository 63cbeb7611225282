/*
 * Holds typed references to two image views of one inflated layout, an ImageView and an
 * EaseImageView. It also has a click listener field that is not final, and the setter for that
 * listener is left abstract for a subclass to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

public abstract class AvatarClickBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public View.OnClickListener clickListener;
    public final EaseImageView iconImage;

    public AvatarClickBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage, EaseImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
    }

    /**
     * Only declared here, and the constructor never assigns clickListener, so it stays null until
     * an implementation sets it.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}

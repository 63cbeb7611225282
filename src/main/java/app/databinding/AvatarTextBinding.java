/*
 * Base binding that pairs an avatar image with a name text. The constructor passes the root view
 * and count up to ViewDataBinding, then stores both views in final fields for callers to read
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

public abstract class AvatarTextBinding extends ViewDataBinding {
    public final EaseImageView avatarImage;
    public final TextView nameText;

    public AvatarTextBinding(Object bindingComponent, View rootView, int variableCount,
                             EaseImageView avatarImage, TextView nameText) {
        super(bindingComponent, rootView, variableCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

}

/*
 * Base binding that holds typed references to the views of an avatar row: a name text, a
 * description text, an avatar image, an info layout and a divider. The constructor hands the root
 * view and count to ViewDataBinding first. It then stores each view in a final field, so callers
 * read the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

public abstract class AvatarBinding extends ViewDataBinding {
    public final TextView nameText;
    public final EaseImageView avatarImage;
    public final LinearLayout infoLayout;
    public final TextView descText;
    public final View divider;

    public AvatarBinding(Object bindingComponent, View rootView, int variableCount,
                         TextView nameText, EaseImageView avatarImage, LinearLayout infoLayout,
                         TextView descText, View divider) {
        super(bindingComponent, rootView, variableCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.descText = descText;
        this.divider = divider;
    }

}

/*
 * Keeps final references to one EaseImageView and three TextViews of an inflated layout, all
 * assigned once after ViewDataBinding's own constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

public abstract class AvatarInfoBinding3 extends ViewDataBinding {
    public final EaseImageView avatarImage;
    public final TextView infoText;
    public final TextView nameText;
    public final TextView subtitleText;

    /**
     * The three TextViews share a type, so passing them in any order other than info, name,
     * subtitle still compiles but wires the wrong views.
     */
    public AvatarInfoBinding3(Object bindingComponent, View root, int localFieldCount, EaseImageView avatarImage, TextView infoText, TextView nameText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.infoText = infoText;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }
}

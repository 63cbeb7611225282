/*
 * Holds the views of a card, one avatar image and seven text views, as public final fields that
 * callers read directly. Subclasses pass the views in constructor order, and the constructor only
 * stores them. It binds nothing and leaves the dirty-flag cycle to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a card with an avatar and seven texts.
 */
public abstract class UserCard2Binding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final TextView descText;
    public final TextView levelText;
    public final TextView nameText;
    public final TextView rankText;
    public final TextView scoreText;
    public final TextView statusText;
    public final TextView vipNameText;

    public UserCard2Binding(Object bindingComponent, View root, int localFieldCount,
            ImageView avatarImage,
            TextView descText,
            TextView levelText,
            TextView nameText,
            TextView rankText,
            TextView scoreText,
            TextView statusText,
            TextView vipNameText) {
        // The base constructor runs first. The views are then stored once and, being final, are
        // never replaced.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.descText = descText;
        this.levelText = levelText;
        this.nameText = nameText;
        this.rankText = rankText;
        this.scoreText = scoreText;
        this.statusText = statusText;
        this.vipNameText = vipNameText;
    }
}

/*
 * Holds a user card's avatar, info container and name, level and score text views, with no
 * bindable variables, so the owner writes user data into these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

public abstract class UserCardBinding extends ViewDataBinding {

    @NonNull
    public final EaseImageView avatarImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView scoreText;

    /**
     * nameText, levelText and scoreText are all TextViews, so the order of those three arguments
     * alone decides which field each one fills.
     */
    public UserCardBinding(Object bindingComponent, View root, int localFieldCount, EaseImageView avatarImage, LinearLayout infoLayout, TextView nameText, TextView levelText, TextView scoreText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.levelText = levelText;
        this.scoreText = scoreText;
    }

}

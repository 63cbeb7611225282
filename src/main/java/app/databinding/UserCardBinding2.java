/*
 * Base binding for a user card with an avatar, header and body layouts, and seven plain texts for
 * name, level, score, rank, coin, description and extra. A status text of type
 * GradientColorTextViewForManagerName completes the set. The constructor forwards root and count
 * to ViewDataBinding and stores the eleven views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.GradientColorTextViewForManagerName;

public abstract class UserCardBinding2 extends ViewDataBinding {
    public final EaseImageView avatarImage;
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;

    public final TextView nameText;
    public final TextView levelText;
    public final TextView scoreText;
    public final TextView rankText;
    public final TextView coinText;
    public final TextView descText;
    public final GradientColorTextViewForManagerName statusText;
    public final TextView extraText;

    /**
     * The six TextView parameters from nameText to descText come in one run, so swapping two of
     * them compiles. extraText is separated from that run by the status text, whose own type fixes
     * its position.
     */
    public UserCardBinding2(Object bindingComponent, View rootView, int variableCount,
                            EaseImageView avatarImage, LinearLayout headerLayout, LinearLayout bodyLayout,
                            TextView nameText, TextView levelText, TextView scoreText, TextView rankText,
                            TextView coinText, TextView descText,
                            GradientColorTextViewForManagerName statusText, TextView extraText) {
        super(bindingComponent, rootView, variableCount);
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.nameText = nameText;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.coinText = coinText;
        this.descText = descText;
        this.statusText = statusText;
        this.extraText = extraText;
    }

}

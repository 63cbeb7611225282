/*
 * Base binding for a profile-style screen. It holds an input field, a cover image, an avatar, five
 * icons, three linear and three relative layouts, four RecyclerViews for tags, photos, comments
 * and gifts, an ExoPlayer PlayerView, and name, description, time and welcome texts. The
 * constructor forwards root and count to ViewDataBinding and stores all twenty-three views in
 * final fields. This class sets no adapter, player or text itself.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.GradientColorTextViewForManagerName;

public abstract class ProfileBinding2 extends ViewDataBinding {
    public final EditText inputText;
    public final ImageView coverImage;
    public final EaseImageView avatarImage;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final LinearLayout infoLayout;
    public final LinearLayout tagLayout;
    public final LinearLayout actionLayout;
    public final RecyclerView tagList;
    public final RecyclerView photoList;
    public final RecyclerView commentList;
    public final RecyclerView giftList;
    /**
     * This class never attaches or releases a player; it only keeps the reference to the view.
     */
    public final PlayerView playerView;
    public final RelativeLayout bottomLayout;
    public final RelativeLayout topLayout;
    public final RelativeLayout centerLayout;
    /**
     * Typed as GradientColorTextViewForManagerName, so the caller must pass an instance of that
     * class and not a plain TextView.
     */
    public final GradientColorTextViewForManagerName nameText;
    public final TextView descText;
    public final TextView timeText;
    public final TextView welcomeText;

    /**
     * The twenty-three views follow the base arguments by position. The five ImageView icons and
     * the four RecyclerViews each come in a run of one type, so swapping two of them compiles and
     * binds the wrong view.
     */
    public ProfileBinding2(Object bindingComponent, View rootView, int variableCount,
                           EditText inputText, ImageView coverImage, EaseImageView avatarImage,
                           ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
                           ImageView iconFive, LinearLayout infoLayout, LinearLayout tagLayout,
                           LinearLayout actionLayout, RecyclerView tagList, RecyclerView photoList,
                           RecyclerView commentList, RecyclerView giftList, PlayerView playerView,
                           RelativeLayout bottomLayout, RelativeLayout topLayout,
                           RelativeLayout centerLayout, GradientColorTextViewForManagerName nameText,
                           TextView descText, TextView timeText, TextView welcomeText) {
        super(bindingComponent, rootView, variableCount);
        this.inputText = inputText;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.infoLayout = infoLayout;
        this.tagLayout = tagLayout;
        this.actionLayout = actionLayout;
        this.tagList = tagList;
        this.photoList = photoList;
        this.commentList = commentList;
        this.giftList = giftList;
        this.playerView = playerView;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.centerLayout = centerLayout;
        this.nameText = nameText;
        this.descText = descText;
        this.timeText = timeText;
        this.welcomeText = welcomeText;
    }

}

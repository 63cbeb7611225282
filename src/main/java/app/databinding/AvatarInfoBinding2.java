/*
 * Abstract binding base that exposes the views of a row layout as public final fields: an avatar,
 * a badge image and four text views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

public abstract class AvatarInfoBinding2 extends ViewDataBinding {
  public final EaseImageView avatarImage;
  public final ImageView badgeImage;
  public final TextView nameText;
  public final TextView subtitleText;
  public final TextView timeText;
  public final TextView countText;

  /**
   * Arguments are positional and four share the TextView type, so a subclass that swaps two would
   * compile but bind the wrong view.
   */
  public AvatarInfoBinding2(Object bindingComponent, View view, int localFieldCount, EaseImageView avatarImage, ImageView badgeImage, TextView nameText, TextView subtitleText, TextView timeText, TextView countText) {
    super(bindingComponent, view, localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.countText = countText;
  }

}

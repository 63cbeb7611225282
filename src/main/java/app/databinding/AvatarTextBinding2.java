/*
 * Abstract binding base exposing an avatar image and a name text view of one layout; a subclass
 * supplies both views through the constructor, which forwards the component, root and local field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

public abstract class AvatarTextBinding2 extends ViewDataBinding {
  public final EaseImageView avatarImage;
  public final TextView nameText;

  public AvatarTextBinding2(Object bindingComponent, View view, int localFieldCount, EaseImageView avatarImage, TextView nameText) {
    super(bindingComponent, view, localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

}

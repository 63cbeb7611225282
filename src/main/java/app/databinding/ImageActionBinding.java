/*
 * Abstract binding base for a layout with an icon, a container and title, subtitle and action
 * texts, plus a click listener field the subclass handles through setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageActionBinding extends ViewDataBinding {
  public final ImageView iconImage;
  public final LinearLayout container;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView actionText;
  /**
   * Mutable and left null by the constructor; only the final view fields are set there.
   */
  public View.OnClickListener clickListener;

  public ImageActionBinding(Object bindingComponent, View view, int localFieldCount, ImageView iconImage, LinearLayout container, TextView titleText, TextView subtitleText, TextView actionText) {
    super(bindingComponent, view, localFieldCount);
    this.iconImage = iconImage;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  public abstract void setListener(View.OnClickListener listener);

}

/*
 * Abstract binding base for a row with an icon image, a container layout and a label text view;
 * the subclass finds the three views and this class stores them in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
  public final ImageView iconImage;
  public final LinearLayout container;
  public final TextView labelText;

  public IconRowBinding(Object bindingComponent, View view, int localFieldCount, ImageView iconImage, LinearLayout container, TextView labelText) {
    super(bindingComponent, view, localFieldCount);
    this.iconImage = iconImage;
    this.container = container;
    this.labelText = labelText;
  }

}

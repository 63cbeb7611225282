/*
 * Abstract binding base holding an icon image and two text views of one layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {
  public final ImageView iconImage;
  public final TextView firstText;
  public final TextView secondText;

  /**
   * The two TextView arguments are positional, so swapping firstText and secondText compiles but
   * swaps the views.
   */
  public IconTextBinding2(Object bindingComponent, View view, int localFieldCount, ImageView iconImage, TextView firstText, TextView secondText) {
    super(bindingComponent, view, localFieldCount);
    this.iconImage = iconImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

}

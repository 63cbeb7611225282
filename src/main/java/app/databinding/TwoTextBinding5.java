/*
 * Abstract binding base holding a left and a right text view; both are TextViews, so the
 * constructor's argument order alone decides which is which.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding5 extends ViewDataBinding {
  public final TextView leftText;
  public final TextView rightText;

  public TwoTextBinding5(Object bindingComponent, View view, int localFieldCount, TextView leftText, TextView rightText) {
    super(bindingComponent, view, localFieldCount);
    this.leftText = leftText;
    this.rightText = rightText;
  }

}

/*
 * Abstract binding base for a layout with three layout-and-text pairs, a pay option layout and a
 * click listener field, with setClickListener left for the subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeLinkBinding extends ViewDataBinding {
  public final LinearLayout firstLayout;
  public final LinearLayout secondLayout;
  public final LinearLayout thirdLayout;
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;
  public final LinearLayout payOptionLayout;
  /**
   * Mutable and null after construction; setClickListener is abstract, so whether it stores the
   * listener here depends on the subclass.
   */
  public View.OnClickListener clickListener;

  public ThreeLinkBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, TextView firstText, TextView secondText, TextView thirdText, LinearLayout payOptionLayout) {
    super(bindingComponent, view, localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.payOptionLayout = payOptionLayout;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

}

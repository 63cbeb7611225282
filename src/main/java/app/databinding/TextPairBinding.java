/*
 * Abstract binding base holding two text views of one layout; firstText and secondText are set
 * positionally by the constructor, so their order must match.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  public final TextView firstText;
  public final TextView secondText;

  public TextPairBinding(Object bindingComponent, View view, int localFieldCount, TextView firstText, TextView secondText) {
    super(bindingComponent, view, localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

}

/*
 * Abstract binding base holding a recycler view and title, subtitle and action text views of one
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {

  public final RecyclerView listView;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView actionText;

  /**
   * The three TextView arguments are positional; passing them out of order compiles yet binds the
   * wrong views.
   */
  public RecyclerTextBinding2(Object bindingComponent, View view, int localFieldCount, RecyclerView listView, TextView titleText, TextView subtitleText, TextView actionText) {
    super(bindingComponent, view, localFieldCount);
    this.listView = listView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

}

package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;

/**
 * Abstract base for a scrolling detail layout with a click-listener variable.
 */
public abstract class DetailScrollBinding extends ViewDataBinding {
  public final LinearLayout headerLayout;
  public final RecyclerView listView;
  public final RecyclerView secondListView;
  public final NestedScrollView scrollView;
  public final TopBar topBar;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView priceText;
  public final TextView countText;
  public final TextView timeText;
  public final TextView statusText;
  public final TextView addressText;
  public final TextView nameText;
  public final TextView phoneText;
  public final TextView remarkText;
  public final TextView typeText;
  public final TextView sizeText;
  public final TextView amountText;
  public final TextView totalText;
  /**
   * This field is mutable and set through setListener, which subclasses implement to mark the
   * binding dirty.
   */
  public View.OnClickListener clickListener;

  /**
   * Many same-typed TextView parameters follow each other, so a wrong argument order compiles but
   * fills the wrong fields.
   */
  public DetailScrollBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout headerLayout, RecyclerView listView, RecyclerView secondListView, NestedScrollView scrollView, TopBar topBar, TextView titleText, TextView subtitleText, TextView priceText, TextView countText, TextView timeText, TextView statusText, TextView addressText, TextView nameText, TextView phoneText, TextView remarkText, TextView typeText, TextView sizeText, TextView amountText, TextView totalText) {
    super(bindingComponent, view, localFieldCount);
    this.headerLayout = headerLayout;
    this.listView = listView;
    this.secondListView = secondListView;
    this.scrollView = scrollView;
    this.topBar = topBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.addressText = addressText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.remarkText = remarkText;
    this.typeText = typeText;
    this.sizeText = sizeText;
    this.amountText = amountText;
    this.totalText = totalText;
  }

  /**
   * Implementations are expected to store the listener and request a rebind.
   */
  public abstract void setListener(View.OnClickListener listener);

}

/*
 * Abstract binding base for a scrolling detail screen: a top bar, a NestedScrollView for the
 * content, two recycler views, a bottom layout and many text views for position, pay, address,
 * contact and company details. A subclass supplies every view through the constructor and
 * implements setListener, the only abstract method this class declares for wiring a click
 * listener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;

public abstract class DetailScrollBinding extends ViewDataBinding {
  public final LinearLayout llBottom;
  public final RecyclerView rvDeliver;
  public final RecyclerView rvTag;
  /**
   * Typed NestedScrollView, so this is the scrolling container, not a LinearLayout like llBottom.
   */
  public final NestedScrollView llContent;
  public final TopBar titleBar;
  public final TextView tvPosition;
  public final TextView tvRequirement;
  public final TextView tvPay;
  public final TextView tvDeliverTitle;
  public final TextView tvUpdateTime;
  public final TextView tvDeliver;
  public final TextView tvAddress;
  public final TextView tvContactName;
  public final TextView tvContactMobile;
  public final TextView tvRecruitDesc;
  public final TextView tvPositionRequire;
  public final TextView tvCompanyName;
  public final TextView tvCompanyDesc;
  public final TextView tvContactEmail;
  /**
   * Public and mutable, unlike the final view fields; the constructor leaves it null.
   */
  public View.OnClickListener clickListener;

  /**
   * All views arrive as positional arguments, most of them TextViews, so a subclass must pass them
   * in this exact order; swapping two TextViews still compiles but binds the wrong view.
   */
  public DetailScrollBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout llBottom, RecyclerView rvDeliver, RecyclerView rvTag, NestedScrollView llContent, TopBar titleBar, TextView tvPosition, TextView tvRequirement, TextView tvPay, TextView tvDeliverTitle, TextView tvUpdateTime, TextView tvDeliver, TextView tvAddress, TextView tvContactName, TextView tvContactMobile, TextView tvRecruitDesc, TextView tvPositionRequire, TextView tvCompanyName, TextView tvCompanyDesc, TextView tvContactEmail) {
    super(bindingComponent, view, localFieldCount);
    this.llBottom = llBottom;
    this.rvDeliver = rvDeliver;
    this.rvTag = rvTag;
    this.llContent = llContent;
    this.titleBar = titleBar;
    this.tvPosition = tvPosition;
    this.tvRequirement = tvRequirement;
    this.tvPay = tvPay;
    this.tvDeliverTitle = tvDeliverTitle;
    this.tvUpdateTime = tvUpdateTime;
    this.tvDeliver = tvDeliver;
    this.tvAddress = tvAddress;
    this.tvContactName = tvContactName;
    this.tvContactMobile = tvContactMobile;
    this.tvRecruitDesc = tvRecruitDesc;
    this.tvPositionRequire = tvPositionRequire;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvContactEmail = tvContactEmail;
  }

  /**
   * The concrete binding implements this to take the screen's click listener; which views receive
   * it is decided there.
   */
  public abstract void setListener(View.OnClickListener listener);

}

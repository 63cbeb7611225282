/*
 * Abstract binding base for a course list item, holding its cover image, container, title and
 * price views plus a course bean field for the item's data.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.bean.CourseOfflineBean;

public abstract class CourseOfflineItemBinding extends ViewDataBinding {
  public final EaseImageView coverImage;
  public final LinearLayout container;
  public final TextView titleText;
  public final TextView priceText;
  /**
   * Not final and not set by the constructor, unlike the view fields, so it stays null until
   * something assigns it.
   */
  public CourseOfflineBean courseInfo;

  public CourseOfflineItemBinding(Object bindingComponent, View view, int localFieldCount, EaseImageView coverImage, LinearLayout container, TextView titleText, TextView priceText) {
    super(bindingComponent, view, localFieldCount);
    this.coverImage = coverImage;
    this.container = container;
    this.titleText = titleText;
    this.priceText = priceText;
  }

}

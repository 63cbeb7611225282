package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.GradientColorTextViewForManagerName;
import com.elvatro.user.app.widget.LandLayoutVideo;
import com.elvatro.user.app.widget.NoScrollViewPager;

/**
 * Abstract base for the home layout; it only holds view references resolved by a subclass.
 */
public abstract class HomeMainBinding extends ViewDataBinding {
  public final AppBarLayout appBar;
  public final NoScrollViewPager pager;
  public final CoordinatorLayout coordinator;
  public final LandLayoutVideo videoPlayer;
  public final EditText searchEdit;
  public final TextView titleText;
  public final EaseImageView ownerAvatar;
  public final ImageView backImage;
  public final ImageView moreImage;
  public final ImageView shareImage;
  public final ImageView closeImage;
  public final EaseImageView sellerAvatar;
  public final ImageView followImage;
  public final RelativeLayout headerLayout;
  public final RecyclerView contentList;
  public final LinearLayout bottomLayout;
  public final RelativeLayout footerLayout;
  public final RelativeLayout toolbarLayout;
  public final TextView priceText;
  public final TextView detailText;
  public final TextView tagText;
  public final TextView timeText;
  public final TextView countText;
  public final TextView introText;
  public final TextView addressText;
  public final TextView statusText;
  public final TextView phoneText;
  public final TextView remarkText;
  public final TextView actionText;
  public final GradientColorTextViewForManagerName managerNameText;
  public final TextView subtitleText;
  public final TextView moreText;
  public final View dividerView;

  /**
   * The many same-typed parameters make this order fragile: swapping two TextView arguments still
   * compiles but binds the wrong views.
   */
  public HomeMainBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBar, NoScrollViewPager pager, CoordinatorLayout coordinator, LandLayoutVideo videoPlayer, EditText searchEdit, TextView titleText, EaseImageView ownerAvatar, ImageView backImage, ImageView moreImage, ImageView shareImage, ImageView closeImage, EaseImageView sellerAvatar, ImageView followImage, RelativeLayout headerLayout, RecyclerView contentList, LinearLayout bottomLayout, RelativeLayout footerLayout, RelativeLayout toolbarLayout, TextView priceText, TextView detailText, TextView tagText, TextView timeText, TextView countText, TextView introText, TextView addressText, TextView statusText, TextView phoneText, TextView remarkText, TextView actionText, GradientColorTextViewForManagerName managerNameText, TextView subtitleText, TextView moreText, View dividerView) {
    // localFieldCount is passed through so the base class can size its observable listeners.
    super(bindingComponent, view, localFieldCount);
    this.appBar = appBar;
    this.pager = pager;
    this.coordinator = coordinator;
    this.videoPlayer = videoPlayer;
    this.searchEdit = searchEdit;
    this.titleText = titleText;
    this.ownerAvatar = ownerAvatar;
    this.backImage = backImage;
    this.moreImage = moreImage;
    this.shareImage = shareImage;
    this.closeImage = closeImage;
    this.sellerAvatar = sellerAvatar;
    this.followImage = followImage;
    this.headerLayout = headerLayout;
    this.contentList = contentList;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.toolbarLayout = toolbarLayout;
    this.priceText = priceText;
    this.detailText = detailText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.countText = countText;
    this.introText = introText;
    this.addressText = addressText;
    this.statusText = statusText;
    this.phoneText = phoneText;
    this.remarkText = remarkText;
    this.actionText = actionText;
    this.managerNameText = managerNameText;
    this.subtitleText = subtitleText;
    this.moreText = moreText;
    this.dividerView = dividerView;
  }

}

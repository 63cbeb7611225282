/*
 * Abstract binding base for a large screen layout, holding final references to its views: a
 * coordinator layout with app bar and toolbar, a pager, a video player, header and footer layouts,
 * many text views for course, price and teacher details, a comment input and a bottom bar. The
 * subclass locates every view and passes them all to the single constructor, which forwards the
 * binding component, root view and local field count to ViewDataBinding and stores the rest. This
 * class binds no data and declares no abstract methods, so callers work with the views directly
 * through the fields.
 */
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

public abstract class HomeMainBinding extends ViewDataBinding {
  public final AppBarLayout appBar;
  /**
   * The custom pager type is kept on the field, so pager-specific calls need no cast.
   */
  public final NoScrollViewPager viewPager;
  public final CoordinatorLayout coordinator;
  /**
   * Typed as the app's LandLayoutVideo widget rather than a plain View, so its own methods are
   * reachable without a cast.
   */
  public final LandLayoutVideo videoPlayer;
  public final EditText searchEdit;
  public final TextView tvCourseTitle;
  /**
   * Two avatars use EaseImageView, while ivAvatar and ivTeacherAvatar below are plain ImageViews;
   * pick the field whose type matches the view in the layout.
   */
  public final EaseImageView ownerAvatar;
  public final ImageView backImage;
  public final ImageView ivTeacherMore;
  public final ImageView shareImage;
  public final ImageView closeImage;
  public final EaseImageView sellerAvatar;
  public final ImageView followImage;
  public final RelativeLayout headerLayout;
  public final RecyclerView contentList;
  public final LinearLayout llBottomBar;
  public final RelativeLayout footerLayout;
  public final RelativeLayout toolbarLayout;
  public final TextView tvPrice;
  public final TextView tvCourseDesc;
  public final TextView tvCourseLabel;
  public final TextView timeText;
  public final TextView tvStudyCount;
  public final TextView tvTeacherIntro;
  public final TextView addressText;
  public final TextView tvSignStatus;
  public final TextView phoneText;
  public final TextView remarkText;
  public final TextView tvJoinCourse;
  /**
   * Declared with the custom text view subclass, so code may call its extra methods; passing a
   * plain TextView here does not compile.
   */
  public final GradientColorTextViewForManagerName managerNameText;
  public final TextView subtitleText;
  public final TextView moreText;
  /**
   * A bare View with no widget type, so only View methods apply to it.
   */
  public final View dividerView;
  /**
   * The second EditText on the screen besides searchEdit; both share a type, so keep them apart by
   * argument order.
   */
  public final EditText etComment;
  public final ImageView ivAvatar;
  public final ImageView ivCourseIcon;
  public final ImageView ivDownload;
  public final ImageView ivTeacherAvatar;
  public final LinearLayout llCommentInput;
  public final LinearLayout llReturnScore;
  public final LinearLayout llVideo;
  public final RecyclerView rvTabs;
  public final TextView tvCollect;
  public final TextView tvMemberPrice;
  public final TextView tvOriginalPrice;
  public final TextView tvReturnScore;
  public final TextView tvSend;
  public final TextView tvTeacherLabel;
  public final TextView tvTeacherLevel;
  public final TextView tvTeacherName;

  /**
   * Fully positional: each argument is stored in the same-named field. Many share a type
   * (TextView, ImageView, RelativeLayout, LinearLayout), so a subclass that swaps two compiles yet
   * binds the wrong views; a new view must be added to both the field list and this parameter
   * list.
   */
  public HomeMainBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBar, NoScrollViewPager viewPager, CoordinatorLayout coordinator, LandLayoutVideo videoPlayer, EditText searchEdit, TextView tvCourseTitle, EaseImageView ownerAvatar, ImageView backImage, ImageView ivTeacherMore, ImageView shareImage, ImageView closeImage, EaseImageView sellerAvatar, ImageView followImage, RelativeLayout headerLayout, RecyclerView contentList, LinearLayout llBottomBar, RelativeLayout footerLayout, RelativeLayout toolbarLayout, TextView tvPrice, TextView tvCourseDesc, TextView tvCourseLabel, TextView timeText, TextView tvStudyCount, TextView tvTeacherIntro, TextView addressText, TextView tvSignStatus, TextView phoneText, TextView remarkText, TextView tvJoinCourse, GradientColorTextViewForManagerName managerNameText, TextView subtitleText, TextView moreText, View dividerView, EditText etComment, ImageView ivAvatar, ImageView ivCourseIcon, ImageView ivDownload, ImageView ivTeacherAvatar, LinearLayout llCommentInput, LinearLayout llReturnScore, LinearLayout llVideo, RecyclerView rvTabs, TextView tvCollect, TextView tvMemberPrice, TextView tvOriginalPrice, TextView tvReturnScore, TextView tvSend, TextView tvTeacherLabel, TextView tvTeacherLevel, TextView tvTeacherName) {
    // Must run first, as Java requires, so the base binding is set up before any field is
    // assigned.
    super(bindingComponent, view, localFieldCount);
    this.appBar = appBar;
    this.viewPager = viewPager;
    this.coordinator = coordinator;
    this.videoPlayer = videoPlayer;
    this.searchEdit = searchEdit;
    this.tvCourseTitle = tvCourseTitle;
    this.ownerAvatar = ownerAvatar;
    this.backImage = backImage;
    this.ivTeacherMore = ivTeacherMore;
    this.shareImage = shareImage;
    this.closeImage = closeImage;
    this.sellerAvatar = sellerAvatar;
    this.followImage = followImage;
    this.headerLayout = headerLayout;
    this.contentList = contentList;
    this.llBottomBar = llBottomBar;
    this.footerLayout = footerLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvPrice = tvPrice;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseLabel = tvCourseLabel;
    this.timeText = timeText;
    this.tvStudyCount = tvStudyCount;
    this.tvTeacherIntro = tvTeacherIntro;
    this.addressText = addressText;
    this.tvSignStatus = tvSignStatus;
    this.phoneText = phoneText;
    this.remarkText = remarkText;
    this.tvJoinCourse = tvJoinCourse;
    this.managerNameText = managerNameText;
    this.subtitleText = subtitleText;
    this.moreText = moreText;
    this.dividerView = dividerView;
    this.etComment = etComment;
    this.ivAvatar = ivAvatar;
    this.ivCourseIcon = ivCourseIcon;
    this.ivDownload = ivDownload;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.llCommentInput = llCommentInput;
    this.llReturnScore = llReturnScore;
    this.llVideo = llVideo;
    this.rvTabs = rvTabs;
    this.tvCollect = tvCollect;
    this.tvMemberPrice = tvMemberPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvReturnScore = tvReturnScore;
    this.tvSend = tvSend;
    this.tvTeacherLabel = tvTeacherLabel;
    this.tvTeacherLevel = tvTeacherLevel;
    this.tvTeacherName = tvTeacherName;
  }

}

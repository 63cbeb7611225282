/*
 * Holds 47 views of a screen layout in public final fields, among them an app bar, a pager, tabs,
 * a toolbar, a video player and many text and icon views. A concrete subclass maps the layout and
 * passes every view to the constructor, which forwards the component, root and observable count to
 * ViewDataBinding and then stores each view once. The class has no binding logic of its own; the
 * view fields are its whole contract with screen code.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.GradientColorTextViewForManagerName;
import com.elvatro.user.app.widget.LandLayoutVideo;
import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.widget.TabRecyclerView;

public abstract class MainActivityBinding extends ViewDataBinding {

    /**
     * Field order mirrors the constructor's parameter order, one field per parameter.
     */
    public final AppBarLayout appbar;
    public final NoScrollViewPager vpContainer;
    public final CoordinatorLayout coordinator;
    public final EditText searchInput;
    public final ImageView leftIcon;
    public final EaseImageView avatarImage;
    public final ImageView rightIcon;
    public final ImageView shareIcon;
    public final ImageView iconOne;
    /**
     * contentImage and avatarImage share the EaseImageView type; every other image field is a
     * plain ImageView.
     */
    public final EaseImageView contentImage;
    public final ImageView iconTwo;
    public final RelativeLayout topLayout;
    public final TabRecyclerView tabview;
    public final LinearLayout infoPanel;
    public final LinearLayout bottomLayout;
    public final RelativeLayout bottomBar;
    public final Toolbar topToolbar;
    public final TextView tvTwo;
    public final TextView tvOne;
    public final TextView tvThree;
    public final TextView tvPrice;
    public final TextView tvFour;
    public final TextView tvNumber;
    public final TextView tvRed;
    public final TextView tvTime;
    public final TextView textThree;
    /**
     * Typed as a gradient-text widget, unlike the other text fields, so a subclass must hand over
     * a view of that class.
     */
    public final GradientColorTextViewForManagerName textOne;
    public final TextView textTwo;
    public final TextView textFour;
    /**
     * Several fields, this one included, are typed as plain View, so callers reach only View
     * methods unless they cast.
     */
    public final View viewTop;
    public final View viewBottom;
    public final LandLayoutVideo videoPlayer;
    public final View commentLayout;
    public final TextView titleText;
    /**
     * Although named like a text field, this is a plain View, not a TextView, so setting text
     * needs a cast.
     */
    public final View nameText;
    public final TextView lectureTitleText;
    public final TextView ratingText;
    public final TextView statusText;
    public final ImageView closeIcon;
    public final LinearLayout filterLayout;
    public final View actionLayout;
    public final View bottomContainer;
    public final TextView tagText;
    public final TextView subtitleText;
    public final View sendButton;
    public final View footerText;
    public final ImageView likeIcon;

    /**
     * There are 47 view parameters. A subclass must pass them in exactly this order, because
     * several share a type and a swap would still compile.
     */
    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar, NoScrollViewPager vpContainer, CoordinatorLayout coordinator, EditText searchInput, ImageView leftIcon, EaseImageView avatarImage, ImageView rightIcon, ImageView shareIcon, ImageView iconOne, EaseImageView contentImage, ImageView iconTwo, RelativeLayout topLayout, TabRecyclerView tabview, LinearLayout infoPanel, LinearLayout bottomLayout, RelativeLayout bottomBar, Toolbar topToolbar, TextView tvTwo, TextView tvOne, TextView tvThree, TextView tvPrice, TextView tvFour, TextView tvNumber, TextView tvRed, TextView tvTime, TextView textThree, GradientColorTextViewForManagerName textOne, TextView textTwo, TextView textFour, View viewTop, View viewBottom, LandLayoutVideo videoPlayer, View commentLayout, TextView titleText, View nameText, TextView lectureTitleText, TextView ratingText, TextView statusText, ImageView closeIcon, LinearLayout filterLayout, View actionLayout, View bottomContainer, TextView tagText, TextView subtitleText, View sendButton, View footerText, ImageView likeIcon) {
        // Must come first, before any field is assigned; the count sizes the observer slots the
        // base class keeps.
        super(_bindingComponent, _root, _localFieldCount);
        // A null argument is kept as null and fails only when the field is used.
        this.appbar = appbar;
        this.vpContainer = vpContainer;
        this.coordinator = coordinator;
        this.searchInput = searchInput;
        this.leftIcon = leftIcon;
        this.avatarImage = avatarImage;
        this.rightIcon = rightIcon;
        this.shareIcon = shareIcon;
        this.iconOne = iconOne;
        this.contentImage = contentImage;
        this.iconTwo = iconTwo;
        this.topLayout = topLayout;
        this.tabview = tabview;
        this.infoPanel = infoPanel;
        this.bottomLayout = bottomLayout;
        this.bottomBar = bottomBar;
        this.topToolbar = topToolbar;
        this.tvTwo = tvTwo;
        // tvOne is assigned after tvTwo, matching the parameter list; same-typed neighbours like
        // these are where an order slip would go unnoticed.
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvPrice = tvPrice;
        this.tvFour = tvFour;
        this.tvNumber = tvNumber;
        this.tvRed = tvRed;
        this.tvTime = tvTime;
        this.textThree = textThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textFour = textFour;
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
        this.videoPlayer = videoPlayer;
        this.commentLayout = commentLayout;
        this.titleText = titleText;
        this.nameText = nameText;
        this.lectureTitleText = lectureTitleText;
        this.ratingText = ratingText;
        this.statusText = statusText;
        this.closeIcon = closeIcon;
        this.filterLayout = filterLayout;
        this.actionLayout = actionLayout;
        this.bottomContainer = bottomContainer;
        this.tagText = tagText;
        this.subtitleText = subtitleText;
        this.sendButton = sendButton;
        this.footerText = footerText;
        this.likeIcon = likeIcon;
    }
}

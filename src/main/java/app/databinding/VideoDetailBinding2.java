/*
 * Holds final references to the seventeen views of one video detail layout, including an
 * AppBarLayout, a CoordinatorLayout, a LandLayoutVideo player, a NoScrollViewPager, an EditText
 * input, an EaseImageView and three ImageView images, three RelativeLayouts, a RecyclerView list
 * and four text views. The constructor assigns each field once from the argument of the same name
 * and adds no binding logic. Callers read the views straight from these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.LandLayoutVideo;
import com.elvatro.user.app.widget.NoScrollViewPager;

/**
 * Binding class - generated
 */
public abstract class VideoDetailBinding2 extends ViewDataBinding {


	/**
	 * constructor - generated
	 */
	public VideoDetailBinding2(Object bindingComponent, View root, int localFieldCount
			, AppBarLayout appBar
			, NoScrollViewPager viewPager
			, CoordinatorLayout coordinatorLayout
			, LandLayoutVideo videoPlayer
			, EditText inputText
			, EaseImageView avatarImage
			, ImageView backImage
			, ImageView shareImage
			, ImageView moreImage
			, RelativeLayout layoutOne
			, RecyclerView recyclerList
			, RelativeLayout layoutTwo
			, RelativeLayout layoutThree
			, TextView titleText
			, TextView subtitleText
			, TextView priceText
			, TextView countText
			) {
		// Java runs this first, so the root and localFieldCount go to ViewDataBinding before any
		// view field is set.
		super(bindingComponent, root, localFieldCount);
		this.appBar = appBar;
		this.viewPager = viewPager;
		this.coordinatorLayout = coordinatorLayout;
		this.videoPlayer = videoPlayer;
		this.inputText = inputText;
		this.avatarImage = avatarImage;
		this.backImage = backImage;
		this.shareImage = shareImage;
		this.moreImage = moreImage;
		// The three RelativeLayout parameters, like the three ImageView ones, share a type, so
		// arguments swapped among them would still compile and land in the wrong fields.
		this.layoutOne = layoutOne;
		this.recyclerList = recyclerList;
		this.layoutTwo = layoutTwo;
		this.layoutThree = layoutThree;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.priceText = priceText;
		this.countText = countText;
	}

	//#region View tree bindings
	public final AppBarLayout appBar;
	public final NoScrollViewPager viewPager;
	public final CoordinatorLayout coordinatorLayout;
	public final LandLayoutVideo videoPlayer;
	public final EditText inputText;
	public final EaseImageView avatarImage;
	public final ImageView backImage;
	public final ImageView shareImage;
	public final ImageView moreImage;
	public final RelativeLayout layoutOne;
	public final RecyclerView recyclerList;
	public final RelativeLayout layoutTwo;
	public final RelativeLayout layoutThree;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView priceText;
	public final TextView countText;
	//#endregion
}

/*
 * Holds final references to the twenty views of one detail layout: a search EditText, four
 * ImageView images and an EaseImageView avatar, three LinearLayouts, a RecyclerView list, a
 * SmartRefreshLayout, eight text views and a WebView. The constructor assigns each field once from
 * the argument of the same name and adds no binding logic. Callers read the views straight from
 * these fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.EaseImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding class - generated
 */
public abstract class ProfileDetailBinding8 extends ViewDataBinding {


	/**
	 * constructor - generated
	 */
	public ProfileDetailBinding8(Object bindingComponent, View root, int localFieldCount
			, EditText searchInput
			, ImageView backImage
			, ImageView closeImage
			, EaseImageView avatarImage
			, ImageView moreImage
			, ImageView shareImage
			, LinearLayout layoutOne
			, LinearLayout layoutTwo
			, LinearLayout layoutThree
			, RecyclerView recyclerList
			, SmartRefreshLayout refreshLayout
			, TextView nameText
			, TextView levelText
			, TextView timeText
			, TextView priceText
			, TextView countText
			, TextView descText
			, TextView statusText
			, TextView tagText
			, WebView webView
			) {
		// ViewDataBinding gets the root and localFieldCount before any view is assigned. With
		// eight TextView parameters in a row, arguments passed in the wrong order would still
		// compile and land in the wrong fields.
		super(bindingComponent, root, localFieldCount);
		this.searchInput = searchInput;
		this.backImage = backImage;
		this.closeImage = closeImage;
		this.avatarImage = avatarImage;
		this.moreImage = moreImage;
		this.shareImage = shareImage;
		this.layoutOne = layoutOne;
		this.layoutTwo = layoutTwo;
		this.layoutThree = layoutThree;
		this.recyclerList = recyclerList;
		this.refreshLayout = refreshLayout;
		this.nameText = nameText;
		this.levelText = levelText;
		this.timeText = timeText;
		this.priceText = priceText;
		this.countText = countText;
		this.descText = descText;
		this.statusText = statusText;
		this.tagText = tagText;
		this.webView = webView;
	}

	//#region View tree bindings
	public final EditText searchInput;
	public final ImageView backImage;
	public final ImageView closeImage;
	/**
	 * Typed as EaseImageView, unlike the other images, so callers get that widget's own methods
	 * without a cast.
	 */
	public final EaseImageView avatarImage;
	public final ImageView moreImage;
	public final ImageView shareImage;
	public final LinearLayout layoutOne;
	public final LinearLayout layoutTwo;
	public final LinearLayout layoutThree;
	public final RecyclerView recyclerList;
	public final SmartRefreshLayout refreshLayout;
	public final TextView nameText;
	public final TextView levelText;
	public final TextView timeText;
	public final TextView priceText;
	public final TextView countText;
	public final TextView descText;
	public final TextView statusText;
	public final TextView tagText;
	public final WebView webView;
	//#endregion
}

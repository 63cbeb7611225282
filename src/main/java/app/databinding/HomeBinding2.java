/*
 * Holds final references to the views of one inflated layout: two EaseImageView images, a
 * LinearLayout, two RecyclerView lists, a TopBar and six text views. The constructor only stores
 * the views it is handed, in parameter order, and takes no part in binding data. Callers reach
 * each view directly through its public field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.EaseImageView;
import com.callezo.framework.widget.TopBar;

/**
 * Binding class - generated
 */
public abstract class HomeBinding2 extends ViewDataBinding {


	/**
	 * constructor - generated
	 */
	public HomeBinding2(Object bindingComponent, View root, int localFieldCount
			, EaseImageView bannerImage
			, EaseImageView logoImage
			, LinearLayout layout
			, RecyclerView recyclerOne
			, RecyclerView recyclerTwo
			, TopBar topBar
			, TextView textOne
			, TextView textTwo
			, TextView textThree
			, TextView textFour
			, TextView textFive
			, TextView textSix
			) {
		// Java requires this call first, so ViewDataBinding records the root and the observable
		// field count before any view field here is set.
		super(bindingComponent, root, localFieldCount);
		this.bannerImage = bannerImage;
		this.logoImage = logoImage;
		this.layout = layout;
		this.recyclerOne = recyclerOne;
		this.recyclerTwo = recyclerTwo;
		this.topBar = topBar;
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.textThree = textThree;
		this.textFour = textFour;
		this.textFive = textFive;
		this.textSix = textSix;
	}

	//#region View tree bindings
	public final EaseImageView bannerImage;
	public final EaseImageView logoImage;
	public final LinearLayout layout;
	public final RecyclerView recyclerOne;
	public final RecyclerView recyclerTwo;
	public final TopBar topBar;
	public final TextView textOne;
	public final TextView textTwo;
	public final TextView textThree;
	public final TextView textFour;
	public final TextView textFive;
	public final TextView textSix;
	//#endregion
}

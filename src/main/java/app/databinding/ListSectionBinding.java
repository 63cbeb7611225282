/*
 * Holds final references to seven views of one inflated layout: two images, two LinearLayouts, a
 * RelativeLayout, a RecyclerView list and a text view. The constructor assigns each view once from
 * its arguments. Because imageOne and imageTwo share a type, as do layoutOne and layoutTwo,
 * passing either pair swapped would still compile and silently exchange them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding class - generated
 */
public abstract class ListSectionBinding extends ViewDataBinding {


	/**
	 * constructor - generated
	 */
	public ListSectionBinding(Object bindingComponent, View root, int localFieldCount
			, ImageView imageOne
			, ImageView imageTwo
			, LinearLayout layoutOne
			, LinearLayout layoutTwo
			, RecyclerView recyclerList
			, RelativeLayout layoutThree
			, TextView textView
			) {
		super(bindingComponent, root, localFieldCount);
		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.layoutOne = layoutOne;
		this.layoutTwo = layoutTwo;
		this.recyclerList = recyclerList;
		this.layoutThree = layoutThree;
		this.textView = textView;
	}

	//#region View tree bindings
	public final ImageView imageOne;
	public final ImageView imageTwo;
	public final LinearLayout layoutOne;
	public final LinearLayout layoutTwo;
	public final RecyclerView recyclerList;
	public final RelativeLayout layoutThree;
	public final TextView textView;
	//#endregion
}

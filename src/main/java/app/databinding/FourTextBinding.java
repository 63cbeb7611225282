/*
 * Holds final references to four text views from one inflated layout; the constructor stores each
 * once, as given, and adds no behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding class - generated
 */
public abstract class FourTextBinding extends ViewDataBinding {


	/**
	 * constructor - generated
	 */
	public FourTextBinding(Object bindingComponent, View root, int localFieldCount
			, TextView textOne
			, TextView textTwo
			, TextView textThree
			, TextView textFour
			) {
		// ViewDataBinding receives the root and field count first; the four text views are
		// assigned only after it returns.
		super(bindingComponent, root, localFieldCount);
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.textThree = textThree;
		this.textFour = textFour;
	}

	//#region View tree bindings
	public final TextView textOne;
	public final TextView textTwo;
	public final TextView textThree;
	public final TextView textFour;
	//#endregion
}

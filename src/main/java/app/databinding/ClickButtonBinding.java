/*
 * Holds final references to a button and four text views from one inflated layout, plus a
 * click-listener slot; the constructor stores the views it is given and does nothing else.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding class - generated
 */
public abstract class ClickButtonBinding extends ViewDataBinding {


	/**
	 * constructor - generated
	 */
	public ClickButtonBinding(Object bindingComponent, View root, int localFieldCount
			, Button button
			, TextView textOne
			, TextView textTwo
			, TextView textThree
			, TextView textFour
			) {
		super(bindingComponent, root, localFieldCount);
		this.button = button;
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.textThree = textThree;
		this.textFour = textFour;
	}

	/**
	 * Abstract: each subclass decides how the listener reaches the views, and the public field
	 * below starts out null.
	 */
	public abstract void setClickListener(View.OnClickListener clickListener);
	public View.OnClickListener clickListener;
	//#region View tree bindings
	public final Button button;
	public final TextView textOne;
	public final TextView textTwo;
	public final TextView textThree;
	public final TextView textFour;
	//#endregion
}

/*
 * Holds final references to four text views of one inflated layout, together with a click-listener
 * slot whose setter subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding class - generated
 */
public abstract class ListenerTextBinding extends ViewDataBinding {


	/**
	 * constructor - generated
	 */
	public ListenerTextBinding(Object bindingComponent, View root, int localFieldCount
			, TextView textOne
			, TextView textTwo
			, TextView textThree
			, TextView textFour
			) {
		super(bindingComponent, root, localFieldCount);
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.textThree = textThree;
		this.textFour = textFour;
	}

	/**
	 * Abstract: how a listener reaches the text views is up to each subclass, and the listener
	 * field below starts out null.
	 */
	public abstract void setListener(View.OnClickListener listener);
	public View.OnClickListener listener;
	//#region View tree bindings
	public final TextView textOne;
	public final TextView textTwo;
	public final TextView textThree;
	public final TextView textFour;
	//#endregion
}

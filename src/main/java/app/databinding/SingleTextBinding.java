/*
 * The TextView given to the constructor is kept in a final public field for callers; there are no
 * variables, setters or binding steps to run.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a single text view.
 */
public abstract class SingleTextBinding extends ViewDataBinding {

	public final TextView textView;

	/**
	 * Stored without a null check.
	 */
	public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.textView = textView;
	}
}

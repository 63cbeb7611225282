/*
 * Abstract binding that keeps a LinearLayout and one TextView passed in by a subclass, with no
 * variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {

	public final LinearLayout layout;
	public final TextView textView;

	public LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, TextView textView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.layout = layout;
		this.textView = textView;
	}
}

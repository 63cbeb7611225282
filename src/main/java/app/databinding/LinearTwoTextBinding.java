/*
 * Abstract binding that keeps a left LinearLayout and two TextViews, a title and a content text,
 * in the order the subclass passes them; it binds no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTwoTextBinding extends ViewDataBinding {

	public final LinearLayout leftLayout;
	public final TextView titleText;
	public final TextView contentText;

	public LinearTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout leftLayout, TextView titleText, TextView contentText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.leftLayout = leftLayout;
		this.titleText = titleText;
		this.contentText = contentText;
	}
}

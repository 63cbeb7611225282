/*
 * Abstract binding that only keeps the LinearLayout and ChangeHeadColorTextView a subclass passes
 * in; it declares no variables, setters or binding steps.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.ChangeHeadColorTextView;

public abstract class HeadColorTextBinding extends ViewDataBinding {

	public final LinearLayout layout;
	public final ChangeHeadColorTextView headText;

	public HeadColorTextBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, ChangeHeadColorTextView headText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.layout = layout;
		this.headText = headText;
	}
}

/*
 * Abstract holder for a title, a LinearLayout container, a RelativeLayout bar and six numbered
 * text views. A subclass constructor supplies all nine views in parameter order and the final
 * fields keep them for callers; there is no binding logic here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoGridBinding extends ViewDataBinding {

	public final TextView titleText;
	public final LinearLayout container;
	public final RelativeLayout bar;
	public final TextView text1;
	public final TextView text2;
	public final TextView text3;
	public final TextView text4;
	public final TextView text5;
	public final TextView text6;

	/**
	 * The six TextView parameters sit side by side, so swapping two of them compiles without
	 * error; each one lands in the field at the same position.
	 */
	public InfoGridBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LinearLayout container, RelativeLayout bar, TextView text1, TextView text2,
			TextView text3, TextView text4, TextView text5, TextView text6) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.container = container;
		this.bar = bar;
		this.text1 = text1;
		this.text2 = text2;
		this.text3 = text3;
		this.text4 = text4;
		this.text5 = text5;
		this.text6 = text6;
	}
}

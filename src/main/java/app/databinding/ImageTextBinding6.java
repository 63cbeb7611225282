/*
 * Holds final references to one image view and two text views of an inflated layout; the
 * constructor stores the views it is given and does nothing else, leaving all binding work to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding class - generated
 */
public abstract class ImageTextBinding6 extends ViewDataBinding {


	/**
	 * constructor - generated
	 */
	public ImageTextBinding6(Object bindingComponent, View root, int localFieldCount
			, ImageView iconImage
			, TextView titleText
			, TextView subtitleText
			) {
		super(bindingComponent, root, localFieldCount);
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	//#region View tree bindings
	public final ImageView iconImage;
	public final TextView titleText;
	public final TextView subtitleText;
	//#endregion
}

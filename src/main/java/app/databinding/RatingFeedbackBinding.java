/*
 * Holds final references to an EditText input, a ScaleRatingBar, a TopBar and two text views from
 * one inflated layout; the constructor stores each as given and adds no behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binding class - generated
 */
public abstract class RatingFeedbackBinding extends ViewDataBinding {


	/**
	 * constructor - generated
	 */
	public RatingFeedbackBinding(Object bindingComponent, View root, int localFieldCount
			, EditText editInput
			, ScaleRatingBar ratingBar
			, TopBar topBar
			, TextView firstText
			, TextView secondText
			) {
		super(bindingComponent, root, localFieldCount);
		this.editInput = editInput;
		this.ratingBar = ratingBar;
		this.topBar = topBar;
		this.firstText = firstText;
		this.secondText = secondText;
	}

	//#region View tree bindings
	public final EditText editInput;
	/**
	 * Typed as ScaleRatingBar rather than a platform rating widget, so callers get that widget's
	 * own methods without a cast.
	 */
	public final ScaleRatingBar ratingBar;
	public final TopBar topBar;
	public final TextView firstText;
	public final TextView secondText;
	//#endregion
}

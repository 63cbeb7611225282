/*
 * Binding for a panel LinearLayout with a title and two text views. A click listener is delivered
 * through the abstract setListener, which a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListenerPanelBinding extends ViewDataBinding {

	@NonNull
	public final android.widget.LinearLayout panel;
	@NonNull
	public final android.widget.TextView titleText;
	@NonNull
	public final android.widget.TextView textA;
	@NonNull
	public final android.widget.TextView textB;
	/**
	 * This field is not assigned in this class. It stays null until set elsewhere, so code reading
	 * it must allow for null.
	 */
	public android.view.View.OnClickListener clickListener;

	public ListenerPanelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, android.widget.LinearLayout panel
		, android.widget.TextView titleText
		, android.widget.TextView textA
		, android.widget.TextView textB
	) {
		super(bindingComponent, root, localFieldCount);
		this.panel = panel;
		this.titleText = titleText;
		this.textA = textA;
		this.textB = textB;
	}

	public abstract void setListener(@Nullable android.view.View.OnClickListener listener);
}

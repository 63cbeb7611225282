/*
 * Binding exposing a LinearLayout, a RelativeLayout panel and two text views, each final and set
 * once by the constructor. There are no variables, so callers update the views themselves.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TwoPanelBinding extends ViewDataBinding {

	@NonNull
	public final android.widget.LinearLayout layoutA;
	@NonNull
	public final android.widget.RelativeLayout panel;
	@NonNull
	public final android.widget.TextView textA;
	@NonNull
	public final android.widget.TextView textB;

	public TwoPanelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, android.widget.LinearLayout layoutA
		, android.widget.RelativeLayout panel
		, android.widget.TextView textA
		, android.widget.TextView textB
	) {
		// The superclass must be constructed before these final fields can be assigned.
		super(bindingComponent, root, localFieldCount);
		this.layoutA = layoutA;
		this.panel = panel;
		this.textA = textA;
		this.textB = textB;
	}
}

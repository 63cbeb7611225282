/*
 * Binding for a row that shows a BusBean through three text views and a divider. The view
 * references are fixed at construction, and setBus is abstract, so a subclass decides how a bean
 * is pushed into these views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BusItemBinding extends ViewDataBinding {

	@NonNull
	public final android.view.View divider;
	@NonNull
	public final android.widget.TextView textA;
	@NonNull
	public final android.widget.TextView textB;
	@NonNull
	public final android.widget.TextView textC;
	public com.elvatro.user.app.bean.BusBean busBean;

	/**
	 * Each view argument is stored once into a final field, so the set of views cannot change
	 * after construction.
	 */
	public BusItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, android.widget.TextView textA
		, android.widget.TextView textB
		, android.widget.TextView textC
		, android.view.View divider
	) {
		super(bindingComponent, root, localFieldCount);
		this.textA = textA;
		this.textB = textB;
		this.textC = textC;
		this.divider = divider;
	}

	public abstract void setBus(@Nullable com.elvatro.user.app.bean.BusBean busBean);
}

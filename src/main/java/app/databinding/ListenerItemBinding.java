/*
 * Binding for an item with an icon, four text views and a click listener field. setListener is
 * abstract, so the subclass decides which views receive the listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListenerItemBinding extends ViewDataBinding {

	/**
	 * This field is public and mutable. It is declared before the view fields but is not assigned
	 * by this class's constructor, so it starts null.
	 */
	public android.view.View.OnClickListener clickListener;
	@NonNull
	public final android.widget.ImageView icon;
	@NonNull
	public final android.widget.TextView textA;
	@NonNull
	public final android.widget.TextView textB;
	@NonNull
	public final android.widget.TextView textC;
	@NonNull
	public final android.widget.TextView textD;

	public ListenerItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, android.widget.ImageView icon
		, android.widget.TextView textA
		, android.widget.TextView textB
		, android.widget.TextView textC
		, android.widget.TextView textD
	) {
		super(bindingComponent, root, localFieldCount);
		this.icon = icon;
		this.textA = textA;
		this.textB = textB;
		this.textC = textC;
		this.textD = textD;
	}

	public abstract void setListener(@Nullable android.view.View.OnClickListener clickListener);
}

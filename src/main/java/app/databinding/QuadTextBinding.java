/*
 * Binding holding four text views as final fields, each set once by the constructor. It has no
 * variables, so callers set the texts themselves.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding extends ViewDataBinding {

	@NonNull
	public final android.widget.TextView textA;
	@NonNull
	public final android.widget.TextView textB;
	@NonNull
	public final android.widget.TextView textC;
	@NonNull
	public final android.widget.TextView textD;

	/**
	 * All four arguments share one type, so only their order ties each one to textA through textD.
	 */
	public QuadTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, android.widget.TextView textA
		, android.widget.TextView textB
		, android.widget.TextView textC
		, android.widget.TextView textD
	) {
		super(bindingComponent, root, localFieldCount);
		this.textA = textA;
		this.textB = textB;
		this.textC = textC;
		this.textD = textD;
	}
}

/*
 * Binding holding three text views as final fields set once by the constructor. It binds no data,
 * so callers set each text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {

	@NonNull
	public final android.widget.TextView textA;
	@NonNull
	public final android.widget.TextView textB;
	@NonNull
	public final android.widget.TextView textC;

	/**
	 * The arguments share a type, so argument order alone decides which view becomes textA, textB
	 * or textC.
	 */
	public TripleTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, android.widget.TextView textA
		, android.widget.TextView textB
		, android.widget.TextView textC
	) {
		super(bindingComponent, root, localFieldCount);
		this.textA = textA;
		this.textB = textB;
		this.textC = textC;
	}
}

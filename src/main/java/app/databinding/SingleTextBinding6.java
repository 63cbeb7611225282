/*
 * Binding with one final text view, set once in the constructor. With no variables, callers write
 * its text directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding6 extends ViewDataBinding {

	@NonNull
	public final android.widget.TextView text;

	public SingleTextBinding6(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, android.widget.TextView text
	) {
		super(bindingComponent, root, localFieldCount);
		this.text = text;
	}
}

/*
 * Binding exposing a LinearLayout and a text view, both final and set once by the constructor.
 * With no variables or setters, callers write to the text view directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {

	@NonNull
	public final android.widget.LinearLayout layout;
	@NonNull
	public final android.widget.TextView text;

	public LabelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, android.widget.LinearLayout layout
		, android.widget.TextView text
	) {
		super(bindingComponent, root, localFieldCount);
		this.layout = layout;
		this.text = text;
	}
}

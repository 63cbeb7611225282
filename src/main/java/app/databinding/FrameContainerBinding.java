/*
 * Binding whose single exposed view is a FrameLayout, set once in the constructor. It has no bound
 * variables, so callers use the frame directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

	@NonNull
	public final android.widget.FrameLayout frameLayout;

	public FrameContainerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, android.widget.FrameLayout frameLayout
	) {
		super(bindingComponent, root, localFieldCount);
		this.frameLayout = frameLayout;
	}
}

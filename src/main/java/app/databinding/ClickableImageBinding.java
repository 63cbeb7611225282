/*
 * Binding for two image views and a divider. Its only variable is a click listener, applied
 * through the abstract setClickListener that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableImageBinding extends ViewDataBinding {

	@NonNull
	public final android.widget.ImageView iconA;
	@NonNull
	public final android.widget.ImageView iconB;
	@NonNull
	public final android.view.View divider;
	/**
	 * This field is not final and is never written here, so it is null unless assigned elsewhere.
	 */
	public android.view.View.OnClickListener clickListener;

	public ClickableImageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, android.widget.ImageView iconA
		, android.widget.ImageView iconB
		, android.view.View divider
	) {
		super(bindingComponent, root, localFieldCount);
		this.iconA = iconA;
		this.iconB = iconB;
		this.divider = divider;
	}

	public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}

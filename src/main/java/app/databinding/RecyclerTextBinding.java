/*
 * Binding exposing a RecyclerView and two text views, each final and assigned once in the
 * constructor. Nothing is bound from data, so callers fill the list and the texts directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerTextBinding extends ViewDataBinding {

	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	@NonNull
	public final android.widget.TextView textA;
	@NonNull
	public final android.widget.TextView textB;

	public RecyclerTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, androidx.recyclerview.widget.RecyclerView recyclerView
		, android.widget.TextView textA
		, android.widget.TextView textB
	) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.textA = textA;
		this.textB = textB;
	}
}

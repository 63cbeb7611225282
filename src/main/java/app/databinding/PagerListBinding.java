/*
 * Binding exposing a NoScrollViewPager, a RecyclerView and a TopBar as final fields, set once in
 * the constructor. With no variables or setters, callers drive the paging and the list themselves.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PagerListBinding extends ViewDataBinding {

	@NonNull
	public final com.elvatro.user.app.widget.NoScrollViewPager viewPager;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	@NonNull
	public final com.callezo.framework.widget.TopBar topBar;

	public PagerListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, com.elvatro.user.app.widget.NoScrollViewPager viewPager
		, androidx.recyclerview.widget.RecyclerView recyclerView
		, com.callezo.framework.widget.TopBar topBar
	) {
		// This call must precede the field assignments, as Java requires.
		super(bindingComponent, root, localFieldCount);
		this.viewPager = viewPager;
		this.recyclerView = recyclerView;
		this.topBar = topBar;
	}
}

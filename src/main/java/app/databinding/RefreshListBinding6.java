/*
 * Binding pairing a plain RecyclerView with a SmartRefreshLayout, both final and set once by the
 * constructor. It has no variables, so callers attach adapters and refresh listeners themselves.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding6 extends ViewDataBinding {

	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	@NonNull
	public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

	public RefreshListBinding6(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, androidx.recyclerview.widget.RecyclerView recyclerView
		, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
	) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}
}

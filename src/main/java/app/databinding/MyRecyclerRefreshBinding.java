/*
 * Binding pairing a MyRecyclerView with a SmartRefreshLayout. Both references are final and set
 * once in the constructor. There are no variables, so callers configure the list and the refresh
 * behavior directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MyRecyclerRefreshBinding extends ViewDataBinding {

	@NonNull
	public final com.elvatro.user.app.widget.MyRecyclerView recyclerView;
	@NonNull
	public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

	public MyRecyclerRefreshBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, com.elvatro.user.app.widget.MyRecyclerView recyclerView
		, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
	) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}
}

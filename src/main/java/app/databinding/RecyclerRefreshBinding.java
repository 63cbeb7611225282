/*
 * Abstract binding for a list screen: it keeps a MyRecyclerView and a SmartRefreshLayout passed in
 * by a subclass, with no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {

	public final MyRecyclerView recyclerView;
	public final SmartRefreshLayout refreshLayout;

	public RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, MyRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}
}

/*
 * Abstract binding that keeps a plain RecyclerView rather than MyRecyclerView, together with a
 * SmartRefreshLayout, both supplied by a subclass; it binds no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RecyclerViewRefreshBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;
	public final SmartRefreshLayout refreshLayout;

	public RecyclerViewRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}
}

/*
 * Holds final references to a MyRecyclerView list and a SmartRefreshLayout from one inflated
 * layout; the constructor stores both as given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding class - generated
 */
public abstract class RecyclerRefreshBinding6 extends ViewDataBinding {


	/**
	 * constructor - generated
	 */
	public RecyclerRefreshBinding6(Object bindingComponent, View root, int localFieldCount
			, MyRecyclerView recyclerList
			, SmartRefreshLayout refreshLayout
			) {
		// Java requires the super call first; the two view fields are assigned only after it
		// returns.
		super(bindingComponent, root, localFieldCount);
		this.recyclerList = recyclerList;
		this.refreshLayout = refreshLayout;
	}

	//#region View tree bindings
	public final MyRecyclerView recyclerList;
	public final SmartRefreshLayout refreshLayout;
	//#endregion
}

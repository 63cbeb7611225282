/*
 * Holds final references to a RecyclerView list, a SmartRefreshLayout and two text views from one
 * inflated layout; the constructor stores them as given and nothing more.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding class - generated
 */
public abstract class RefreshListBinding13 extends ViewDataBinding {


	/**
	 * constructor - generated
	 */
	public RefreshListBinding13(Object bindingComponent, View root, int localFieldCount
			, RecyclerView recyclerList
			, SmartRefreshLayout refreshLayout
			, TextView firstText
			, TextView secondText
			) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerList = recyclerList;
		this.refreshLayout = refreshLayout;
		// firstText and secondText share a type, so a caller that swaps their arguments still
		// compiles and gets each view under the other's name.
		this.firstText = firstText;
		this.secondText = secondText;
	}

	//#region View tree bindings
	public final RecyclerView recyclerList;
	public final SmartRefreshLayout refreshLayout;
	public final TextView firstText;
	public final TextView secondText;
	//#endregion
}

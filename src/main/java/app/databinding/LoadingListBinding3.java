/*
 * Binding for a list screen combining a LoadingLayout, a MySmartRefreshLayout and a RecyclerView,
 * plus three icons, a LinearLayout and two text views. All views are fixed in the constructor. The
 * click listener, the only variable, comes in through the abstract setListener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingListBinding3 extends ViewDataBinding {

	@NonNull
	public final android.widget.ImageView iconA;
	@NonNull
	public final android.widget.ImageView iconB;
	@NonNull
	public final android.widget.ImageView iconC;
	@NonNull
	public final android.widget.LinearLayout layout;
	@NonNull
	public final ezy.ui.layout.LoadingLayout loadingLayout;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	@NonNull
	public final com.elvatro.user.app.widget.MySmartRefreshLayout refreshLayout;
	@NonNull
	public final android.widget.TextView textA;
	@NonNull
	public final android.widget.TextView textB;
	/**
	 * This field is left unassigned here, so it is null until a subclass or caller sets it.
	 */
	public android.view.View.OnClickListener clickListener;

	/**
	 * The nine view arguments are copied into final fields in the same order, so the views cannot
	 * be swapped out later.
	 */
	public LoadingListBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, android.widget.ImageView iconA
		, android.widget.ImageView iconB
		, android.widget.ImageView iconC
		, android.widget.LinearLayout layout
		, ezy.ui.layout.LoadingLayout loadingLayout
		, androidx.recyclerview.widget.RecyclerView recyclerView
		, com.elvatro.user.app.widget.MySmartRefreshLayout refreshLayout
		, android.widget.TextView textA
		, android.widget.TextView textB
	) {
		super(bindingComponent, root, localFieldCount);
		this.iconA = iconA;
		this.iconB = iconB;
		this.iconC = iconC;
		this.layout = layout;
		this.loadingLayout = loadingLayout;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.textA = textA;
		this.textB = textB;
	}

	public abstract void setListener(@Nullable android.view.View.OnClickListener clickListener);
}

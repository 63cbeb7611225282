/*
 * Binding for a screen combining a CheckBox, two RecyclerViews, a SmartRefreshLayout, a container,
 * a LinearLayout and five text views. It has no bound variables or setters. Callers reach the
 * views only through the final fields, each set once by the constructor, and drive them directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckListBinding extends ViewDataBinding {

	@NonNull
	public final android.widget.CheckBox checkBox;
	@NonNull
	public final android.widget.RelativeLayout container;
	@NonNull
	public final android.widget.LinearLayout layout;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerA;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerB;
	@NonNull
	public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
	@NonNull
	public final android.widget.TextView textA;
	@NonNull
	public final android.widget.TextView textB;
	@NonNull
	public final android.widget.TextView textC;
	@NonNull
	public final android.widget.TextView textD;
	@NonNull
	public final android.widget.TextView textE;

	/**
	 * Arguments map one to one onto fields by position. Passing the two RecyclerViews or the five
	 * TextViews in the wrong order still compiles, but the views land in the wrong fields.
	 */
	public CheckListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, android.widget.CheckBox checkBox
		, android.widget.RelativeLayout container
		, android.widget.LinearLayout layout
		, androidx.recyclerview.widget.RecyclerView recyclerA
		, androidx.recyclerview.widget.RecyclerView recyclerB
		, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
		, android.widget.TextView textA
		, android.widget.TextView textB
		, android.widget.TextView textC
		, android.widget.TextView textD
		, android.widget.TextView textE
	) {
		// localFieldCount is handed straight to the superclass; this class keeps no observable
		// fields of its own.
		super(bindingComponent, root, localFieldCount);
		this.checkBox = checkBox;
		this.container = container;
		this.layout = layout;
		this.recyclerA = recyclerA;
		this.recyclerB = recyclerB;
		this.refreshLayout = refreshLayout;
		this.textA = textA;
		this.textB = textB;
		this.textC = textC;
		this.textD = textD;
		this.textE = textE;
	}
}

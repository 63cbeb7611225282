/*
 * Binds a linear layout holding a SmartRefreshLayout and a MyRecyclerView, with no variables.
 * Three views are resolved: the two inner views go to the superclass and the root stays in
 * rootLayout. The binding pass only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class RefreshRecyclerBinding6 extends AbstractMyRecyclerBinding {
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final LinearLayout rootLayout;

	static {
		// view id -> index in the bindings array
		sViewsWithIds.put(R.id.refresh_layout_2, 1);
		sViewsWithIds.put(R.id.recycler_view_3, 2);
	}

	public RefreshRecyclerBinding6(DataBindingComponent bindingComponent, View root) {
		// Indices 1 and 2 come from sViewsWithIds, and index 0 is the root, whose tag is cleared
		// below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public RefreshRecyclerBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.elvatro.user.app.widget.MyRecyclerView) bindings[2]
			, (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only keeps hasPendingBindings true until executeBindings runs.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}

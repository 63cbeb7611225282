/*
 * Binds a relative layout holding a SmartRefreshLayout and a recycler view, with no variables.
 * Three views are resolved: the refresh layout and the list go to the superclass and the root
 * stays in rootLayout. The binding pass only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class RefreshListBinding9 extends AbstractRefreshListBinding {
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final RelativeLayout rootLayout;

	static {
		// view id -> index in the bindings array
		sViewsWithIds.put(R.id.refresh_layout_2, 1);
		sViewsWithIds.put(R.id.listView, 2);
	}

	public RefreshListBinding9(DataBindingComponent bindingComponent, View root) {
		// Indices 1 and 2 come from sViewsWithIds, and index 0 is the root, whose tag is cleared
		// below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public RefreshListBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
			);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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

/*
 * Binds a detail screen made of a coordinator layout, an app bar, a collapsing toolbar, a chart
 * view, three recycler views and two text views. It has no variables to bind. The constructor
 * resolves nine views, eight of them through sViewsWithIds, and executeBindings only clears the
 * dirty flags because there is nothing to copy into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class DetailPageBinding extends AbstractEchartsAppBarBinding {
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		// view id -> index in the bindings array
		sViewsWithIds.put(R.id.app_bar_layout, 1);
		sViewsWithIds.put(R.id.collapsingToolbar, 2);
		sViewsWithIds.put(R.id.first_text_view, 3);
		sViewsWithIds.put(R.id.second_text_view, 4);
		sViewsWithIds.put(R.id.echarts_view, 5);
		sViewsWithIds.put(R.id.first_recycler_view, 6);
		sViewsWithIds.put(R.id.secondRecyclerView, 7);
		sViewsWithIds.put(R.id.third_recycler_view, 8);
	}

	public DetailPageBinding(DataBindingComponent bindingComponent, View root) {
		// Index 0, the root coordinator layout, is the only index absent from sViewsWithIds, and
		// it is the only view whose tag is cleared.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	public DetailPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.google.android.material.appbar.AppBarLayout) bindings[1]
			, (com.elvatro.user.app.widget.WebLoadingEchartsView) bindings[5]
			, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
			, (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
			, (androidx.recyclerview.widget.RecyclerView) bindings[6]
			, (androidx.recyclerview.widget.RecyclerView) bindings[7]
			, (androidx.recyclerview.widget.RecyclerView) bindings[8]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[4]
			);
		this.coordinatorLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// A single bit is enough here, since it only keeps hasPendingBindings true until
				// the next pass clears it.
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
			// Clearing is the whole pass, and hasPendingBindings returns false afterwards.
			mDirtyFlags = 0;
		}
	}
}

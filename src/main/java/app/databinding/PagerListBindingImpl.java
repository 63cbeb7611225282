/*
 * Builds a PagerListBinding from an inflated root. mapBindings fills four slots: the root
 * LinearLayout at 0 and three views found by id at 1 to 3. With no variables, executeBindings only
 * clears the dirty mask that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.rong.callkit.R;

public class PagerListBindingImpl extends PagerListBinding {

	@Nullable
	public static final IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The slot numbers here must match the casts in the constructor: topBar is 1, recyclerView
		// is 2, and container is 3, which becomes viewPager.
		sViewsWithIds.put(com.elvatro.user.app.R.id.topBar,1);
		sViewsWithIds.put(com.elvatro.user.app.R.id.recyclerView,2);
		// This unqualified R is the imported class, while the two ids above come from the app's
		// own R.
		sViewsWithIds.put(R.id.container,3);
	}
	// views
	@NonNull
	public final LinearLayout root;
	public long mDirtyFlags = -1L;
	public PagerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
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
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}
	public PagerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0
				, (com.elvatro.user.app.widget.NoScrollViewPager) bindings[3]
				, (androidx.recyclerview.widget.RecyclerView) bindings[2]
				, (com.callezo.framework.widget.TopBar) bindings[1]
		);
		this.root = (android.widget.LinearLayout) bindings[0];
		this.root.setTag(null);
		setRootTag(root);
		// This marks the binding dirty and schedules the first rebind, so hasPendingBindings
		// reports true until that rebind runs.
		invalidateAll();
	}
}

/*
 * Binds a linear layout holding a recycler view, a date text and two other text views, with no
 * variables. Five views are resolved: four go to the superclass and the root stays in rootLayout.
 * The binding pass only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class StatsListBinding extends AbstractThreeTextListBinding {
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final LinearLayout rootLayout;

	static {
		// view id -> index in the bindings array
		sViewsWithIds.put(R.id.text_a_2, 1);
		sViewsWithIds.put(R.id.text_b_2, 2);
		sViewsWithIds.put(R.id.recycler_view_5, 3);
		sViewsWithIds.put(R.id.tv_date, 4);
	}

	public StatsListBinding(DataBindingComponent bindingComponent, View root) {
		// Indices 1 to 4 come from sViewsWithIds, and index 0 is the root, the only view whose tag
		// is cleared.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	public StatsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[3]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[2]
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only keeps hasPendingBindings true until executeBindings resets the flags.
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

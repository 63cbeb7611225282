/*
 * Binds a layout of a refresh container wrapping a recycler view, passing both to the base binding
 * after mapping them by id. There are no bound variables, so rebinding only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elvatro.user.app.R;

public class MyRecyclerRefreshBinding2 extends CustomRecyclerRefreshBinding
{
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static
	{
		// The refresh container takes slot 1 and the recycler view slot 2 of the three-entry
		// array; slot 0 is the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.refresh_layout_2,1);
		sViewsWithIds.put(R.id.recycler_view_3,2);
	}
	public final LinearLayout mboundView0;
	public long mDirtyFlags = -1L;

	public MyRecyclerRefreshBinding2(DataBindingComponent compo, View root)
	{
		this(compo,root,mapBindings(compo,root,3,sIncludes,sViewsWithIds));
	}
	
	public MyRecyclerRefreshBinding2(DataBindingComponent compo, View root, Object[] boundVars)
	{
		super(compo,root,0,(MyRecyclerView)boundVars[2],(SmartRefreshLayout)boundVars[1]);
		mboundView0 = (LinearLayout)boundVars[0];
		mboundView0.setTag(null);
		// Records this binding on the root view so the binding can be found again from that view.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings()
	{
		synchronized (this){mDirtyFlags = 0L;}
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized(this){if (mDirtyFlags != 0L) return true;}
		return false;
	}

	@Override
	public void invalidateAll()
	{
		// Bit 1 only drives hasPendingBindings, because executeBindings has no views to update.
		synchronized(this){mDirtyFlags = 1L;}
		this.requestRebind();
	}

}

/*
 * Binds a RelativeLayout that holds a refresh container and a recycler view, handing both to the
 * base binding after mapping them by id. With no variables, a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elvatro.user.app.R;

public class RefreshRecyclerBinding8 extends RecyclerRefreshBinding4
{
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static
	{
		// The refresh container takes slot 1 and the recycler view slot 2 of the three slots
		// mapBindings fills; slot 0 is the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.refresh_layout_2,1);
		sViewsWithIds.put(R.id.listView,2);
	}
	
	public final RelativeLayout mboundView0;
	public long mDirtyFlags = -1L;
	
	public RefreshRecyclerBinding8(DataBindingComponent compo,View root)
	{
		this(compo,root,mapBindings(compo,root,3,sIncludes,sViewsWithIds));
	}
	
	public RefreshRecyclerBinding8(DataBindingComponent compo,View root,Object[] boundVars)
	{
		// The base constructor takes the recycler view before the refresh container, the reverse
		// of slot order.
		super(compo,root,0,(RecyclerView)boundVars[2],(SmartRefreshLayout)boundVars[1]);
		mboundView0 = (RelativeLayout)boundVars[0];
		mboundView0.setTag(null);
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
		// Any nonzero value makes hasPendingBindings true until executeBindings zeroes it.
		synchronized(this){mDirtyFlags = 1L;}
		this.requestRebind();
	}
}

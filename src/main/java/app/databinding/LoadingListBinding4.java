/*
 * Binds a layout of a top bar, a refresh container, a loading layout and a recycler view, handing
 * each mapped view to the base binding. Nothing is bound from variables, so a rebind only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.widget.MySmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import io.rong.imkit.R;

public class LoadingListBinding4 extends LoadingRefreshBinding
{
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static
	{
		// Each id maps to its slot in the five-entry array from mapBindings; slot 0 is the root
		// LinearLayout.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.topBar,1);
		sViewsWithIds.put(R.id.refresh_layout,2);
		sViewsWithIds.put(R.id.loading,3);
		sViewsWithIds.put(R.id.recycler_view_3,4);
	}
	public final LinearLayout mboundView0;
	public long mDirtyFlags = -1L;
	
	public LoadingListBinding4(DataBindingComponent compo,View root)
	{
		this(compo,root,mapBindings(compo,root,5,sIncludes,sViewsWithIds));
	}
	
	public LoadingListBinding4(DataBindingComponent compo,View root,Object[] boundVars)
	{
		super(compo,root,0,(LoadingLayout)boundVars[3],(RecyclerView)boundVars[4],(MySmartRefreshLayout)boundVars[2],(TopBar)boundVars[1]);
		mboundView0 = (LinearLayout)boundVars[0];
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
		// Bit 2 makes hasPendingBindings true until the requested rebind runs executeBindings,
		// which only resets the flags to zero.
		synchronized(this){mDirtyFlags = 2L;}
		this.requestRebind();
	}

	@Override
	public void setListener(View.OnClickListener obj)
	{
		// Only stores the listener: no dirty bit is set, no rebind is requested, and
		// executeBindings never reads it.
		clickListener = obj;
	}

}

/*
 * Binds a list layout with a top bar, an action text, a subtitle, a refresh container around a
 * recycler view and one more text view, giving each mapped view to the base binding. There are no
 * bound variables, so rebinding only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.rong.callkit.R;

public class RefreshListBinding10 extends RecyclerRefreshTopBarBinding
{
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static
	{
		// Six ids take slots 1 to 6 of the seven-entry array, with slot 0 as the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.top_bar,1);
		sViewsWithIds.put(R.id.actionText,2);
		sViewsWithIds.put(R.id.subtitle_text_7,3);
		sViewsWithIds.put(R.id.refresh_layout_3,4);
		sViewsWithIds.put(R.id.list_view,5);
		sViewsWithIds.put(R.id.tv_empty,6);
	}
	public final LinearLayout mboundView0;
	public long mDirtyFlags = -1L;
	
	public RefreshListBinding10(DataBindingComponent compo,View root)
	{
		this(compo,root,mapBindings(compo,root,7,sIncludes,sViewsWithIds));
	}
	
	public RefreshListBinding10(DataBindingComponent compo,View root,Object[] boundVars)
	{
		// The three text views sit in slots 2, 3 and 6 but reach the base constructor in the order
		// 6, 3, 2, so edits must keep the index and field positions matched.
		super(compo,root,0,(RecyclerView)boundVars[5],(SmartRefreshLayout)boundVars[4],(TopBar)boundVars[1],(TextView)boundVars[6],(TextView)boundVars[3],(TextView)boundVars[2]);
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
		// Bit 1 keeps the pending check true until the rebind requested next zeroes the flags.
		synchronized(this){mDirtyFlags = 1L;}
		this.requestRebind();
	}

}

/*
 * Binds a dialog with a title, a cancel text and three clickable views: two LinearLayouts and a
 * text view. Each of the three gets its own position listener on the first rebind, and onItemClick
 * forwards every position to the single clickListener, read at click time. invalidateAll sets
 * dirty bit 2, which attaches the listeners. setClickListener sets bit 1, which only marks a
 * pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.callkit.R;

import app.ui.click.PositionClickListener;

public class ThreeButtonDialogBinding extends DualLinearBinding implements PositionClickListener.ClickCallback
{
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static
	{
		// Only slots 4 and 5 are mapped by id; slots 1 to 3 are the tagged views that get click
		// listeners, and slot 0 is the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_cancel,4);
		sViewsWithIds.put(io.rong.imkit.R.id.tv_title,5);
	}

	public final View.OnClickListener mCallback7, mCallback6, mCallback5;
	public final LinearLayout mboundView0;
	public long mDirtyFlags = -1L;
	
	public ThreeButtonDialogBinding(DataBindingComponent compo, View root)
	{
		this(compo,root,mapBindings(compo,root, 6, sIncludes, sViewsWithIds));
	}
	
	public ThreeButtonDialogBinding(DataBindingComponent compo,View root,Object[] boundVars)
	{
		super(compo,root,0,(LinearLayout)boundVars[3],(LinearLayout)boundVars[2],(TextView)boundVars[4],(TextView)boundVars[1],(TextView)boundVars[5]);
		leftLayout.setTag(null);
		rightLayout.setTag(null);
		mboundView0 = (LinearLayout)boundVars[0];
		mboundView0.setTag(null);
		textTwo.setTag(null);
		setRootTag(root);
		// Positions are 3 for leftLayout, 2 for rightLayout and 1 for textTwo, as executeBindings
		// attaches them; the field names do not follow position order.
		mCallback7 = new PositionClickListener(this,3);
		mCallback6 = new PositionClickListener(this,1);
		mCallback5 = new PositionClickListener(this,2);
		invalidateAll();
	}

	@Override
	public void executeBindings()
	{
		long dirtyFlags;
		synchronized (this)
		{
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// Only invalidateAll sets bit 2, so listeners are attached on the first pass and after
		// later invalidateAll calls, not after setClickListener.
		if ((dirtyFlags & 2L) != 0L)
		{
			leftLayout.setOnClickListener(mCallback7);
			rightLayout.setOnClickListener(mCallback5);
			textTwo.setOnClickListener(mCallback6);
		}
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
		synchronized(this){mDirtyFlags = 2L;}
		this.requestRebind();
	}

	@Override
	public final void onItemClick(int pos,View v)
	{
		View.OnClickListener obj;
		// All three positions forward the same way, so the receiving listener can only tell the
		// clicks apart by the View argument; a null clickListener makes the click do nothing.
		switch(pos)
		{
			case 1:
				obj = clickListener;
				if (obj != null) obj.onClick(v); break;
			case 2:
				obj = clickListener;
				if (obj != null) obj.onClick(v); break;
			case 3:
				obj = clickListener;
				if (obj != null) obj.onClick(v); break;
		}
	}

	@Override
	public void setClickListener(View.OnClickListener obj)
	{
		this.clickListener = obj;
		// ORing in bit 1 keeps a pending bit 2 from construction until executeBindings runs.
		synchronized (this){mDirtyFlags |= 1L;}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
}

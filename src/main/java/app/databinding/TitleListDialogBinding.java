/*
 * Binds a dialog layout with a title, a cancel text, a recycler view, an overlay and two clickable
 * text views. textTwo gets a position listener that forwards to clickListener at click time.
 * textThree gets the clickListener object itself, so the two views react differently when the
 * listener changes. Bit 2, from invalidateAll, rewires textTwo; bit 1, from setClickListener,
 * rewires textThree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.callkit.R;

import app.ui.click.PositionClickListener;

public class TitleListDialogBinding extends RecyclerOverlayBinding implements PositionClickListener.ClickCallback
{
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_cancel,3);
		sViewsWithIds.put(io.rong.imkit.R.id.tv_title,4);
		sViewsWithIds.put(R.id.recycler_view_2,5);
		sViewsWithIds.put(R.id.overlay_layout,6);
	}
	
	public final View.OnClickListener mCallback6;
	public final RelativeLayout mboundView0;
	public long mDirtyFlags = -1L;
	
	public TitleListDialogBinding(DataBindingComponent compo,View root)
	{
		this(compo,root,mapBindings(compo,root,7,sIncludes,sViewsWithIds));
	}
	
	public TitleListDialogBinding(DataBindingComponent compo,View root,Object[] boundVars)
	{
		super(compo,root,0,(RecyclerView)boundVars[5],(RelativeLayout)boundVars[6],(TextView)boundVars[3],(TextView)boundVars[1],(TextView)boundVars[2],(TextView)boundVars[4]);
		mboundView0 = (RelativeLayout)boundVars[0];
		mboundView0.setTag(null);
		textTwo.setTag(null);
		textThree.setTag(null);
		setRootTag(root);
		mCallback6 = new PositionClickListener(this,1);
		invalidateAll();
	}

	@Override
	public void executeBindings()
	{
		View.OnClickListener obj;
		long dirtyFlags;
		synchronized (this)
		{
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// Read once, outside the lock, and used only for textThree; if it is null, textThree is
		// left with no listener.
		obj = clickListener;
		// Masking with 3 rebinds textThree when either bit is set. After construction the flags
		// are 2, so both views are wired; a later setClickListener alone gives 1, so only
		// textThree is updated.
		long listenerDirtyFlags = (dirtyFlags & 3L);
		if ((dirtyFlags & 2L) != 0L) textTwo.setOnClickListener(mCallback6);
		if (listenerDirtyFlags != 0L) textThree.setOnClickListener(obj);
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
		// There is a single position, so pos is ignored; a null clickListener makes the click do
		// nothing.
		View.OnClickListener obj = clickListener;
		if (obj != null) obj.onClick(v);
	}

	@Override
	public void setClickListener(View.OnClickListener obj)
	{
		this.clickListener = obj;
		// Bit 1 updates only textThree in executeBindings; textTwo keeps its position listener,
		// which reads the new value on every click.
		synchronized (this){mDirtyFlags |= 1L;}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

}

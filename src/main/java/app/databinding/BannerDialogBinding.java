/*
 * Binds a dialog layout that holds a title, a cancel text, a pager with a circle indicator and two
 * clickable text views, handing each mapped view to the base binding. On the first rebind the two
 * text views get position listeners. A click on either one reaches onItemClick, which forwards it
 * to whatever clickListener holds at that moment. invalidateAll sets dirty bit 2 and
 * setClickListener sets bit 1; executeBindings clears both, but only bit 2 attaches listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.NoScrollViewPager;

import io.rong.callkit.R;

import me.relex.circleindicator.CircleIndicator;

import app.ui.click.PositionClickListener;

public class BannerDialogBinding extends BannerIndicatorBinding implements PositionClickListener.ClickCallback
{
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Maps layout ids to slots in the eight-entry array that mapBindings fills. Slots 1 and 2 are
	 * not listed here, so those two text views are found by their binding tags instead.
	 */
	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_cancel,3);
		sViewsWithIds.put(io.rong.imkit.R.id.tv_title,4);
		sViewsWithIds.put(R.id.time_text_4,5);
		sViewsWithIds.put(R.id.view_pager,6);
		sViewsWithIds.put(R.id.indicator,7);
	}

	public final View.OnClickListener mCallback6, mCallback5;
	public final LinearLayout mboundView0;
	/**
	 * Any nonzero value means a rebind is pending; the constructor's invalidateAll replaces -1L
	 * with 2L.
	 */
	public long mDirtyFlags = -1L;
	
	public BannerDialogBinding(DataBindingComponent compo,View root)
	{
		this(compo,root,mapBindings(compo,root,8,sIncludes,sViewsWithIds));
	}
	
	public BannerDialogBinding(DataBindingComponent compo,View root,Object[] boundVars)
	{
		super(compo,root,0,(CircleIndicator)boundVars[7],(TextView)boundVars[3],(TextView)boundVars[1],(TextView)boundVars[5],(TextView)boundVars[2],(TextView)boundVars[4],(NoScrollViewPager)boundVars[6]);
		mboundView0 = (LinearLayout)boundVars[0];
		mboundView0.setTag(null);
		textTwo.setTag(null);
		textFour.setTag(null);
		setRootTag(root);
		// Position 2 goes to textFour and position 1 goes to textTwo, as executeBindings attaches
		// them; onItemClick handles both the same way.
		mCallback6 = new PositionClickListener(this,2);
		mCallback5 = new PositionClickListener(this,1);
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
		// Only bit 2 attaches listeners, so a later setClickListener (bit 1) does not reattach
		// them. Clicks still reach the new listener because onItemClick reads clickListener at
		// click time.
		if ((dirtyFlags & 2L) != 0L)
		{
			textTwo.setOnClickListener(mCallback5);
			textFour.setOnClickListener(mCallback6);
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
		switch(pos)
		{
			case 1:
				obj = clickListener;
				if (obj != null) obj.onClick(v); break;
			case 2:
				obj = clickListener;
				if (obj != null) obj.onClick(v); break;
		}
	}

	@Override
	public void setClickListener(View.OnClickListener obj)
	{
		this.clickListener = obj;
		// ORing in bit 1 keeps any pending bit 2, so the first listener wiring is not lost.
		synchronized (this){mDirtyFlags |= 1L;}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
}

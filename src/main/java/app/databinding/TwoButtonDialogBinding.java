/*
 * Binds a two-button dialog: two text views that forward clicks to a shared listener, plus one
 * more text view mapped by id. Both clickable views get position listeners the first time bindings
 * run. A click reaches onItemClick, which forwards it to the listener stored by setListener. Dirty
 * bit 2 comes from invalidateAll and bit 1 from setListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;
import com.elvatro.user.app.R;

public class TwoButtonDialogBinding extends TripleTextBinding3 implements PositionClickListener.ClickCallback
{
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static
	{
		sViewsWithIds = new SparseIntArray();
		// Only slot 3 is mapped by id; slots 1 and 2 are the two clickable text views and slot 0
		// is the root.
		sViewsWithIds.put(R.id.text_two_3,3);
	}

	public final View.OnClickListener mCallback6, mCallback5;
	public final LinearLayout mboundView0;
	public long mDirtyFlags = -1L;
	
	public TwoButtonDialogBinding(DataBindingComponent compo,View root)
	{
		this(compo,root,mapBindings(compo,root,4,sIncludes,sViewsWithIds));
	}
	
	public TwoButtonDialogBinding(DataBindingComponent compo,View root,Object[] boundVars)
	{
		super(compo,root,0,(TextView)boundVars[2],(TextView)boundVars[3],(TextView)boundVars[1]);
		mboundView0 = (LinearLayout)boundVars[0];
		mboundView0.setTag(null);
		textOne.setTag(null);
		textThree.setTag(null);
		setRootTag(root);
		// textOne gets position 2 and textThree position 1, as executeBindings attaches them.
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
		// Listeners are attached only when bit 2 is set. A listener set later through setListener
		// is still used, because onItemClick reads it on every click.
		if ((dirtyFlags & 2L) != 0L)
		{
			textOne.setOnClickListener(mCallback6);
			textThree.setOnClickListener(mCallback5);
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
		// Both positions forward the same way; a null listener makes the click a no-op.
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
	public void setListener(View.OnClickListener obj)
	{
		this.clickListener = obj;
		// ORing in bit 1 keeps a pending bit 2 from construction until executeBindings runs.
		synchronized (this){mDirtyFlags |= 1L;}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

}

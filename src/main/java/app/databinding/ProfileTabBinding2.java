/*
 * Binds a profile screen layout: a top bar, a header with an avatar, a tab list, a paging
 * container and several text and image views. Each view is found by id and handed to the base
 * binding in that constructor's order. No variables are bound, so the dirty flags only report
 * whether a rebind is pending, and executeBindings just resets them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.callezo.framework.widget.TopBar;
import com.huawei.hms.scankit.R;
import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.widget.TabRecyclerView;

public class ProfileTabBinding2 extends ProfileTabsBinding
{
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static
	{
		// Ten ids fill slots 1 to 10 of the eleven-entry array built by mapBindings; slot 0 is the
		// root RelativeLayout.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.top_bar,1);
		sViewsWithIds.put(R.id.line,2);
		sViewsWithIds.put(R.id.head_layout,3);
		sViewsWithIds.put(R.id.avatar_image,4);
		sViewsWithIds.put(R.id.right_layout,5);
		sViewsWithIds.put(R.id.tab_list,6);
		sViewsWithIds.put(io.rong.callkit.R.id.container,7);
		sViewsWithIds.put(R.id.title_text_2,8);
		sViewsWithIds.put(R.id.icon_image_3,9);
		sViewsWithIds.put(R.id.name_text_9,10);
	}
	public final RelativeLayout mboundView0;
	public long mDirtyFlags = -1L;
	
	public ProfileTabBinding2(DataBindingComponent compo,View root)
	{
		this(compo,root,mapBindings(compo,root,11,sIncludes,sViewsWithIds));
	}
	
	public ProfileTabBinding2(DataBindingComponent compo,View root,Object[] boundVars)
	{
		// Arguments follow the base constructor's order, not slot order: slot 7 comes first and
		// slot 1 near the end. A wrong index can fail the cast at runtime or fill the wrong field.
		super(compo,root,0,(NoScrollViewPager)boundVars[7],(EaseImageView)boundVars[4],(ImageView)boundVars[9],(View)boundVars[2],(LinearLayout)boundVars[3],(LinearLayout)boundVars[5],(TabRecyclerView)boundVars[6],(TextView)boundVars[8],(TopBar)boundVars[1],(TextView)boundVars[10]);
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
		// Any nonzero value keeps hasPendingBindings true until the next executeBindings.
		synchronized(this){mDirtyFlags = 1L;}
		this.requestRebind();
	}
}

/*
 * Binds a profile detail layout of images, an avatar, an info section, many text views, a divider
 * and a WebView. Each view is found by id and passed to the base binding in that constructor's
 * order. No views are bound from variables, so executeBindings only resets the dirty flags, and
 * hasPendingBindings reports whether that reset is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.widget.GradientColorTextViewForManagerName;
import com.elvatro.user.app.R;

public class UserProfileBinding extends ProfileDetailBinding6
{
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static
	{
		// Twenty-one ids fill slots 1 to 21 of the 22-entry array, and slot 0 is the root
		// LinearLayout. Adding a view needs a new id, a new slot, a larger count below and a
		// matching base constructor argument.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.backImage,1);
		sViewsWithIds.put(R.id.tv_four,2);
		sViewsWithIds.put(R.id.field_seven_text,3);
		sViewsWithIds.put(R.id.tv_number,4);
		sViewsWithIds.put(R.id.infoLayout,5);
		sViewsWithIds.put(R.id.field_three_text,6);
		sViewsWithIds.put(R.id.count_text_3,7);
		sViewsWithIds.put(R.id.countText,8);
		sViewsWithIds.put(R.id.back_image,9);
		sViewsWithIds.put(R.id.vip_image,10);
		sViewsWithIds.put(R.id.avatar_image_8,11);
		sViewsWithIds.put(R.id.name_text_17,12);
		sViewsWithIds.put(R.id.divider,13);
		sViewsWithIds.put(R.id.text_one_4,14);
		sViewsWithIds.put(R.id.price_text_4,15);
		sViewsWithIds.put(R.id.text_twelve,16);
		sViewsWithIds.put(R.id.text_eleven,17);
		sViewsWithIds.put(R.id.title_text_4,18);
		sViewsWithIds.put(com.umeng.R.id.webView,19);
		sViewsWithIds.put(R.id.clear_button,20);
		sViewsWithIds.put(R.id.text_eight,21);
	}
	public final LinearLayout mboundView0;
	public long mDirtyFlags = -1L;
	
	public UserProfileBinding(DataBindingComponent compo,View root)
	{
		// 22 is the highest slot, 21, plus one; a smaller count would leave mapBindings no room
		// for slot 21.
		this(compo,root,mapBindings(compo,root,22,sIncludes,sViewsWithIds));
	}
	
	public UserProfileBinding(DataBindingComponent compo,View root,Object[] boundVars)
	{
		// Arguments follow the base constructor order, not slot order: slot 9 comes first as a
		// TextView and slot 19 last as the WebView. Swapping two indices can fail the cast at
		// runtime or put a view in the wrong field.
		super(compo,root,0,(TextView)boundVars[9],(ImageView)boundVars[1],(ImageView)boundVars[20],(EaseImageView)boundVars[11],(ImageView)boundVars[10],(LinearLayout)boundVars[5],(TextView)boundVars[18],(TextView)boundVars[8],(TextView)boundVars[6],(TextView)boundVars[7],(TextView)boundVars[2],(TextView)boundVars[4],(TextView)boundVars[3],(TextView)boundVars[21],(GradientColorTextViewForManagerName)boundVars[14],(TextView)boundVars[12],(TextView)boundVars[15],(TextView)boundVars[17],(TextView)boundVars[16],(View)boundVars[13],(WebView)boundVars[19]);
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
		// Bit 1 keeps hasPendingBindings true until executeBindings clears it.
		synchronized(this){mDirtyFlags = 1L;}
		this.requestRebind();
	}
}

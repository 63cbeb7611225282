/*
 * Binds a SponsorAudienceBean into the inherited nameText: whenever a dirty bit is raised,
 * executeBindings writes getNick_name(), or null when no bean is set. The RelativeLayout root and
 * the text view are found by their binding tags alone, since sViewsWithIds is null, and both go to
 * the SponsorItemBinding superclass. The constructor then clears their tags and calls
 * invalidateAll so a first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.bean.SponsorAudienceBean;

public class SponsorAudienceBinding extends SponsorItemBinding  {

	/**
	 * sIncludes - generated
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * sViewsWithIds - generated
	 */
	public static final SparseIntArray sViewsWithIds = null;
	/**
	 * mDirtyFlags - generated; bit 0: sponsorAudience changed, bit 1: full rebind
	 */
	public long mDirtyFlags = -1L;

	/**
	 * Constructor - generated
	 */
	public SponsorAudienceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	/**
	 * executeBindings - generated
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Cache the values and clear the dirty flags
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		} // end synchronized
		SponsorAudienceBean variable = sponsorAudience;
		String nick_name = null;
		long changedFlags = dirtyFlags & 3L;
		// Example: with no bean, the flags after construction are 2, 2 & 3 is 2, and nameText is
		// set to null; after a setter with a bean, flags of 1 write its nick name.
		if (changedFlags != 0L && variable != null) {
			nick_name = variable.getNick_name();
		}
		if (changedFlags != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nick_name);
		}
	}

	/**
	 * hasPendingBindings - generated
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * invalidateAll - generated
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	/**
	 * setSponsorAudience - generated
	 */
	@Override
	public void setSponsorAudience(SponsorAudienceBean sponsorAudience) {
		this.sponsorAudience = sponsorAudience;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	/**
	 * Constructor - generated
	 */
	public SponsorAudienceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (RelativeLayout) bindings[0]
			, (TextView) bindings[1]
		);
		this.itemLayout.setTag(null);
		this.nameText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}

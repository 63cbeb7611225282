/*
 * Binds a user item layout with no variables: four id-mapped views, an EaseImageView and three
 * text views, go to the AvatarInfoBinding3 superclass, and the LinearLayout root is kept here.
 * Rebinds only clear the dirty flags. The two-argument constructor maps five slots and hands them
 * to the three-argument one, which clears the root's tag, tags the root with this binding and
 * calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.R;

public class UserItemBinding extends AvatarInfoBinding3  {

	/**
	 * sIncludes - generated
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * sViewsWithIds - generated
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Static initializer - generated
	 */
	static {
		// The ids fill slots 1 to 4 and slot 0 is the root, which is why mapBindings is asked for
		// five slots.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.icon_image_5, 1);
		sViewsWithIds.put(R.id.subtitle_text_9, 2);
		sViewsWithIds.put(R.id.name_text_11, 3);
		sViewsWithIds.put(R.id.info_text, 4);
	}
	/**
	 * mDirtyFlags - generated
	 */
	public long mDirtyFlags = -1L;
	/**
	 * rootLayout - generated
	 */
	public final LinearLayout rootLayout;

	/**
	 * Constructor - generated
	 */
	public UserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	/**
	 * executeBindings - generated
	 */
	@Override
	public void executeBindings() {
		synchronized (this) {
			// Clear the dirty flags
			mDirtyFlags = 0L;
		} // end synchronized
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
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	/**
	 * Constructor - generated
	 */
	public UserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The text views go in slot order 4, 3, 2 to match the superclass parameter order, not the
		// order of the id map.
		super(bindingComponent, root, 0
			, (EaseImageView) bindings[1]
			, (TextView) bindings[4]
			, (TextView) bindings[3]
			, (TextView) bindings[2]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}

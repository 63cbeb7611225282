/*
 * Binds a String title to a subtitle text view. setTitle stores the string, raises bit 0 and
 * requests a rebind. executeBindings then writes the string into the inherited subtitleText
 * whenever bit 0 or the full-rebind bit 1 is set. The constructor maps three view slots, passes
 * slots 2 and 1 to the TitleTextBinding2 superclass, keeps the RelativeLayout root and calls
 * invalidateAll, so the first pass sets subtitleText to null unless a title has arrived by then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.elvatro.user.app.R;

public class TextItemBinding2 extends TitleTextBinding2  {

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
		sViewsWithIds = new SparseIntArray();
		// Only slot 2 is looked up by id; slot 0 is the root, and slot 1 is left to the view's
		// binding tag.
		sViewsWithIds.put(R.id.subtitle_text_13, 2);
	}
	/**
	 * mDirtyFlags - generated; bit 0: title changed, bit 1: full rebind
	 */
	public long mDirtyFlags = -1L;
	/**
	 * rootLayout - generated
	 */
	public final RelativeLayout rootLayout;

	/**
	 * Constructor - generated
	 */
	public TextItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
		// Read after the flags are cleared, so a title set in between is either picked up now or
		// raises a bit for the next pass; it is never lost.
		String title = this.title;
		if ((dirtyFlags & 3L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, title);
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
	 * setTitle - generated
	 */
	@Override
	public void setTitle(String title) {
		this.title = title;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	/**
	 * Constructor - generated
	 */
	public TextItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[2]
			, (TextView) bindings[1]
		);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.subtitleText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}

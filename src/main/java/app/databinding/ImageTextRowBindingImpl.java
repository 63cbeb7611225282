/*
 * Implements BaseListenerBinding for a row of four text views and an image. One click listener,
 * given through setListener, is attached to the four texts but not to the image. A dirty mask
 * tracks pending work: value 1 means the listener changed and value 2 means invalidateAll ran.
 * executeBindings reads and clears the mask under the lock before applying the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvatro.user.app.R;

public class ImageTextRowBindingImpl extends BaseListenerBinding {

	@Nullable
	public static final IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The image has an id and takes slot 5. Slots 1 to 4, the texts, are not listed here, so
		// mapBindings finds them by their tags instead.
		sViewsWithIds.put(R.id.image,5);
	}
	// views
	@NonNull
	public final LinearLayout root;
	public long mDirtyFlags = -1L;
	public ImageTextRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		View.OnClickListener listener = this.listener;
		// The mask 3 covers both bits. After setListener alone the mask is 1, and after the
		// constructor's invalidateAll it is 2. Either value gives a non-zero result, so the
		// current listener is reapplied, even when it is null.
		if ((dirtyFlags & 3L) != 0) {
			this.firstText.setOnClickListener(listener);
			this.secondText.setOnClickListener(listener);
			this.thirdText.setOnClickListener(listener);
			this.fourthText.setOnClickListener(listener);
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 2;
		}
		requestRebind();
	}
	@Override
	public void setListener(@Nullable View.OnClickListener listener) {
		this.listener = listener;
		synchronized(this) {
			// The OR keeps a pending invalidateAll bit: a mask of 2 becomes 3 instead of being
			// overwritten.
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}
	public ImageTextRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[5]
				, (android.widget.TextView) bindings[1]
				, (android.widget.TextView) bindings[2]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[4]
		);
		this.root = (android.widget.LinearLayout) bindings[0];
		this.root.setTag(null);
		// mapBindings located these text views by their tags. Clearing the tags afterwards frees
		// them for other uses.
		this.firstText.setTag(null);
		this.secondText.setTag(null);
		this.thirdText.setTag(null);
		this.fourthText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}

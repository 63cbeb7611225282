/*
 * Binding for a row whose relative-layout root holds one text label. Unlike the flag-only
 * bindings, its pass copies the inherited text into the label when either of the low two dirty
 * bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * View binding used for a view to behave as a row.
 */
public class TextRowBinding extends TextLabelBinding {

	/*
	 * Attributes
	 */

	public long dirtyFlags = -1;
	public final RelativeLayout relativeLayout;

	/*
	 * Global ViewDataBinding methods
	 */

	public TextRowBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
	}

	public static final IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds = null;

	@Override
	public void executeBindings() {
		// The flags are copied and cleared together under the lock, so a change flagged after the
		// reset starts a new pending pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String textString = this.mText;
		// Example: after invalidateAll the flags are 2, and 2 & 3 is nonzero, so the text is
		// written; the initial -1 also passes this test.
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.label, textString);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2;
		}
		requestRebind();
	}

	/*
	 * CONSTRUCTOR
	 */

	public TextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[1]);
		this.relativeLayout = (RelativeLayout) bindings[0];
		this.relativeLayout.setTag(null);
		this.label.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

}

/*
 * Builds a FrameContainerBinding from an inflated root. mapBindings fills a two-slot array: the
 * root LinearLayout at index 0 and the FrameLayout, found by id, at index 1. With no variables,
 * the dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvatro.user.app.R;

public class FrameContainerBindingImpl extends FrameContainerBinding {

	@Nullable
	public static final IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.frameLayout,1);
	}
	// views
	@NonNull
	public final LinearLayout root;
	/**
	 * The flag starts at -1, with all bits set, so the binding counts as pending until the first
	 * executeBindings clears it.
	 */
	public long mDirtyFlags = -1L;
	public FrameContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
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
			mDirtyFlags = 1;
		}
		requestRebind();
	}
	public FrameContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.FrameLayout) bindings[1]
		);
		this.root = (android.widget.LinearLayout) bindings[0];
		this.root.setTag(null);
		// setRootTag links the root view to this binding. invalidateAll then marks the binding
		// dirty and schedules the first rebind.
		setRootTag(root);
		invalidateAll();
	}
}

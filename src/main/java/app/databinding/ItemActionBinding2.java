/*
 * Concrete binding that wires one click listener to two text views. setListener stores the
 * listener, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2; executeBindings
 * takes and clears the flags under the lock and, if either bit is set, applies the current
 * listener to both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemActionBinding2 extends AbstractTwoTextBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  public static final SparseIntArray sViewsWithIds = null;
  public long mDirtyFlags;
  public final LinearLayout rootLayout;
  public ItemActionBinding2(DataBindingComponent bindingComponent, View root) {
    // With sViewsWithIds null, the views fill the 3 slots by their binding tags alone: the root in
    // slot 0, then slots 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
  }
  
  public ItemActionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
    mDirtyFlags = -1;
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    // Clears the binding tags that located these two views during mapping.
    tvData.setTag(null);
    tvAction.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    View.OnClickListener clickListenerVariable = this.mListener;
    
    // Mask 3 covers both bits: after invalidateAll the flags are 2 and 2 & 3 is 2, after
    // setListener they include 1, so either way the listener is reapplied; a null listener removes
    // the views' click handlers.
    if ((dirtyFlags & 3) != 0) {
      
      this.tvData.setOnClickListener(clickListenerVariable);
      this.tvAction.setOnClickListener(clickListenerVariable);
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }
  
  @Override
  public void setListener(View.OnClickListener listener) {
    this.mListener = listener;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
}

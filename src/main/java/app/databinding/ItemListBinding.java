/*
 * Concrete binding for a list item layout with title, level, org, introduction and tag texts and a
 * recycler view, binding no variables. Views are found by id into a seven-slot array, cast and
 * passed to the abstract parent, with the root kept locally as rootLayout; the only state is the
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatro.user.app.R;

public class ItemListBinding extends AbstractRecyclerTextBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  /**
   * Slot numbers start at 1 because mapBindings puts the root at slot 0.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  public final LinearLayout rootLayout;
  
  static {
    includedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.level_text, 2);
    sViewsWithIds.put(R.id.info_layout, 3);
    sViewsWithIds.put(R.id.org_text, 4);
    sViewsWithIds.put(R.id.introduction_text, 5);
    sViewsWithIds.put(R.id.tag_text, 6);
  }
  
  
  public ItemListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
  }
  
  public ItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is cast to RecyclerView, so the view with id info_layout must be a RecyclerView in
    // the layout or this cast fails at runtime.
    super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[6]);
    mDirtyFlags = -1;
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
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
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}

/*
 * Concrete binding for an item layout with an avatar, name, level and group texts and an info
 * layout, and no bound variables. The constructor maps six ids plus the root into a seven-slot
 * array and hands the views to the abstract parent; the dirty flag then only tracks whether a
 * rebind was requested, since executeBindings has nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

import io.rong.callkit.R;

public class ItemAvatarBinding2 extends AbstractAvatarTextBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  
  static {
    includedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image, 1);
    sViewsWithIds.put(R.id.avatar_image, 2);
    sViewsWithIds.put(R.id.name_text, 3);
    sViewsWithIds.put(R.id.level_text, 4);
    sViewsWithIds.put(R.id.group_text, 5);
    sViewsWithIds.put(R.id.info_layout, 6);
  }
  
  
  public ItemAvatarBinding2(DataBindingComponent bindingComponent, View root) {
    // The 7 matches slot 0 for the root plus the six ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
  }
  
  public ItemAvatarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (EaseImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (View) bindings[6]);
    mDirtyFlags = -1;
    // Clears the mapping tag left on the inherited llData view before this binding is stored on
    // the root.
    llData.setTag(null);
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
    // Only bit 1 is used; hasPendingBindings reports true until executeBindings resets the flag to
    // 0.
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}

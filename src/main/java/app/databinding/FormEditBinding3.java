/*
 * Concrete binding for a form row layout that has no bound variables. The constructor maps the
 * layout's views into an array by id, passes them to the abstract parent and marks the binding
 * dirty; executeBindings then only clears the dirty flag, since no view values are bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.R;

public class FormEditBinding3 extends AbstractEditImageBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  /**
   * Maps each view id to its slot in the array mapBindings fills; slot 0 is reserved for the root
   * layout.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  public final LinearLayout rootLayout;
  
  static {
    includedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.hint_edit, 2);
    sViewsWithIds.put(R.id.image_view, 3);
    sViewsWithIds.put(R.id.code_edit, 4);
    sViewsWithIds.put(R.id.code_text, 5);
    sViewsWithIds.put(R.id.unit_text, 6);
    sViewsWithIds.put(R.id.line_view, 7);
  }
  
  
  public FormEditBinding3(DataBindingComponent bindingComponent, View root) {
    // The 8 sizes the array: slot 0 for the root plus slots 1 to 7 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
  }
  
  public FormEditBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (EditText) bindings[2], (EditText) bindings[7], (EditText) bindings[4], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[1]);
    // Starts with every bit set; invalidateAll just below replaces it with 1.
    mDirtyFlags = -1;
    rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that marked the root during mapping; setRootTag then stores this binding on
    // the root view.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    // With nothing to bind, running the bindings just resets the flag, so hasPendingBindings
    // returns false until the next invalidateAll.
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

/*
 * Binds a list item with an image, a container layout and three text views, and sends clicks on
 * titleText to the clickListener held by ImageActionBinding. The constructor builds one
 * PositionClickListener with this class as its callback. onItemClick reads clickListener at click
 * time, so setListener only stores the value and raises a flag. executeBindings attaches the fixed
 * listener to titleText on the invalidate pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;
import androidx.databinding.DataBindingComponent;
import io.rong.callkit.R;

public class ContentItemBinding2 extends ImageActionBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // listeners
    public final View.OnClickListener listener;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.icon_image_6, 2);
        sViewsWithIds.put(R.id.action_text_5, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }

    public ContentItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots. Slot 0 is the root and slots 2 to 4 come from sViewsWithIds, which leaves
        // slot 1 for the view located by its layout tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ContentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ImageActionBinding's parameter order, not slot order. The three
        // TextViews at slots 1, 4 and 3 share a type, so a misordered pair would still run.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.container.setTag(null);
        this.titleText.setTag(null);
        // listener is assigned after this line but before invalidateAll, so the pass that
        // invalidateAll schedules always finds it set.
        setRootTag(root);
        // listeners
        listener = new PositionClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // local fields
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only the invalidate bit 2 wires titleText. Bit 1 from setListener is not needed here,
        // because the attached listener looks up clickListener when clicked. For example, after
        // invalidateAll the flags are 2 and 2 & 2 attaches the listener; after setListener alone
        // the flags are 1 and this step is skipped.
        if ((dirtyFlags & 2L) != 0L) {
            this.titleText.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and stays distinct from bit 1, which setListener raises.
            this.mDirtyFlags = 2L;
        }
        // requestRebind
        this.requestRebind();
    }

    /**
     * position is not used, since the only PositionClickListener is built with 1.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // The field is read once, so the null check and the call see the same reference.
        View.OnClickListener callback1 = this.clickListener;
        // When no listener has been set, the click is dropped.
        if ((callback1 != null)) {

            callback1.onClick(view);
        }
    }

    @Override
    public void setListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Reports the change to registered property callbacks with id 4, then asks for a rebind.
        // That rebind leaves titleText alone unless bit 2 is also set.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
}

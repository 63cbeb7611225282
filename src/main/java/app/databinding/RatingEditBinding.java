/*
 * Binds a rating form whose root is a LinearLayout. The top bar, an action text, a ScaleRatingBar,
 * an input EditText and a title are looked up by id and handed to RatingFeedbackBinding. The only
 * state is dirtyFlags, which invalidateAll sets and executeBindings clears without touching any
 * view. This class copies nothing out of the rating bar or the input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;
import com.willy.ratingbar.ScaleRatingBar;
import com.elvatro.user.app.R;

public class RatingEditBinding extends RatingFeedbackBinding {

    public long dirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.action_text_5, 2);
        sViewsWithIds.put(R.id.rating_bar, 3);
        sViewsWithIds.put(R.id.input_edit, 4);
        sViewsWithIds.put(R.id.title_text_13, 5);
    }
    public final LinearLayout rootLayout;

    public RatingEditBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RatingEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows RatingFeedbackBinding: input (4), rating bar (3), top bar (1),
        // title (5), then action text (2). The two TextViews would swap silently if reordered.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (ScaleRatingBar) bindings[3]
            , (TopBar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while dirtyFlags is nonzero, that is, between invalidateAll and the next
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

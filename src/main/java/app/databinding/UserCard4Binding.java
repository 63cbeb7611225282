/*
 * Keeps the views of a card, one EaseImageView and six text views, as public final fields for
 * callers to read. The constructor receives them from a subclass in parameter order and stores
 * each one once. It binds no data and leaves the dirty-flag cycle to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import com.callezo.framework.widget.EaseImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a room card with a round image and six texts.
 */
public abstract class UserCard4Binding extends ViewDataBinding {
    public final EaseImageView easeImageView;
    public final TextView textView1;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;

    public UserCard4Binding(Object bindingComponent, View root, int localFieldCount,
            EaseImageView easeImageView,
            TextView textView1,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            TextView textView7,
            TextView textView8) {
        // Runs first, as Java requires; the final fields are set only after it returns.
        super(bindingComponent, root, localFieldCount);
        this.easeImageView = easeImageView;
        this.textView1 = textView1;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }
}

/*
 * Holds the views of a small bar with left, right and close icons, a FrameLayout, a title
 * container and top and bottom divider views, plus one bindable click listener. The listener is
 * set through the abstract setListener, whose concrete implementation decides which views receive
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @Bindable
    public View.OnClickListener listener;

    /**
     * The three ImageView parameters and the two divider Views are told apart only by their
     * position in the call.
     */
    public ImageButtonsBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, ImageView rightIcon, FrameLayout frameLayout, RelativeLayout titleLayout, ImageView closeIcon, View topDivider, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.frameLayout = frameLayout;
        this.titleLayout = titleLayout;
        this.closeIcon = closeIcon;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);
}

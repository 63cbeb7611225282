/*
 * Holds the views of a detail page built around an X5WebView: a back image, an avatar, a gradient
 * name text view, a role text and a divider, plus a bindable click listener set through the
 * abstract setClickListener. Which views receive that listener is left to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.callezo.framework.x5webview.X5WebView;
import com.elvatro.user.app.widget.GradientColorTextViewForManagerName;

public abstract class WebDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final EaseImageView avatarImage;
    @NonNull
    public final GradientColorTextViewForManagerName nameText;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final View divider;
    @NonNull
    public final X5WebView webView;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Stores the six views as passed; webView keeps its X5WebView type so its own API is reachable
     * without a cast.
     */
    public WebDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, EaseImageView avatarImage, GradientColorTextViewForManagerName nameText, TextView roleText, View divider, X5WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.roleText = roleText;
        this.divider = divider;
        this.webView = webView;
    }

    /**
     * Abstract, so storing the listener and scheduling a rebind are up to the concrete binding;
     * null is permitted.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}

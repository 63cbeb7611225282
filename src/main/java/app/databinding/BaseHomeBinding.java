/*
 * Declares an abstract data-binding base for a home layout that holds final references to its
 * image, container, top bar and text views. A subclass constructor resolves the views and passes
 * them in one call. Each view is assigned once here and never reassigned, so every field is fixed
 * for the life of the binding. The component, root view and observed-field count go straight to
 * ViewDataBinding, which supplies the rebind machinery.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.callezo.framework.widget.TopBar;

/**
 * Declares no abstract methods of its own, so the invalidateAll, hasPendingBindings and
 * executeBindings contracts come from ViewDataBinding and a concrete subclass must implement them.
 */
public abstract class BaseHomeBinding extends ViewDataBinding {

    public final ImageView primaryImage;
    public final EaseImageView avatarImage;
    public final ImageView secondaryImage;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final LinearLayout thirdContainer;
    public final LinearLayout fourthContainer;
    public final RelativeLayout rootLayout;
    public final TopBar topBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView contentText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView summaryText;
    public final TextView detailText;
    public final TextView hintText;
    public final TextView footerText;
    public final TextView statusText;
    public final TextView noteText;
    public final TextView countText;

    /**
     * Takes 21 view references: three images, four linear containers, the root layout, the top bar
     * and twelve text views. Arguments are positional, so a caller that swaps two TextView
     * arguments still compiles but wires the wrong views.
     */
    public BaseHomeBinding(Object bindingComponent, View root, int localFieldCount, ImageView primaryImage, EaseImageView avatarImage, ImageView secondaryImage, LinearLayout firstContainer, LinearLayout secondContainer, LinearLayout thirdContainer, LinearLayout fourthContainer, RelativeLayout rootLayout, TopBar topBar, TextView titleText, TextView subtitleText, TextView contentText, TextView labelText, TextView valueText, TextView summaryText, TextView detailText, TextView hintText, TextView footerText, TextView statusText, TextView noteText, TextView countText) {
        // localFieldCount tells ViewDataBinding how many observable fields it must track listeners
        // for.
        super(bindingComponent, root, localFieldCount);
        this.primaryImage = primaryImage;
        this.avatarImage = avatarImage;
        this.secondaryImage = secondaryImage;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.rootLayout = rootLayout;
        this.topBar = topBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentText = contentText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.countText = countText;
    }
}

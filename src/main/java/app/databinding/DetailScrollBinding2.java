/*
 * Keeps final references to the 28 views of one scrolling layout: three ImageViews, a
 * NestedScrollView, two RelativeLayouts and 22 TextViews. The constructor forwards the component,
 * root view and local field count to ViewDataBinding, then stores each view exactly once. Nothing
 * here sets text or watches data, so filling the views falls to callers or subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailScrollBinding2 extends ViewDataBinding {
    public final TextView addressText;
    public final ImageView backImage;
    public final TextView commentCountText;
    public final TextView commentText;
    public final ImageView coverImage;
    public final TextView countText;
    public final TextView descText;
    public final RelativeLayout footerLayout;
    public final TextView followText;
    public final RelativeLayout headerLayout;
    public final TextView likeText;
    public final TextView originalPriceText;
    public final TextView priceText;
    public final TextView ratingText;
    public final TextView salesText;
    public final NestedScrollView scrollView;
    public final TextView shareCountText;
    public final ImageView shareImage;
    public final TextView shopText;
    public final TextView statusText;
    public final TextView stockText;
    public final TextView subtitleText;
    public final TextView tagText;
    public final TextView timeText;
    public final TextView tipText;
    public final TextView titleText;
    public final TextView viewCountText;
    public final TextView upgradeHint;

    /**
     * Parameters are grouped by view type, which is not the field order above. The ImageViews come
     * first, then the scroll view and the two layouts, then the TextViews, mostly in alphabetical
     * order with upgradeHint last. Because 22 parameters are TextViews, swapping two of them at a
     * call site still compiles and silently puts text into the wrong view.
     */
    public DetailScrollBinding2(Object bindingComponent, View root, int localFieldCount, ImageView backImage, ImageView coverImage, ImageView shareImage, NestedScrollView scrollView, RelativeLayout footerLayout, RelativeLayout headerLayout, TextView addressText, TextView commentCountText, TextView commentText, TextView countText, TextView descText, TextView followText, TextView likeText, TextView originalPriceText, TextView priceText, TextView ratingText, TextView salesText, TextView shareCountText, TextView shopText, TextView statusText, TextView stockText, TextView subtitleText, TextView tagText, TextView timeText, TextView tipText, TextView titleText, TextView viewCountText, TextView upgradeHint) {
        // Java requires this call first, and the final fields below can only be assigned once the
        // base binding exists.
        super(bindingComponent, root, localFieldCount);
        this.addressText = addressText;
        this.backImage = backImage;
        this.commentCountText = commentCountText;
        this.commentText = commentText;
        this.coverImage = coverImage;
        this.countText = countText;
        this.descText = descText;
        this.footerLayout = footerLayout;
        this.followText = followText;
        this.headerLayout = headerLayout;
        this.likeText = likeText;
        this.originalPriceText = originalPriceText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.salesText = salesText;
        this.scrollView = scrollView;
        this.shareCountText = shareCountText;
        this.shareImage = shareImage;
        this.shopText = shopText;
        this.statusText = statusText;
        this.stockText = stockText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.timeText = timeText;
        this.tipText = tipText;
        this.titleText = titleText;
        this.viewCountText = viewCountText;
        this.upgradeHint = upgradeHint;
    }
}

/*
 * Holds final references to the views of a detail row: an icon, a title container, a body
 * container, four text views and a divider. It has no bindable variables, so the row's content is
 * set directly on these views by its owner.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final View divider;

    /**
     * Every view argument lands in the field of the same name; the four TextView parameters share
     * a type, so order alone decides which view becomes firstText through fourthText.
     */
    public DetailRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, RelativeLayout titleLayout, LinearLayout bodyLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleLayout = titleLayout;
        this.bodyLayout = bodyLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.divider = divider;
    }

}

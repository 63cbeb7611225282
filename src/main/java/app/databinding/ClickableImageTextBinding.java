/*
 * Extends ImageTextBinding3 with a public listener field and an abstract setListener that
 * subclasses implement to accept it. The constructor only forwards the root, the field count and
 * the four views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base for an icon with three texts that pass clicks to one listener.
 */
public abstract class ClickableImageTextBinding extends ImageTextBinding3 {
    public View.OnClickListener clickListener;

    public ClickableImageTextBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView iconImage, TextView titleText, TextView subtitleText, TextView actionText) {
        super(bindingComponent, root, localFieldCount, iconImage, titleText, subtitleText, actionText);
    }

    public abstract void setListener(View.OnClickListener clickListener);
}

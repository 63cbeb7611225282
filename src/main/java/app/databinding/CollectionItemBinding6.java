package app.databinding;

import android.view.View;
import com.elvatro.user.app.bean.MyCollectionBean;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.callezo.framework.widget.EaseImageView;

/**
 * Base for an item bound to a MyCollectionBean through bindCollection (the views go to CollectionItemBinding).
 */
public abstract class CollectionItemBinding6 extends CollectionItemBinding {
    public CollectionItemBinding6(Object bindingComponent, View root, int localFieldCount,
            EaseImageView avatarView,
            LinearLayout container,
            LinearLayout actionLayout,
            TextView titleView,
            ImageView iconView,
            TextView priceView) {
        super(bindingComponent, root, localFieldCount, avatarView, container, actionLayout, titleView, iconView, priceView);
    }
    /**
     * Implementations store the item and schedule a rebind.
     */
    public abstract void bindCollection(MyCollectionBean item);
}

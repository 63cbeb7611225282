/*
 * Holds the views of a collection list item (cover, container, content layout, title and arrow)
 * and the MyCollectionBean it shows. Subclasses supply these views through the constructor and
 * decide, through setBean, how the bean is stored and rebound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.bean.MyCollectionBean;

public abstract class CollectionItemBinding4 extends ViewDataBinding {

    public final ImageView arrow;

    /**
     * Public and not final. setBean is abstract, so this class never writes the field itself, and
     * it stays null until something assigns it.
     */
    public MyCollectionBean mBean;

    public final EaseImageView cover;

    public final LinearLayout container;

    public final RelativeLayout contentLayout;

    public final TextView titleText;

    public CollectionItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            EaseImageView cover, LinearLayout container, RelativeLayout contentLayout,
            TextView titleText, ImageView arrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.container = container;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.arrow = arrow;
    }

    public abstract void setBean(MyCollectionBean bean);
}

/*
 * Holds the views of a single row, an EaseImageView, a check ImageView, a LinearLayout and a
 * TextView, plus a MyCollectionBean field kept next to them for the row's data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.bean.MyCollectionBean;

public abstract class CollectionItemBinding3 extends ViewDataBinding {
    public final EaseImageView avatarImage;
    public final ImageView checkImage;
    /**
     * Not final and not set by the constructor, and no setter is declared here, so it stays null
     * until other code assigns it.
     */
    public MyCollectionBean collectionBean;
    public final LinearLayout itemLayout;
    public final TextView nameText;

    public CollectionItemBinding3(Object bindingComponent, View root, int localFieldCount, EaseImageView avatarImage, LinearLayout itemLayout, ImageView checkImage, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.itemLayout = itemLayout;
        this.checkImage = checkImage;
        this.nameText = nameText;
    }
}

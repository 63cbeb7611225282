/*
 * Abstract item binding with two separate sets of final view fields: one constructor fills the
 * five fields declared first, the other fills the six declared after collection, and each sets the
 * set it does not take to null. A subclass picks its layout by choosing a constructor, and callers
 * may read only that set. The MyCollectionBean is held in collection, which starts as null and is
 * given a value through setCollection.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.bean.MyCollectionBean;

/**
 * List item base bound to a MyCollectionBean; it holds an avatar, two layouts, title and price
 * text, and an icon.
 */
public abstract class CollectionItemBinding extends ViewDataBinding {

	public final EaseImageView avatarImage;
	public final LinearLayout contentLayout;
	public final ImageView badgeImage;
	public final TextView nameText;
	public final TextView timeText;
	/**
	 * Neither constructor sets this field and it is not final, so it stays null until
	 * setCollection or a direct assignment gives it a value.
	 */
	public MyCollectionBean collection;
    public final EaseImageView avatarView;
    public final LinearLayout container;
    public final LinearLayout actionLayout;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView priceView;

	/**
	 * This overload takes only the avatar, content layout, badge and two text views; the
	 * component, root and local field count go straight to ViewDataBinding.
	 */
	public CollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, EaseImageView avatarImage, LinearLayout contentLayout, ImageView badgeImage,
			TextView nameText, TextView timeText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatarImage = avatarImage;
		this.contentLayout = contentLayout;
		this.badgeImage = badgeImage;
		this.nameText = nameText;
		this.timeText = timeText;
		// Java requires every final field to be assigned in each constructor, so the other
		// layout's six fields are set to null here; reading titleView or priceView on a binding
		// built this way yields null.
		this.avatarView = null;
		this.container = null;
		this.actionLayout = null;
		this.titleView = null;
		this.iconView = null;
		this.priceView = null;
	}

	/**
	 * The method is abstract, so each subclass decides how the bean reaches the views; nothing in
	 * this class reads collection.
	 */
	public abstract void setCollection(MyCollectionBean collection);

    /**
     * The title comes before the icon here, the reverse of CourseItemBinding, so subclasses must
     * follow this class's own order.
     */
    public CollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 EaseImageView avatarView, LinearLayout container,
                                 LinearLayout actionLayout, TextView titleView, ImageView iconView,
                                 TextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.container = container;
        this.actionLayout = actionLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.priceView = priceView;
        // This constructor mirrors the first one: the five fields it does not take are set to null
        // so that every final field is assigned.
        this.avatarImage = null;
        this.contentLayout = null;
        this.badgeImage = null;
        this.nameText = null;
        this.timeText = null;
    }

}

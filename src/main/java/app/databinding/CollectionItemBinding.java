package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.bean.MyCollectionBean;

public abstract class CollectionItemBinding extends ViewDataBinding {

	public final EaseImageView avatarImage;
	public final LinearLayout contentLayout;
	public final ImageView badgeImage;
	public final TextView nameText;
	public final TextView timeText;
	public MyCollectionBean collection;

	public CollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, EaseImageView avatarImage, LinearLayout contentLayout, ImageView badgeImage,
			TextView nameText, TextView timeText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatarImage = avatarImage;
		this.contentLayout = contentLayout;
		this.badgeImage = badgeImage;
		this.nameText = nameText;
		this.timeText = timeText;
	}

	public abstract void setCollection(MyCollectionBean collection);
}

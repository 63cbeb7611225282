package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;

public abstract class ProfileDetailBinding extends ViewDataBinding {

	public final EaseImageView avatar;
	public final RelativeLayout layoutTop;
	public final RelativeLayout layoutMiddle;
	public final RelativeLayout layoutBottom;
	public final TextView text1;
	public final TextView text2;
	public final TextView text3;
	public final TextView text4;
	public final TextView text5;
	public final TextView text6;
	public final TextView text7;
	public final View divider1;
	public final View divider2;

	public ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, EaseImageView avatar, RelativeLayout layoutTop, RelativeLayout layoutMiddle,
			RelativeLayout layoutBottom, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, View divider1, View divider2) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatar = avatar;
		this.layoutTop = layoutTop;
		this.layoutMiddle = layoutMiddle;
		this.layoutBottom = layoutBottom;
		this.text1 = text1;
		this.text2 = text2;
		this.text3 = text3;
		this.text4 = text4;
		this.text5 = text5;
		this.text6 = text6;
		this.text7 = text7;
		this.divider1 = divider1;
		this.divider2 = divider2;
	}
}

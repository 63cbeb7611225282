/*
 * Abstract item binding with an avatar and two text views, plus two variables: a PersonBean and a
 * click listener. Both variables are public fields that the constructor leaves null, and the
 * abstract setters leave each subclass to decide how the values reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.bean.PersonBean;

public abstract class PersonListenerBinding extends ViewDataBinding {

	public final ImageView avatar;
	public final TextView nameText;
	public final TextView titleText;
	/**
	 * The listener is not set by the constructor, so it is null until setListener or a direct
	 * assignment gives it a value.
	 */
	public View.OnClickListener listener;
	public PersonBean person;

	public PersonListenerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, TextView nameText, TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatar = avatar;
		this.nameText = nameText;
		this.titleText = titleText;
	}

	public abstract void setPerson(PersonBean person);

	public abstract void setListener(View.OnClickListener listener);
}

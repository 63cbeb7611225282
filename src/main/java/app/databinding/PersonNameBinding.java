/*
 * Abstract binding with one name TextView and a PersonBean variable; person starts as null, and
 * each subclass decides how setPerson applies it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.bean.PersonBean;

public abstract class PersonNameBinding extends ViewDataBinding {

	public final TextView nameText;
	public PersonBean person;

	public PersonNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.nameText = nameText;
	}

	public abstract void setPerson(PersonBean person);
}

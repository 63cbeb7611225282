/*
 * Binding for a screen of seven EnterLayout cells (five lettered ones plus versionCell and
 * cacheCell), a title text, an icon and a name text. Nothing is bound from data. The class only
 * exposes final view references, set once by the constructor, for callers to fill or listen to.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EnterGridBinding extends ViewDataBinding {

	@NonNull
	public final com.callezo.framework.widget.EnterLayout enterA;
	@NonNull
	public final com.callezo.framework.widget.EnterLayout enterB;
	@NonNull
	public final com.callezo.framework.widget.EnterLayout enterC;
	@NonNull
	public final com.callezo.framework.widget.EnterLayout enterD;
	@NonNull
	public final com.callezo.framework.widget.EnterLayout enterE;
	@NonNull
	public final android.widget.TextView titleText;
	@NonNull
	public final android.widget.ImageView iconImage;
	@NonNull
	public final android.widget.TextView nameText;
	@NonNull
	public final com.callezo.framework.widget.EnterLayout versionCell;
	@NonNull
	public final com.callezo.framework.widget.EnterLayout cacheCell;

	/**
	 * Seven arguments share the EnterLayout type, so their order is the only thing tying each one
	 * to its field.
	 */
	public EnterGridBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, com.callezo.framework.widget.EnterLayout enterA
		, com.callezo.framework.widget.EnterLayout enterB
		, com.callezo.framework.widget.EnterLayout enterC
		, com.callezo.framework.widget.EnterLayout enterD
		, com.callezo.framework.widget.EnterLayout enterE
		, android.widget.TextView titleText
		, android.widget.ImageView iconImage
		, android.widget.TextView nameText
		, com.callezo.framework.widget.EnterLayout versionCell
		, com.callezo.framework.widget.EnterLayout cacheCell
	) {
		// This call must come first; the final fields below can only be set after the superclass
		// exists.
		super(bindingComponent, root, localFieldCount);
		this.enterA = enterA;
		this.enterB = enterB;
		this.enterC = enterC;
		this.enterD = enterD;
		this.enterE = enterE;
		this.titleText = titleText;
		this.iconImage = iconImage;
		this.nameText = nameText;
		this.versionCell = versionCell;
		this.cacheCell = cacheCell;
	}
}

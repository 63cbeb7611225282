/*
 * Binding for a user info editing screen. It has a CountDownButton, a tip text, four EditText
 * inputs, a FrameLayout, avatar and arrow images, four LinearLayouts and a TopBar held as
 * titleBar. It also carries a UserInfoBean field with no setter here, so only code outside this
 * class reads or fills it. The view fields are final and set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.bean.UserInfoBean;

public abstract class UserInfoEditBinding extends ViewDataBinding {

	@NonNull
	public final com.callezo.framework.widget.CountDownButton countdownButton;
	/**
	 * This is a plain public field. Assigning it refreshes no view by itself, since this class
	 * declares no rebind logic for it.
	 */
	public UserInfoBean userInfo;
	@NonNull
	public final android.widget.TextView tipText;
	@NonNull
	public final android.widget.EditText firstInput;
	@NonNull
	public final android.widget.EditText secondInput;
	@NonNull
	public final android.widget.EditText thirdInput;
	@NonNull
	public final android.widget.EditText fourthInput;
	@NonNull
	public final android.widget.FrameLayout containerLayout;
	@NonNull
	public final android.widget.ImageView avatarImage;
	@NonNull
	public final android.widget.ImageView arrowImage;
	@NonNull
	public final android.widget.LinearLayout layoutA;
	@NonNull
	public final android.widget.LinearLayout layoutB;
	@NonNull
	public final android.widget.LinearLayout layoutC;
	@NonNull
	public final android.widget.LinearLayout layoutD;
	@NonNull
	public final com.callezo.framework.widget.TopBar titleBar;

	/**
	 * Four EditText arguments and four LinearLayout arguments share types, so only their position
	 * decides which field each one fills.
	 */
	public UserInfoEditBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, com.callezo.framework.widget.CountDownButton countdownButton
		, android.widget.TextView tipText
		, android.widget.EditText firstInput
		, android.widget.EditText secondInput
		, android.widget.EditText thirdInput
		, android.widget.EditText fourthInput
		, android.widget.FrameLayout containerLayout
		, android.widget.ImageView avatarImage
		, android.widget.ImageView arrowImage
		, android.widget.LinearLayout layoutA
		, android.widget.LinearLayout layoutB
		, android.widget.LinearLayout layoutC
		, android.widget.LinearLayout layoutD
		, com.callezo.framework.widget.TopBar titleBar
	) {
		// This call runs first; the final fields below can be set only afterward.
		super(bindingComponent, root, localFieldCount);
		this.countdownButton = countdownButton;
		this.tipText = tipText;
		this.firstInput = firstInput;
		this.secondInput = secondInput;
		this.thirdInput = thirdInput;
		this.fourthInput = fourthInput;
		this.containerLayout = containerLayout;
		this.avatarImage = avatarImage;
		this.arrowImage = arrowImage;
		this.layoutA = layoutA;
		this.layoutB = layoutB;
		this.layoutC = layoutC;
		this.layoutD = layoutD;
		this.titleBar = titleBar;
	}
}

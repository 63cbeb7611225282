/*
 * Binding for a search screen with an EditText input, six image views, a top and a bottom
 * LinearLayout, a RecyclerView, a TopBar and a title text. It has no variables or setters. Callers
 * wire up input handling and list contents through these final fields, each set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding4 extends ViewDataBinding {

	/**
	 * This is the only editable view in the binding; reading or watching its text is left to
	 * callers.
	 */
	@NonNull
	public final android.widget.EditText searchInput;
	@NonNull
	public final android.widget.ImageView iconFirst;
	@NonNull
	public final android.widget.ImageView iconSecond;
	@NonNull
	public final android.widget.ImageView iconThird;
	@NonNull
	public final android.widget.ImageView iconFourth;
	@NonNull
	public final android.widget.ImageView iconFifth;
	@NonNull
	public final android.widget.ImageView iconSixth;
	@NonNull
	public final android.widget.LinearLayout layoutTop;
	@NonNull
	public final android.widget.LinearLayout layoutBottom;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView listView;
	@NonNull
	public final com.callezo.framework.widget.TopBar topBar;
	@NonNull
	public final android.widget.TextView titleText;

	/**
	 * Six arguments share the ImageView type and two share the LinearLayout type, so only their
	 * order maps each one to its field.
	 */
	public SearchListBinding4(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, android.widget.EditText searchInput
		, android.widget.ImageView iconFirst
		, android.widget.ImageView iconSecond
		, android.widget.ImageView iconThird
		, android.widget.ImageView iconFourth
		, android.widget.ImageView iconFifth
		, android.widget.ImageView iconSixth
		, android.widget.LinearLayout layoutTop
		, android.widget.LinearLayout layoutBottom
		, androidx.recyclerview.widget.RecyclerView listView
		, com.callezo.framework.widget.TopBar topBar
		, android.widget.TextView titleText
	) {
		// This call runs first, as Java requires before final fields are set.
		super(bindingComponent, root, localFieldCount);
		this.searchInput = searchInput;
		this.iconFirst = iconFirst;
		this.iconSecond = iconSecond;
		this.iconThird = iconThird;
		this.iconFourth = iconFourth;
		this.iconFifth = iconFifth;
		this.iconSixth = iconSixth;
		this.layoutTop = layoutTop;
		this.layoutBottom = layoutBottom;
		this.listView = listView;
		this.topBar = topBar;
		this.titleText = titleText;
	}
}

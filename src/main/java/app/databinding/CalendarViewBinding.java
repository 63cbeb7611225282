/*
 * Binding for a screen built around a CalendarView, with four icons, a RelativeLayout container
 * and three text views. The constructor fixes every view reference. setClickListener is abstract,
 * so a subclass decides which views receive the listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarViewBinding extends ViewDataBinding {

	@NonNull
	public final com.haibin.calendarview.CalendarView calendarView;
	@NonNull
	public final android.widget.ImageView iconA;
	@NonNull
	public final android.widget.ImageView iconB;
	@NonNull
	public final android.widget.ImageView iconC;
	@NonNull
	public final android.widget.ImageView iconD;
	@NonNull
	public final android.widget.RelativeLayout container;
	@NonNull
	public final android.widget.TextView textA;
	@NonNull
	public final android.widget.TextView textB;
	@NonNull
	public final android.widget.TextView textC;
	/**
	 * This field is mutable and is not set anywhere in this class. It stays null until a subclass
	 * or caller assigns it.
	 */
	public android.view.View.OnClickListener clickListener;

	public CalendarViewBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, com.haibin.calendarview.CalendarView calendarView
		, android.widget.ImageView iconA
		, android.widget.ImageView iconB
		, android.widget.ImageView iconC
		, android.widget.ImageView iconD
		, android.widget.RelativeLayout container
		, android.widget.TextView textA
		, android.widget.TextView textB
		, android.widget.TextView textC
	) {
		// This call runs first; only after it may the final view fields be assigned.
		super(bindingComponent, root, localFieldCount);
		this.calendarView = calendarView;
		this.iconA = iconA;
		this.iconB = iconB;
		this.iconC = iconC;
		this.iconD = iconD;
		this.container = container;
		this.textA = textA;
		this.textB = textB;
		this.textC = textC;
	}

	public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}

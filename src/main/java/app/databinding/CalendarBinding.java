/*
 * Binding for a calendar screen made of an EmuiCalendar, a WeekBarLayout, a header split into
 * left, center and right areas, a previous icon, and year, month, day and today labels. All view
 * references are final and set by the constructor. A click listener reaches the layout only
 * through the abstract setListener, which a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarBinding extends ViewDataBinding {

	@NonNull
	public final com.necer.calendar.EmuiCalendar calendar;
	@NonNull
	public final android.widget.ImageView prevIcon;
	@NonNull
	public final android.widget.RelativeLayout headerLeft;
	@NonNull
	public final android.widget.RelativeLayout headerCenter;
	@NonNull
	public final android.widget.RelativeLayout headerRight;
	@NonNull
	public final android.widget.TextView yearText;
	@NonNull
	public final android.widget.TextView monthText;
	@NonNull
	public final android.widget.TextView dayText;
	@NonNull
	public final android.widget.TextView todayText;
	@NonNull
	public final com.elvatro.user.app.widget.WeekBarLayout weekBar;
	/**
	 * This field is public and not final, unlike the view fields. Nothing in this class assigns
	 * it, so it holds whatever a subclass or caller stores.
	 */
	public android.view.View.OnClickListener clickListener;

	public CalendarBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, com.necer.calendar.EmuiCalendar calendar
		, android.widget.ImageView prevIcon
		, android.widget.RelativeLayout headerLeft
		, android.widget.RelativeLayout headerCenter
		, android.widget.RelativeLayout headerRight
		, android.widget.TextView yearText
		, android.widget.TextView monthText
		, android.widget.TextView dayText
		, android.widget.TextView todayText
		, com.elvatro.user.app.widget.WeekBarLayout weekBar
	) {
		// The superclass constructor must run before any final field is assigned, as Java
		// requires.
		super(bindingComponent, root, localFieldCount);
		this.calendar = calendar;
		this.prevIcon = prevIcon;
		this.headerLeft = headerLeft;
		this.headerCenter = headerCenter;
		this.headerRight = headerRight;
		this.yearText = yearText;
		this.monthText = monthText;
		this.dayText = dayText;
		this.todayText = todayText;
		this.weekBar = weekBar;
	}

	public abstract void setListener(@Nullable android.view.View.OnClickListener listener);
}

/*
 * Binding for a detail panel made of two icons, three LinearLayouts, a RelativeLayout, five text
 * views and two plain views. It declares no variables or setters. The object only hands out fixed
 * view references, each assigned once in the constructor and never replaced.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DetailPanelBinding extends ViewDataBinding {

	@NonNull
	public final android.widget.ImageView iconA;
	@NonNull
	public final android.widget.ImageView iconB;
	@NonNull
	public final android.widget.LinearLayout layoutA;
	@NonNull
	public final android.widget.LinearLayout layoutB;
	@NonNull
	public final android.widget.LinearLayout layoutC;
	@NonNull
	public final android.widget.RelativeLayout relativeLayout;
	@NonNull
	public final android.widget.TextView textA;
	@NonNull
	public final android.widget.TextView textB;
	@NonNull
	public final android.widget.TextView textC;
	@NonNull
	public final android.widget.TextView textD;
	@NonNull
	public final android.widget.TextView textE;
	@NonNull
	public final android.view.View viewA;
	@NonNull
	public final android.view.View viewB;

	/**
	 * Parameter order must match the field assignments below. The layouts, texts and views each
	 * share a type, so a swapped argument is not caught at compile time.
	 */
	public DetailPanelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, android.widget.ImageView iconA
		, android.widget.ImageView iconB
		, android.widget.LinearLayout layoutA
		, android.widget.LinearLayout layoutB
		, android.widget.LinearLayout layoutC
		, android.widget.RelativeLayout relativeLayout
		, android.widget.TextView textA
		, android.widget.TextView textB
		, android.widget.TextView textC
		, android.widget.TextView textD
		, android.widget.TextView textE
		, android.view.View viewA
		, android.view.View viewB
	) {
		// The superclass is built first, which Java requires before any final field here may be
		// written.
		super(bindingComponent, root, localFieldCount);
		this.iconA = iconA;
		this.iconB = iconB;
		this.layoutA = layoutA;
		this.layoutB = layoutB;
		this.layoutC = layoutC;
		this.relativeLayout = relativeLayout;
		this.textA = textA;
		this.textB = textB;
		this.textC = textC;
		this.textD = textD;
		this.textE = textE;
		this.viewA = viewA;
		this.viewB = viewB;
	}
}

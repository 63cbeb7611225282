/*
 * Holds final references to a Banner, a LinearLayout container, a TopBar, a title text view and a
 * WebView from one inflated layout; the constructor stores each as given and adds no behaviour.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;
import com.youth.banner.Banner;

/**
 * Binding class - generated
 */
public abstract class WebDetailBinding2 extends ViewDataBinding {


	/**
	 * constructor - generated
	 */
	public WebDetailBinding2(Object bindingComponent, View root, int localFieldCount
			, Banner banner
			, LinearLayout containerLayout
			, TopBar topBar
			, TextView titleText
			, WebView webView
			) {
		// The super call hands ViewDataBinding the root and field count before the five views are
		// assigned.
		super(bindingComponent, root, localFieldCount);
		this.banner = banner;
		this.containerLayout = containerLayout;
		this.topBar = topBar;
		this.titleText = titleText;
		this.webView = webView;
	}

	//#region View tree bindings
	public final Banner banner;
	public final LinearLayout containerLayout;
	public final TopBar topBar;
	public final TextView titleText;
	public final WebView webView;
	//#endregion
}

/*
 * Binding for a page with a TopBar, a title text, a content text and a WebView, each held as a
 * final field set once by the constructor. No variables are bound, so callers load content into
 * the WebView directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding5 extends ViewDataBinding {

	@NonNull
	public final com.callezo.framework.widget.TopBar topBar;
	@NonNull
	public final android.widget.TextView titleText;
	@NonNull
	public final android.widget.TextView contentText;
	@NonNull
	public final android.webkit.WebView webView;

	public WebViewBinding5(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, com.callezo.framework.widget.TopBar topBar
		, android.widget.TextView titleText
		, android.widget.TextView contentText
		, android.webkit.WebView webView
	) {
		super(bindingComponent, root, localFieldCount);
		this.topBar = topBar;
		this.titleText = titleText;
		this.contentText = contentText;
		this.webView = webView;
	}
}

/*
 * Exposes a screen's banner, avatar image, two icons, top bar, eight text views and web view as
 * final fields, plus one nullable Integer variable. The views come in through the subclass
 * constructor, and the variable has setPosition, whose body a subclass supplies.
 */
package app.databinding;

public abstract class ActivityWebBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.youth.banner.Banner banner;
    public final com.callezo.framework.widget.EaseImageView avatarImage;
    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;
    public final com.callezo.framework.widget.TopBar topBar;
    public final android.widget.TextView nameText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView contentText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView countText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView remarkText;
    public final android.webkit.WebView webView;
    // variables
    public Integer position;

    public ActivityWebBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , com.callezo.framework.widget.EaseImageView avatarImage
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , com.callezo.framework.widget.TopBar topBar
        , android.widget.TextView nameText
        , android.widget.TextView timeText
        , android.widget.TextView contentText
        , android.widget.TextView priceText
        , android.widget.TextView countText
        , android.widget.TextView statusText
        , android.widget.TextView dateText
        , android.widget.TextView remarkText
        , android.webkit.WebView webView
    ) {
        // Eight parameters are TextViews, so only their position in the call keeps, say, priceText
        // and countText apart. A swapped pair would compile and show values in the wrong place.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.avatarImage = avatarImage;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topBar = topBar;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.priceText = priceText;
        this.countText = countText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.remarkText = remarkText;
        this.webView = webView;
    }
    /**
     * Declared abstract, so this class gives it no behavior. The Integer may be null, and since
     * the position field has no initializer it reads null unless something assigns it.
     */
    public abstract void setPosition(@androidx.annotation.Nullable Integer position);
}

/*
 * Holds final references to a screen built around track views: a container, an input field, two
 * icons, a bottom bar, a list, a top bar and eleven track views, ten of one type and one
 * full-screen variant. A subclass constructor passes every view in a fixed order, and this class
 * stores them unchanged. It declares no variables, so nothing here is bound or observed; callers
 * work with the views directly.
 */
package app.databinding;

public abstract class ActivityTrackBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.FrameLayout container;
    public final android.widget.EditText inputText;
    public final android.widget.ImageView backIcon;
    public final android.widget.ImageView moreIcon;
    public final android.widget.LinearLayout bottomBar;
    public final androidx.recyclerview.widget.RecyclerView trackList;
    public final com.callezo.framework.widget.TopBar topBar;
    public final com.elvatro.user.app.qiniu.ui.UserTrackView cameraTrackView;
    public final com.elvatro.user.app.qiniu.ui.UserTrackView screenTrackView;
    public final com.elvatro.user.app.qiniu.ui.UserTrackView micTrackView;
    public final com.elvatro.user.app.qiniu.ui.UserTrackView speakerTrackView;
    public final com.elvatro.user.app.qiniu.ui.UserTrackView liveTrackView;
    public final com.elvatro.user.app.qiniu.ui.UserTrackView guestTrackView;
    public final com.elvatro.user.app.qiniu.ui.UserTrackViewFullScreen fullScreenTrackView;
    public final com.elvatro.user.app.qiniu.ui.UserTrackView leftTrackView;
    public final com.elvatro.user.app.qiniu.ui.UserTrackView rightTrackView;
    public final com.elvatro.user.app.qiniu.ui.UserTrackView bottomTrackView;

    /**
     * Ten parameters share the track view type, so the compiler cannot catch two of them passed in
     * swapped order. Argument position alone decides, for example, whether a view lands in
     * leftTrackView or rightTrackView.
     */
    public ActivityTrackBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , android.widget.EditText inputText
        , android.widget.ImageView backIcon
        , android.widget.ImageView moreIcon
        , android.widget.LinearLayout bottomBar
        , androidx.recyclerview.widget.RecyclerView trackList
        , com.callezo.framework.widget.TopBar topBar
        , com.elvatro.user.app.qiniu.ui.UserTrackView cameraTrackView
        , com.elvatro.user.app.qiniu.ui.UserTrackView screenTrackView
        , com.elvatro.user.app.qiniu.ui.UserTrackView micTrackView
        , com.elvatro.user.app.qiniu.ui.UserTrackView speakerTrackView
        , com.elvatro.user.app.qiniu.ui.UserTrackView liveTrackView
        , com.elvatro.user.app.qiniu.ui.UserTrackView guestTrackView
        , com.elvatro.user.app.qiniu.ui.UserTrackViewFullScreen fullScreenTrackView
        , com.elvatro.user.app.qiniu.ui.UserTrackView leftTrackView
        , com.elvatro.user.app.qiniu.ui.UserTrackView rightTrackView
        , com.elvatro.user.app.qiniu.ui.UserTrackView bottomTrackView
    ) {
        // Base setup runs before any field is stored, as Java requires the super call first. Each
        // of the seventeen fields is then assigned exactly once, from its matching parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.inputText = inputText;
        this.backIcon = backIcon;
        this.moreIcon = moreIcon;
        this.bottomBar = bottomBar;
        this.trackList = trackList;
        this.topBar = topBar;
        this.cameraTrackView = cameraTrackView;
        this.screenTrackView = screenTrackView;
        this.micTrackView = micTrackView;
        this.speakerTrackView = speakerTrackView;
        this.liveTrackView = liveTrackView;
        this.guestTrackView = guestTrackView;
        this.fullScreenTrackView = fullScreenTrackView;
        this.leftTrackView = leftTrackView;
        this.rightTrackView = rightTrackView;
        this.bottomTrackView = bottomTrackView;
    }
}

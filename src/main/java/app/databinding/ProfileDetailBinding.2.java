package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.EaseImageView;
import com.callezo.framework.widget.TopBar;

/**
 * Detail screen base with an avatar, a list, a scroll container, a top bar and sixteen text views.
 */
public abstract class ProfileDetailBinding extends ViewDataBinding {
    public final EaseImageView avatarView;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final TopBar topBar;
    public final TextView nameView;
    public final TextView phoneView;
    public final TextView addressView;
    public final TextView priceView;
    public final TextView totalView;
    public final TextView dateView;
    public final TextView orderNoView;
    public final TextView statusView;
    public final TextView remarkView;
    public final TextView levelView;
    public final TextView scoreView;
    public final TextView tagView;
    public final TextView noteView;
    public final TextView timeView;
    public final TextView countView;
    public final TextView extraView;

    /**
     * Click handler held for layout expressions; subclasses set it through setListener.
     */
    public View.OnClickListener clickListener;

    /**
     * Sixteen TextView parameters follow in a fixed order. A subclass that passes slots in a
     * different order would bind the wrong view with no compile error.
     */
    public ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                EaseImageView avatarView, RecyclerView recyclerView, NestedScrollView scrollView,
                                TopBar topBar, TextView nameView, TextView phoneView, TextView addressView,
                                TextView priceView, TextView totalView, TextView dateView,
                                TextView orderNoView, TextView statusView, TextView remarkView,
                                TextView levelView, TextView scoreView, TextView tagView,
                                TextView noteView, TextView timeView, TextView countView,
                                TextView extraView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.topBar = topBar;
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.addressView = addressView;
        this.priceView = priceView;
        this.totalView = totalView;
        this.dateView = dateView;
        this.orderNoView = orderNoView;
        this.statusView = statusView;
        this.remarkView = remarkView;
        this.levelView = levelView;
        this.scoreView = scoreView;
        this.tagView = tagView;
        this.noteView = noteView;
        this.timeView = timeView;
        this.countView = countView;
        this.extraView = extraView;
    }

    /**
     * Subclasses store the listener and are expected to schedule a rebind so layout click bindings
     * pick it up.
     */
    public abstract void setListener(View.OnClickListener viewOnClickListener);
}

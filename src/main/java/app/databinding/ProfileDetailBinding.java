/*
 * Abstract detail-screen binding with two mutually exclusive groups of final view fields. The
 * first constructor takes an avatar, three RelativeLayouts, seven TextViews and two divider Views.
 * The second takes an avatar, a RecyclerView, a NestedScrollView, a TopBar and the text views.
 * Each constructor assigns its own group and sets every field of the other group to null, so the
 * usable fields depend on which constructor the subclass called. clickListener is the only
 * variable and starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.EaseImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.callezo.framework.widget.TopBar;

/**
 * Detail screen base with an avatar, a list, a scroll container, a top bar and sixteen text views.
 */
public abstract class ProfileDetailBinding extends ViewDataBinding {

	/**
	 * The fields from here through divider2 are filled only by the first constructor; after the
	 * second constructor they are null.
	 */
	public final EaseImageView avatar;
	public final RelativeLayout layoutTop;
	public final RelativeLayout layoutMiddle;
	public final RelativeLayout layoutBottom;
	public final TextView text1;
	public final TextView text2;
	public final TextView text3;
	public final TextView text4;
	public final TextView text5;
	public final TextView text6;
	public final TextView text7;
	public final View divider1;
	public final View divider2;
    /**
     * The fields from here through extraView are filled only by the second constructor; after the
     * first constructor they are null.
     */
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
	 * The thirteen view parameters map one to one, in order, onto the fields from avatar to
	 * divider2; the dividers are typed as plain View, so any view class fits there.
	 */
	public ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, EaseImageView avatar, RelativeLayout layoutTop, RelativeLayout layoutMiddle,
			RelativeLayout layoutBottom, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, View divider1, View divider2) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatar = avatar;
		this.layoutTop = layoutTop;
		this.layoutMiddle = layoutMiddle;
		this.layoutBottom = layoutBottom;
		this.text1 = text1;
		this.text2 = text2;
		this.text3 = text3;
		this.text4 = text4;
		this.text5 = text5;
		this.text6 = text6;
		this.text7 = text7;
		this.divider1 = divider1;
		this.divider2 = divider2;
		// Every final field must be assigned exactly once in each constructor, so all twenty
		// second-group fields are set to null. Code that reads topBar or recyclerView on a binding
		// built this way gets null and must check for it first.
		this.avatarView = null;
		this.recyclerView = null;
		this.scrollView = null;
		this.topBar = null;
		this.nameView = null;
		this.phoneView = null;
		this.addressView = null;
		this.priceView = null;
		this.totalView = null;
		this.dateView = null;
		this.orderNoView = null;
		this.statusView = null;
		this.remarkView = null;
		this.levelView = null;
		this.scoreView = null;
		this.tagView = null;
		this.noteView = null;
		this.timeView = null;
		this.countView = null;
		this.extraView = null;
	}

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
        // The component, root and local field count go to ViewDataBinding before any field is
        // assigned.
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
        // The thirteen first-group fields are set to null for the same final-assignment reason;
        // avatar is null here even though avatarView holds the EaseImageView.
        this.avatar = null;
        this.layoutTop = null;
        this.layoutMiddle = null;
        this.layoutBottom = null;
        this.text1 = null;
        this.text2 = null;
        this.text3 = null;
        this.text4 = null;
        this.text5 = null;
        this.text6 = null;
        this.text7 = null;
        this.divider1 = null;
        this.divider2 = null;
    }

    /**
     * Subclasses store the listener and are expected to schedule a rebind so layout click bindings
     * pick it up.
     */
    public abstract void setListener(View.OnClickListener viewOnClickListener);
}

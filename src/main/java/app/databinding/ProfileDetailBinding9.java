/*
 * Passes the views of a profile page straight through to ProfileDetailBinding and stores nothing
 * itself. Its constructor takes an EaseImageView, a RecyclerView, a NestedScrollView, a TopBar and
 * sixteen TextViews. It forwards all twenty in the same order, together with the binding
 * component, root and local field count. Subclasses must supply the views in this order, since the
 * base receives them by position.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import com.callezo.framework.widget.EaseImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.callezo.framework.widget.TopBar;

/**
 * Base for a profile page: avatar, list, scroll view, top bar and sixteen texts (the views go to ProfileDetailBinding).
 */
public abstract class ProfileDetailBinding9 extends ProfileDetailBinding {
    public ProfileDetailBinding9(Object bindingComponent, View root, int localFieldCount,
            EaseImageView avatarView,
            RecyclerView recyclerView,
            NestedScrollView scrollView,
            TopBar topBar,
            TextView nameView,
            TextView phoneView,
            TextView addressView,
            TextView priceView,
            TextView totalView,
            TextView dateView,
            TextView orderNoView,
            TextView statusView,
            TextView remarkView,
            TextView levelView,
            TextView scoreView,
            TextView tagView,
            TextView noteView,
            TextView timeView,
            TextView countView,
            TextView extraView) {
        super(bindingComponent, root, localFieldCount, avatarView, recyclerView, scrollView, topBar, nameView, phoneView, addressView, priceView, totalView, dateView, orderNoView, statusView, remarkView, levelView, scoreView, tagView, noteView, timeView, countView, extraView);
    }
}

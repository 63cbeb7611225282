/*
 * Binds an article detail layout whose root is a LinearLayout. The one-argument constructor uses
 * mapBindings to find the root and twenty views by id, casts each slot to its widget type, and
 * passes them to ProfileDetailBinding8 in that class's parameter order. No expressions are bound,
 * so dirtyFlags is the only state. invalidateAll marks it dirty and schedules a rebind, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.EaseImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elvatro.user.app.R;

public class ArticleDetailBinding extends ProfileDetailBinding8 {

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 1
     * before the binding is used. It is read and written under the instance lock in the methods
     * below.
     */
    public long dirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
     * these indices run from 1 to 20.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.avatar_image_6, 2);
        sViewsWithIds.put(io.rong.imkit.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.price_text_4, 4);
        sViewsWithIds.put(R.id.level_text_2, 5);
        sViewsWithIds.put(R.id.price_text_2, 6);
        sViewsWithIds.put(R.id.count_text_4, 7);
        sViewsWithIds.put(R.id.share_image, 8);
        sViewsWithIds.put(R.id.tag_text, 9);
        sViewsWithIds.put(R.id.webView, 10);
        sViewsWithIds.put(R.id.layout_one, 11);
        sViewsWithIds.put(R.id.timeText, 12);
        sViewsWithIds.put(R.id.list_view, 13);
        sViewsWithIds.put(R.id.layout_two, 14);
        sViewsWithIds.put(R.id.name_text_6, 15);
        sViewsWithIds.put(R.id.leftLayout, 16);
        sViewsWithIds.put(R.id.search_input_2, 17);
        sViewsWithIds.put(R.id.close_image, 18);
        sViewsWithIds.put(R.id.back_image, 19);
        sViewsWithIds.put(R.id.more_image, 20);
    }
    public final LinearLayout rootLayout;

    public ArticleDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The size 21 is the root slot plus the twenty ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ArticleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ProfileDetailBinding8's constructor rather than slot order, so slot 17
        // (search_input_2) comes first as the EditText. A view whose real type differs from its
        // cast throws ClassCastException here. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (EditText) bindings[17]
            , (ImageView) bindings[19]
            , (ImageView) bindings[18]
            , (EaseImageView) bindings[2]
            , (ImageView) bindings[20]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[13]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (WebView) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the root carried in the layout; mapping has already read it by this
        // point.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so lookups from that view return this binding.
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind. hasPendingBindings is therefore
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set inside the lock, and requestRebind runs after the block, so scheduling
        // does not hold the instance lock.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. After construction the value is 1, so this
            // returns true until executeBindings writes 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

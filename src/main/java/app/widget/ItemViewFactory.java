/*
 * Builds one menu row view for a RecyclerView. It inflates the item layout, fills the label with
 * the given text or a fixed placeholder when the text is empty, loads an optional drawable into
 * the icon through Glide and tints the icon container with an optional colour string.
 */
package app.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.rong.callkit.R;

public class ItemViewFactory {

    public static View createItemView(Context context, RecyclerView parent, String text,
                                      @DrawableRes int backgroundRes, String backgroundColor) {
        int layout = R.layout.live_item_menu;

        // The view is inflated with the parent for layout params but not attached, because
        // RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(context)
                .inflate(layout, parent, false);
        TextView textView = itemView.findViewById(R.id.menu_textView);
        ImageView imageView = itemView.findViewById(R.id.menu_icon);
        LinearLayout layoutIcon = itemView.findViewById(R.id.menu_layout_icon);

        if (TextUtils.isEmpty(text)) {
            textView.setText("暂无数据");
        } else {
            textView.setText(text);
        }

        // A resource id of 0 means no icon, so the image view keeps whatever the layout sets.
        if (backgroundRes != 0) {
            Glide.with(context).load(Integer.valueOf(backgroundRes)).into(imageView);
        }
        if (!TextUtils.isEmpty(backgroundColor)) {
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // on any other string.
            layoutIcon.setBackgroundColor(Color.parseColor(backgroundColor));
        }
        return itemView;
    }
}

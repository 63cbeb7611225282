/*
 * Inflates the shared empty-state layout for a RecyclerView, either as it is or with its image and
 * tip text replaced. Passing the RecyclerView as parent with attachToRoot false gives the view
 * fitting layout params without adding it to the list.
 */
package app.ui.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatro.user.app.R;

public class EmptyViewFactory {
    public static View createEmptyView(Context context, RecyclerView recyclerView) {
        return LayoutInflater.from(context)
                .inflate(R.layout.view_empty,
                        recyclerView,
                        false);
    }
    public static View createEmptyViewWithTip(Context context, RecyclerView recyclerView, int resid, String emptyTip) {
        View view= LayoutInflater.from(context)
                .inflate(R.layout.view_empty,
                        recyclerView,
                        false);
        // Relies on view_empty containing empty_img and empty_txt. resid must be a drawable
        // resource id.
        ImageView img=view.findViewById(R.id.empty_img);
        TextView tip=view.findViewById(R.id.empty_txt);
        img.setImageResource(resid);
        tip.setText(emptyTip);
        return view;
    }
}

/*
 * Click listener that forwards each click to a callback together with a position fixed at
 * construction. This lets one callback tell which of several views was clicked.
 */
package app.ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int position;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v){
        // Passes the stored position and the clicked view; the callback is not null-checked here.
        callback.onItemClick(position, v);
    }

    public interface ClickCallback{
        void onItemClick(int position, View v);
    }
}

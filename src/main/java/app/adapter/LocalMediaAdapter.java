/*
 * Shows picked media as a grid of square tiles, where an entry can be an "add" placeholder. Each
 * bind either shows the add layout, or loads the image and shows a delete button whose click is
 * registered for the host. It then sizes the tile from the screen width and columnCount.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.callezo.framework.widget.EaseImageView;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.MyLocalMedia;

import app.ui.helper.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LocalMediaAdapter extends BaseQuickAdapter<MyLocalMedia, BaseViewHolder> {
    public Context context;
    /**
     * This field is overwritten on every bind, so it holds the picture view of the most recently
     * bound row.
     */
    public EaseImageView imageView;
    /**
     * columnCount is read on each bind, so after setColumnCount the existing tiles keep their old
     * size until they are rebound.
     */
    public int columnCount = 3;



    public LocalMediaAdapter(Context context) {
        super(R.layout.image_item);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, MyLocalMedia localMedia) {
        LinearLayout linearLayout = holder.getView(R.id.image_layout);
        imageView = holder.getView(R.id.picture);
        ImageView deleteImage = holder.getView(R.id.iv_delete);
        RelativeLayout addLayout = holder.getView(R.id.add_layout);
        holder.addOnClickListener(R.id.iv_delete);

        if (localMedia.isDefaultAdd()) {
            deleteImage.setVisibility(View.GONE);
            addLayout.setVisibility(View.VISIBLE);
        } else {
            addLayout.setVisibility(View.GONE);
            deleteImage.setVisibility(View.VISIBLE);
            // Path preference is the Android Q copy path first, then the compressed file, then the
            // original path.
            if (localMedia.getAndroidQToPath() != null) {
                Glide.with(context).load(localMedia.getAndroidQToPath()).centerCrop().into((EaseImageView) holder.getView(R.id.picture));
            } else if (localMedia.getCompressPath() != null) {
                Glide.with(context).load(localMedia.getCompressPath()).centerCrop().into((EaseImageView) holder.getView(R.id.picture));

            } else {
                Glide.with(context).load(localMedia.getPath()).centerCrop().into((EaseImageView) holder.getView(R.id.picture));

            }
        }
        // Subtracts the dp margins, 27 plus 5 per column, and splits the rest evenly. Example:
        // with 3 columns, if dp2px(42) returns 126 on a 1080-pixel screen, each tile is (1080 -
        // 126) / 3 = 318 px square.
        int imageWidth = ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(27 + 5 * columnCount)) / columnCount);
        // This cast requires image_layout to be the row's root view inside a grid-managed
        // RecyclerView.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) linearLayout.getLayoutParams();
        params.height = imageWidth;
        params.width = imageWidth;
        linearLayout.setLayoutParams(params);
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }
}

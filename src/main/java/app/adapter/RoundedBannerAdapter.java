/*
 * Feeds a banner widget with full-size, centre-cropped ImageViews, one per ImageBean, and loads
 * each file URL through Glide with rounded-corner options.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.elvatro.user.app.bean.ImageBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class RoundedBannerAdapter extends BannerAdapter<ImageBean, RoundedBannerAdapter.RoundedBannerHolder> {

    /**
     * The given list becomes the banner adapter's data.
     */
    public RoundedBannerAdapter(List<ImageBean> datas) {
        super(datas);
    }

    public class RoundedBannerHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public RoundedBannerHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

    @Override
    public RoundedBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The view is centre-cropped, so images fill the banner page.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RoundedBannerHolder(imageView);
    }

    @Override
    public void onBindView(RoundedBannerHolder holder, ImageBean data, int position, int size) {
        int corner = 10;
        // RoundedCorners takes its radius in pixels, here 10.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(corner));
        Glide.with(holder.itemView).load(data.getFile_url()).apply(options).centerCrop().into(holder.imageView);
    }
}

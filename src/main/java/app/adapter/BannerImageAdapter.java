/*
 * Feeds a banner carousel with one image page per URL string. onCreateHolder builds each page in
 * code as a bare ImageView that fills its parent and wraps it in ImageHolder. onBindView then
 * loads the page's URL into that view through Glide, with rounded-corner options and center
 * cropping.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<String, BannerImageAdapter.ImageHolder> {

    public BannerImageAdapter(List<String> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // RoundedCorners takes its radius in pixels, so the corners are 10 px on every screen
        // density.
        RequestOptions options=RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(holder.itemView).load(data).apply(options).centerCrop().into(holder.imageView);

    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        return new BannerImageAdapter.ImageHolder(imageView);
    }

    public class ImageHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public ImageHolder(ImageView view){
            super(view);
            imageView = view;
        }
    }
}

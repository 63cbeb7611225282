/*
 * Feeds a banner widget with full-size ImageViews, one per BannerBean, and loads each bean's image
 * with Glide. The cropMode field chooses rounded centre crop or plain centre crop. The adapter
 * starts with an empty list, so no banners appear until data is set.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvatro.user.app.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import app.util.RoundedTransformation;

public class HomeBannerAdapter extends BannerAdapter<BannerBean, HomeBannerAdapter.BannerImageHolder> {

    public int cropMode; //0表示圆角居中裁剪，其他表示居中裁剪

    public HomeBannerAdapter(int cropMode) {
        super(new ArrayList<BannerBean>());
        this.cropMode = cropMode;
    }

    /**
     * Keeps the ImageView created in onCreateHolder, so binding needs no view lookup.
     */
    public class BannerImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerImageHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is built in code rather than inflated, and it fills the banner page in both
        // dimensions.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerBean item, int position, int size) {
        // Mode 0 applies CenterCrop and then RoundedTransformation with 8, so the corners are cut
        // from the already cropped image. Any other mode loads a bitmap with centre crop only.
        if (cropMode == 0){
            Glide.with(holder.itemView.getContext())
                    .load(item.getImg_h5())
                    .transform(new CenterCrop(),new RoundedTransformation(holder.itemView.getContext(),8))
                    .into(holder.imageView);
        }else {
            Glide.with(holder.itemView.getContext())
                    .asBitmap()
                    .centerCrop()
                    .load(item.getImg_h5()).into(holder.imageView);
        }

    }


}

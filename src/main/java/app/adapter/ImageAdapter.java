/*
 * Shows a grid of picked image paths, where the special entry "add_img" is drawn as an add tile
 * instead of a picture. Real images load centre-cropped through Glide with the stored Context.
 * Delete taps go to the owner as child clicks, and the owner changes the string list.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Context context;

    public ImageAdapter(Context context) {
        super(R.layout.item_piclist);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.getAdapterPosition();
        // In this library setGone(id, true) makes the view visible and false hides it, so the add
        // tile shows only the add layout while an image row shows the picture and its delete
        // button.
        if (item.equals("add_img")) {
            helper.setGone(R.id.ll_add_img, true);
            helper.setGone(io.rong.callkit.R.id.iv_image, false);
            helper.setGone(R.id.iv_deleteimg, false);
        } else {
            helper.setGone(R.id.ll_add_img, false);
            helper.setGone(io.rong.callkit.R.id.iv_image, true);
            helper.setGone(R.id.iv_deleteimg, true);
            Glide.with(context).load(item).centerCrop().into((ImageView) helper.getView(io.rong.callkit.R.id.iv_image));
        }
        helper.addOnClickListener(R.id.iv_deleteimg);
    }
}

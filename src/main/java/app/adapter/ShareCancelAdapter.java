/*
 * Lists share or cancel actions, each shown as a title and an icon. The layout and view ids come
 * from another module's R class rather than the app's own.
 */
package app.adapter;

import android.widget.ImageView;

import com.elvatro.user.app.bean.ShareCancelBean;

import io.rong.callkit.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShareCancelAdapter extends BaseQuickAdapter<ShareCancelBean, BaseViewHolder> {
    public ShareCancelAdapter() {
        super(R.layout.ease_share_cancel_action_item);
    }

    @Override
    public void convert(BaseViewHolder holder, ShareCancelBean shareCancelBean) {
       holder.setText(R.id.tv_action_title, shareCancelBean.getName());
       ImageView imageView = holder.getView(R.id.iv_image);
       // The value from getImage is used directly as a drawable resource id.
       imageView.setImageResource(shareCancelBean.getImage());
    }
}

package app.adapter;

import android.widget.ImageView;

import com.elvatro.user.app.bean.ShareCancelBean;

import io.rong.callkit.R;
import e.f.a.a.a.b_2;
import e.f.a.a.a.c_2;

public class ShareCancelAdapter extends b_2<ShareCancelBean, c_2> {
    public ShareCancelAdapter() {
        super(R.layout.ease_share_cancel_action_item);
    }

    @Override
    public void p(c_2 holder, ShareCancelBean shareCancelBean) {
       // The image field holds a drawable resource id, not a URL.
       holder.h(R.id.tv_action_title, shareCancelBean.getName());
       ImageView imageView = holder.getView(R.id.iv_image);
       imageView.setImageResource(shareCancelBean.getImage());
    }
}

/*
 * Lists consultants with avatar, name, industry label and introduction, plus a follow badge that
 * reflects their follow flag. Taps on the time text and the badge go to the owning screen through
 * the base adapter's child-click callback. Image loading goes through the app's ImageLoader using
 * the Context passed in at construction.
 */
package app.adapter;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ConsultationBean;

import app.databinding.AvatarInfoBinding2;
import app.util.ImageLoader;

public class ConsultationAdapter extends BaseQuickAdapter<ConsultationBean, BaseViewHolder> {

    public final Context context;
    public ConsultationAdapter(Context context) {
        super(R.layout.course_title_text);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, ConsultationBean item) {
        AvatarInfoBinding2 binding = DataBindingUtil.bind(helper.itemView);
        ImageLoader.loadImageWithPlaceholder(context, item.getAvatar(), binding.avatarImage);
        helper.addOnClickListener(R.id.time_text);
        helper.addOnClickListener(R.id.badge_image);
        // Comparing from the literal side keeps a null follow flag from throwing; null or any
        // value other than "1" shows the unfollowed icon.
        if ("1".equals(item.getIs_follow())) {
            ImageLoader.loadResourceWithCache(context, R.drawable.icon_follow_selected, binding.badgeImage);
        } else {
            ImageLoader.loadResourceWithCache(context, R.drawable.icon_follow_normal, binding.badgeImage);
        }
        binding.nameText.setText(item.getNick_name());
        binding.countText.setText(item.getIndustry_type_String());
        binding.subtitleText.setText(item.getUser_introduce_details());

    }
}

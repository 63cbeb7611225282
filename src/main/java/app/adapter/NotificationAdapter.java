/*
 * Binds notifications into item_msg_notify_list rows, which contain two layouts. Source "1" uses
 * the middle text layout, and every other source uses the bottom layout with an image. Only the
 * visible layout gets the title, text, read state and a child click registration; the push time is
 * set in both cases.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.GetNotificationBean;

import app.databinding.ProfileDetailBinding;

import app.util.ImageLoader;

public class NotificationAdapter extends BaseQuickAdapter<GetNotificationBean, BaseViewHolder> {

    public NotificationAdapter() {
        super(R.layout.item_msg_notify_list);
    }

    @Override
    public void convert(BaseViewHolder helper, GetNotificationBean item) {
        ProfileDetailBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.executePendingBindings();
        binding.text6.setText(item.getPush_time());
        // The source is compared as a string, so a null source would throw before either layout is
        // chosen.
        if (!item.getNotification_source().equals("1")){
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.layoutMiddle.setVisibility(View.GONE);
            ImageLoader.loadImage(binding.avatar,item.getNotification_title());
            binding.text7.setText(item.getNotification_title());
            binding.text1.setText(item.getNotification_text());
            ImageLoader.loadRoundImage(mLayoutInflater.getContext(),item.getNotification_img(),binding.avatar,8);
            helper.addOnClickListener(R.id.content_layout);
            // The read state sets the selected flag on the title and text, so their selectors can
            // style read rows differently. Both values are set because rows are recycled.
            if (item.getIs_read().equals("1")){
                binding.text7.setSelected(true);
                binding.text1.setSelected(true);
            }else {
                binding.text7.setSelected(false);
                binding.text1.setSelected(false);
            }
        }else {
            binding.layoutBottom.setVisibility(View.GONE);
            binding.layoutMiddle.setVisibility(View.VISIBLE);
            binding.text5.setText(item.getNotification_title());
            binding.text3.setText(item.getNotification_text());
            // Taps on template_layout are registered only for source "1" rows.
            helper.addOnClickListener(R.id.template_layout);
            if (item.getIs_read().equals("1")){
                binding.text5.setSelected(true);
                binding.text3.setSelected(true);
            }else {
                binding.text5.setSelected(false);
                binding.text3.setSelected(false);
            }
        }
    }
}

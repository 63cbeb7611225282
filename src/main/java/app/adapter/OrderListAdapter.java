/*
 * Shows an order row using the order's single sub-order for the image, course title, teacher and
 * tag, and the order itself for the total price and status. Status "2" counts as waiting for
 * payment and every other status as completed; this drives the status label and color and which
 * action buttons show. Comment, item and pay taps go to the screen as child clicks.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.GetOrderListBean;
import com.elvatro.user.app.bean.SonOrderListBean;

import app.databinding.ProfileDetailBinding2;
import app.util.ImageLoader;

/**
 * 订单列表适配器
 */
public class OrderListAdapter extends BaseQuickAdapter<GetOrderListBean, BaseViewHolder> {


    public OrderListAdapter() {
        super(R.layout.item_my_order_layout);
    }

    @Override
    public void convert(BaseViewHolder holder, GetOrderListBean model) {
        ProfileDetailBinding2 binding = DataBindingUtil.getBinding(holder.itemView);
        binding.executePendingBindings();

        // All course fields in the row come from this one sub-order.
        SonOrderListBean dataInfo = model.getSonOrderList();

        // Shows the grey color resource while the cover loads or when it is missing.
        ImageLoader.loadImageWithHolder(binding.avatar, dataInfo.getCourse_img(), R.color.gray_9c);
        binding.levelText.setText(dataInfo.getCourse_title());// 标题
        binding.genderText.setText("讲师:" + dataInfo.getTeacher_name()); //讲师
        binding.ageText.setText(dataInfo.getTeacher_level());// 标签
        binding.cityText.setText(model.getOrder_total_price()); // 价格
        // Status "2" gives the pending-payment label in orange; any other status gives the
        // completed label in grey.
        String title = model.getOrder_status().equals("2") ? "待付款" : "已完成";
        String color = model.getOrder_status().equals("2") ? "#FF7635" : "#CCCCCF";
        binding.visitText.setText(title);
        binding.visitText.setTextColor(Color.parseColor(color));

        // The pay action appears only for status "2".
        binding.likeText.setVisibility(model.getOrder_status().equals("2") ? View.VISIBLE : View.GONE);
        // The comment action is hidden for status "2" or extend type "7". Status "1" with extend
        // type "3" shows it.
        binding.commentText.setVisibility(model.getOrder_status().equals("2") || model.getExtend_type().equals("7") ? View.GONE : View.VISIBLE);
        // addOnClickListener returns the holder, which is why the three registrations can be
        // chained.
        holder.addOnClickListener(R.id.comment_text) // 评论
                .addOnClickListener(R.id.rl_item_cl) // 条目
                .addOnClickListener(R.id.like_text); // 支付
    }
}

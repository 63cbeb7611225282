/*
 * Binds purchased study courses into profile_detail4 rows with family name, course name, term in
 * days, and purchase and expiry times. It then switches widgets by study status: "1" shows
 * textView5 and textView7, while "3" and "2" hide them and show textView8 with 已过期 or 已学完. Taps on
 * image3 reach the adapter's item-child click listener.
 */
package app.adapter;

import android.view.View;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.EduStudyBean;

import app.databinding.ProfileDetail4Binding;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EduStudyAdapter extends BaseQuickAdapter<EduStudyBean, BaseViewHolder> {

    public EduStudyAdapter() {
        super(R.layout.profile_detail4);
    }

    @Override
    public void convert(BaseViewHolder holder, EduStudyBean bean) {
        ProfileDetail4Binding binding = DataBindingUtil.bind(holder.itemView);
        binding.textView2.setText(bean.getCourseFamilyName());
        binding.textView4.setText(bean.getCourseName());
        // A term of 30 renders as 学习期限: 30天.
        binding.textView6.setText("学习期限: " + bean.getTerm() + "天");
        binding.textView1.setText("购买时间：" + bean.getPayTime());
        binding.textView3.setText("过期时间：" + bean.getExpireTime());

        holder.addOnClickListener(R.id.image3);

        // Each status check takes the literal first, so a null status skips every branch instead
        // of throwing.
        if ("1".equals(bean.getStudyStatus())) {
            binding.textView5.setVisibility(View.VISIBLE);
            binding.textView7.setVisibility(View.VISIBLE);

            binding.textView8.setVisibility(View.GONE);
        } else if ("3".equals(bean.getStudyStatus())) {
            binding.textView5.setVisibility(View.GONE);
            binding.textView7.setVisibility(View.GONE);

            binding.textView8.setVisibility(View.VISIBLE);
            binding.textView8.setText("已过期");
        } else if ("2".equals(bean.getStudyStatus())) {
            binding.textView5.setVisibility(View.GONE);
            binding.textView7.setVisibility(View.GONE);

            binding.textView8.setVisibility(View.VISIBLE);
            binding.textView8.setText("已学完");
        }
    }

}

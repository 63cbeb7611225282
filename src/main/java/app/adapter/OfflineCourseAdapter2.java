/*
 * Binds offline-course sign-up options through the layout's bean variable. The chosen option gets
 * the white_tan frame and #FFA21D status text; other rows get the white_solid_20cc frame and
 * #333336 text.
 */
package app.adapter;

import android.graphics.Color;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.OfflineCourseSignUpBean;

import app.databinding.SignUpItemBinding;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OfflineCourseAdapter2 extends BaseQuickAdapter<OfflineCourseSignUpBean, BaseViewHolder> {

    public OfflineCourseAdapter2() {
        super(R.layout.sign_up_item);
    }

    @Override
    public void convert(BaseViewHolder holder, OfflineCourseSignUpBean bean) {
        SignUpItemBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.executePendingBindings();

        binding.setBean(bean);
        // Both looks are set on every bind, so a recycled row always matches its new bean's choose
        // flag.
        binding.itemLayout.setBackgroundResource(bean.isChoose() ? R.drawable.white_tan : R.drawable.white_solid_20cc);
        binding.statusText.setTextColor(Color.parseColor(bean.isChoose() ? "#FFA21D" : "#333336"));
    }

}

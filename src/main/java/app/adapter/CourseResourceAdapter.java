/*
 * Lists course file resources in avatar rows: the file name, a scaled size label, a pdf or word
 * icon chosen by extension, and a divider under every row except the last. Clicks on iv_image and
 * icon go to the adapter's child click listener.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseDetailsBean;

import app.databinding.AvatarBinding;

public class CourseResourceAdapter extends BaseQuickAdapter<CourseDetailsBean.CourseResourceBean, BaseViewHolder> {
    public CourseResourceAdapter( ) {
        super(R.layout.avatar);
    }

    @Override
    public void convert(BaseViewHolder helper, CourseDetailsBean.CourseResourceBean item) {
        AvatarBinding binding = DataBindingUtil.bind(helper.itemView);
        helper.addOnClickListener(io.rong.callkit.R.id.iv_image);
        helper.addOnClickListener(R.id.icon);
        binding.descText.setText(item.getFile_name());
        int fileSize = item.getFile_size();
        // The thresholds use powers of 1024 and format with two decimals. For example, 2097152
        // becomes "2.00GB", 1536 becomes "1.50MB", and 500 stays "500kb". String.format uses the
        // default locale, so the decimal separator follows the device.
        if (fileSize >= 1048576){ //GB换算
            float gb = (float) (fileSize / 1048576.0);
            String gbStr = String.format("%.2f",gb);
            binding.nameText.setText(gbStr + "GB");
        }else if (fileSize >= 1024){ //MB换算
            float gb = (float) (fileSize / 1024.0);
            String gbStr = String.format("%.2f",gb);
            binding.nameText.setText(gbStr + "MB");
        }else { //KB
            binding.nameText.setText(fileSize + "kb");
        }

        // Any extension other than pdf, ignoring case, gets the word icon.
        if ("pdf".equalsIgnoreCase(item.getExt())){
            Glide.with(binding.avatarImage.getContext()).load(R.drawable.pdf).into(binding.avatarImage);
        }else {
            Glide.with(binding.avatarImage.getContext()).load(R.drawable.word).into(binding.avatarImage);
        }
        // Only the row at the data's last index hides its divider.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Binds each attached file of a study item to a row, showing its name, its size and an icon picked
 * from the extension. Icon and arrow taps are passed to the owning screen as child clicks. The
 * divider under the row depends on where the row sits in the list.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.bean.EduStudyInfoBean;

import app.databinding.AvatarBinding;

import io.rong.callkit.R;

/**
 * 文件列表适配器
 */
public class FileAdapter extends BaseQuickAdapter<EduStudyInfoBean.File, BaseViewHolder> {

    public FileAdapter() {
        super(R.layout.item_gold_course_data_list);
    }

    @Override
    public void convert(BaseViewHolder holder, EduStudyInfoBean.File model) {
        AvatarBinding binding = DataBindingUtil.getBinding(holder.itemView);

        // Taps on these two ids reach the adapter's child-click listener together with this row's
        // position, so the screen decides what to do.
        holder.addOnClickListener(R.id.iv_image); // 点击事件
        holder.addOnClickListener(com.elvatro.user.app.R.id.arrow_image);

        binding.descText.setText(model.getFileName());
        binding.nameText.setText(model.getFileSize());
        // Calling equalsIgnoreCase on the literal means a null extension gives no exception. "PDF"
        // and "pdf" get the pdf icon, and every other extension, or none, gets the word icon.
        if ("pdf".equalsIgnoreCase(model.getExt())) {

            Glide.with(binding.avatarImage.getContext())
                    .load(R.drawable.icon_pdf)
                    .into(binding.avatarImage);

        } else {
            Glide.with(binding.avatarImage.getContext())
                    .load(R.drawable.icon_word)
                    .into(binding.avatarImage);
        }

        // With three files, only position 2 hides its divider. Both branches set visibility
        // because a recycled row may carry the other state.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }
}

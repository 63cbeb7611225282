/*
 * Shows people as a checklist for sign-up. A person already signed up (flag 1) gets a gray check
 * and gray text whatever their check state. Everyone else shows a green check when selected or a
 * transparent one when not, with dark text.
 */
package app.adapter;

import android.graphics.Color;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.PersonBean;

import app.databinding.PersonListenerBinding;
import androidx.databinding.DataBindingUtil;
import app.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PersonAdapter2 extends BaseQuickAdapter<PersonBean, BaseViewHolder> {
    public PersonAdapter2() {
        super(R.layout.radio_list_item);
    }

    @Override
    public void convert(BaseViewHolder holder, PersonBean personBean) {
        PersonListenerBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.executePendingBindings();
        binding.setPerson(personBean);
        // The signed-up test comes first in the nested ternary, so isCheck only matters for people
        // who have not yet signed up.
        ImageLoader.loadResourceImage(binding.avatar,
                personBean.getIs_signed_up() == 1 ? R.drawable.icon_check_gray :
                        personBean.isCheck() ? R.drawable.icon_check_green : R.drawable.icon_check_transparent);
        binding.titleText.setTextColor(personBean.getIs_signed_up() == 1 ? Color.parseColor("#99999C") : Color.parseColor("#333336"));
        binding.nameText.setTextColor(personBean.getIs_signed_up() == 1 ? Color.parseColor("#99999C") : Color.parseColor("#333336"));
    }
}

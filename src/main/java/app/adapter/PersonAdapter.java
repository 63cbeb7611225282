/*
 * Binds each PersonBean into a person_name row by setting the layout's person variable, leaving
 * every displayed value to the layout's binding expressions.
 */
package app.adapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.PersonBean;

import app.databinding.PersonNameBinding;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PersonAdapter extends BaseQuickAdapter<PersonBean, BaseViewHolder> {

    public PersonAdapter() {
        super(R.layout.person_name);
    }

    @Override
    public void convert(BaseViewHolder holder, PersonBean bean) {
        PersonNameBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.executePendingBindings();
        binding.setPerson(bean);
    }


}

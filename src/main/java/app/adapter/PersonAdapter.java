package app.adapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.PersonBean;

import app.databinding.PersonNameBinding;
import androidx.databinding.DataBindingUtil;
import e.f.a.a.a.b_2;
import e.f.a.a.a.c_2;

/**
 * Row adapter that hands the person bean to the data-bound layout.
 */
public class PersonAdapter extends b_2<PersonBean, c_2> {

    public PersonAdapter() {
        super(R.layout.person_name);
    }

    @Override
    public void p(c_2 holder, PersonBean bean) {
        PersonNameBinding binding = (PersonNameBinding) DataBindingUtil.bind(holder.itemView);
        // Runs the binding's J() before the new person is set.
        binding.J();
        binding.setPerson(bean);
    }


}

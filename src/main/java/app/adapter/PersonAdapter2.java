package app.adapter;

import android.graphics.Color;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.PersonBean;

import app.databinding.PersonListenerBinding;
import c.m.f_2;
import app.util.ImageLoader;
import e.f.a.a.a.b_2;
import e.f.a.a.a.c_2;

public class PersonAdapter2 extends b_2<PersonBean, c_2> {
    public PersonAdapter2() {
        super(R.layout.radio_list_item);
    }

    @Override
    public void p(c_2 holder, PersonBean personBean) {
        PersonListenerBinding binding = f_2.a(holder.itemView);
        binding.J();
        binding.setPerson(personBean);
        // The signed-up state overrides the checked state and shows the gray icon.
        ImageLoader.loadResourceImage(binding.avatar,
                personBean.getIs_signed_up() == 1 ? R.drawable.icon_check_gray :
                        personBean.isCheck() ? R.drawable.icon_check_green : R.drawable.icon_check_transparent);
        binding.titleText.setTextColor(personBean.getIs_signed_up() == 1 ? Color.parseColor("#99999C") : Color.parseColor("#333336"));
        binding.nameText.setTextColor(personBean.getIs_signed_up() == 1 ? Color.parseColor("#99999C") : Color.parseColor("#333336"));
    }
}

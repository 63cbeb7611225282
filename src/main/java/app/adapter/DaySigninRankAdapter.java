package app.adapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.DaySigninBean;

import app.databinding.IconTextBinding5;
import c.m.f_2;
import app.util.ImageLoader;
import e.f.a.a.a.b_2;
import e.f.a.a.a.c_2;

public class DaySigninRankAdapter extends b_2<DaySigninBean, c_2> {
    public DaySigninRankAdapter() {
        super(R.layout.icon_text_5);
    }

    @Override
    public void p(c_2 holder, DaySigninBean daySigninBean) {
        IconTextBinding5 binding = f_2.a(holder.itemView);
        // The top three positions get medal backgrounds and white values, and every other row
        // shows its 1-based rank. titleView's text is only set in the default branch.
        int pos =holder.getAdapterPosition();
        switch (pos){
            case 0:
                binding.titleView.setBackgroundResource(R.drawable.ic_first);
                binding.valueView.setTextColor(x.getResources().getColor(R.color.color_white));
                break;
            case 1:
                binding.titleView.setBackgroundResource(R.drawable.ic_second);
                binding.valueView.setTextColor(x.getResources().getColor(R.color.color_white));

                break;
            case 2:
                binding.titleView.setBackgroundResource(R.drawable.ic_third);
                binding.valueView.setTextColor(x.getResources().getColor(R.color.color_white));

                break;
            default:
                binding.titleView.setText(""+(holder.getAdapterPosition()+1));
                binding.valueView.setTextColor(x.getResources().getColor(R.color.color_626366));
                break;
        }
        ImageLoader.loadAvatar(binding.iconView, daySigninBean.getAvatar(), R.drawable.avatar);
        binding.subtitleView.setText(daySigninBean.getNick_name());
        binding.valueView.setText(""+daySigninBean.getSum());
    }

}

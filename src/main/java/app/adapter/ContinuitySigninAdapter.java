/*
 * Shows a week of sign-in cells. convert compares each cell's week name with getCurrentWeekName to
 * find today's cell, and a positive user id marks a cell as already signed. Only today's cell, and
 * only while it is unsigned, stays enabled. A disabled view does not fire its click listener, so
 * the click registered on content_layout can only reach that one cell.
 */
package app.adapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ContinuitySigninBean;

import app.databinding.LinearImageTextBinding;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Calendar;

public class ContinuitySigninAdapter extends BaseQuickAdapter<ContinuitySigninBean.PeopleSigninInfo, BaseViewHolder> {
    public ContinuitySigninAdapter() {
        super(R.layout.linear_image_text);
    }

    @Override
    public void convert(BaseViewHolder holder, ContinuitySigninBean.PeopleSigninInfo signinInfo) {
        LinearImageTextBinding binding= DataBindingUtil.bind(holder.itemView);
        holder.addOnClickListener(R.id.content_layout);

        // The labels returned by getCurrentWeekName must match the bean's week names exactly, or
        // no cell is treated as today.
        if(getCurrentWeekName().equals(signinInfo.getWeekName())){
            binding.titleText.setText("今天");
            if(signinInfo.getUser_id()>0){
                binding.contentLayout.setEnabled(false);
            }else
            {binding.contentLayout.setEnabled(true);}
        }else{
            binding.titleText.setText(signinInfo.getWeekName());
            binding.contentLayout.setEnabled(false);
        }
        // The selected state is written in both branches, so a recycled cell never keeps the
        // signed look of the item it showed before.
        if(signinInfo.getUser_id()>0){
            binding.contentLayout.setSelected(true);
        }else
        {binding.contentLayout.setSelected(false);
        }

    }
    //获取当前星期
    public String getCurrentWeekName(){
        String string=new String("");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Taking it modulo 7 turns Saturday into
        // 0, so every value hits a case. For example, Wednesday is 4 and stays 4.
        int weekIndex = calendar.get(Calendar.DAY_OF_WEEK) % 7;
        switch (weekIndex) {
            case 1:
                string= "周日";
                break;
            case 2:
                string= "周一";
                break;
            case 3:
                string= "周二";
                break;
            case 4:
                string= "周三";
                break;
            case 5:
                string= "周四";
                break;
            case 6:
                string= "周五";
                break;
            case 0:
                string= "周六";
                break;
        }
          return string;
    }
}

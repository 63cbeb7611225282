/*
 * Fills each item_country row with the country name, coding and letter. The letter (text3) is
 * hidden when the previous row in the data list has the same letter, which gives one group header
 * per letter in a letter-sorted list.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CountryBean;

public class CountryAdapter extends BaseQuickAdapter<CountryBean, BaseViewHolder> {

    public CountryAdapter() {
        super(R.layout.item_country);
    }

    @Override
    public void convert(BaseViewHolder helper, CountryBean item) {
        helper.setText(R.id.text1,item.getCountry())
                .setText(R.id.text2,item.getCoding())
                .setText(R.id.text3,item.getLetter());
        int position = helper.getAdapterPosition();
        if (position>0){
            String currentString = getData().get(position).getLetter();
            String beforeString = getData().get(position-1).getLetter();
            if (currentString.equals(beforeString)){
                // setGone with false hides the view and with true shows it.
                helper.setGone(R.id.text3,false);
            }else {
                helper.setGone(R.id.text3,true);
            }
        }else {
            helper.setGone(R.id.text3,true);
        }
    }
}

/*
 * Lists provinces in collection_detail_common_question rows with the name and letter. The letter
 * view is hidden when it matches the previous row's letter, so a letter-sorted list shows one
 * letter per group.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ProvinceChooseBean;

public class ProvinceChooseAdapter extends BaseQuickAdapter<ProvinceChooseBean, BaseViewHolder> {

    public ProvinceChooseAdapter() {
        super(R.layout.collection_detail_common_question);
    }

    @Override
    public void convert(BaseViewHolder helper, ProvinceChooseBean item) {
        helper.setText(R.id.text1,item.getProvince_name())
               .setText(R.id.iv_expand,item.getLetter());

        int position = helper.getAdapterPosition();
        if (position>0){
            String currentString = getData().get(position).getLetter();
            String beforeString = getData().get(position-1).getLetter();
            // For example, with letters A, A, B, rows 0 and 2 show the letter and row 1 hides it.
            if (currentString.equals(beforeString)){
                helper.setGone(R.id.iv_expand,false);
            }else {
                helper.setGone(R.id.iv_expand,true);
            }
        }else {
            helper.setGone(R.id.iv_expand,true);
        }
    }
}

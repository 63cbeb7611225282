/*
 * Binds provinces into picker rows where the letter header shows only when it differs from the row
 * before. This gives one header per letter group, provided the data is sorted by letter.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ProvinceChooseBean;

public class ProvinceLetterAdapter extends BaseQuickAdapter<ProvinceChooseBean, BaseViewHolder> {

    public ProvinceLetterAdapter() {
        super(R.layout.item_dialog_picker_city_prov);
    }

    @Override
    public void convert(BaseViewHolder holder, ProvinceChooseBean item) {
        holder.setText(R.id.picker_item_city_name_cn, item.getProvince_name())
                .setText(R.id.picker_item_city_name_letter, item.getLetter());
        int position = holder.getAdapterPosition();
        // Position 0, or NO_POSITION (-1), always shows its letter; later rows compare their
        // letter with the row before.
        if (position > 0) {
            ProvinceChooseBean current = getData().get(position);
            ProvinceChooseBean previous = getData().get(position - 1);
            // With letters B, B, C, the rows at positions 1 and 2 compare as equal and differs, so
            // only position 1 hides its letter.
            if (current.getLetter().equals(previous.getLetter())) {
                holder.setGone(R.id.picker_item_city_name_letter, false);
            } else {
                holder.setGone(R.id.picker_item_city_name_letter, true);
            }
        } else {
            holder.setGone(R.id.picker_item_city_name_letter, true);
        }
    }
}

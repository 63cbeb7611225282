/*
 * Lists provinces with an initial letter that shows only on the first province of each letter
 * group. A row shows its letter only when the previous row's letter differs. The data must
 * therefore be sorted by letter for each group to get exactly one header.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ProvinceChooseBean;

public class ProvinceAdapter extends BaseQuickAdapter<ProvinceChooseBean, BaseViewHolder> {

    public ProvinceAdapter() {
        super(R.layout.item_dialog_picker_city_prov);
    }

    @Override
    public void convert(BaseViewHolder holder, ProvinceChooseBean item) {
        holder.setText(R.id.picker_item_city_name_cn, item.getProvince_name())
                .setText(R.id.picker_item_city_name_letter, item.getLetter());
        // Without a valid position (RecyclerView's NO_POSITION is -1), the else branch runs and
        // the letter is shown.
        int position = holder.getAdapterPosition();
        if (position > 0) {
            ProvinceChooseBean current = getData().get(position);
            ProvinceChooseBean previous = getData().get(position - 1);
            // For example, with letters A, A, B, the letter shows at positions 0 and 2 and is
            // hidden at position 1. Letters must not be null.
            if (current.getLetter().equals(previous.getLetter())) {
                holder.setGone(R.id.picker_item_city_name_letter, false);
            } else {
                holder.setGone(R.id.picker_item_city_name_letter, true);
            }
        } else {
            holder.setGone(R.id.picker_item_city_name_letter, true);
        }

    }
    @Override
    public int getItemViewType(int position) {
        // Returns the base adapter's view type unchanged.
        int type = super.getItemViewType(position);
        return type;
    }


}

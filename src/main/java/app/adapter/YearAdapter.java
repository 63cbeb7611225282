/*
 * Binds each year item of the course filter to one text row, with the selection kept in the item
 * itself rather than in the adapter.
 */
package app.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ChoosingCourseesBean;

/**
 * 选课页顶部的年份筛选，选中项高亮
 */
public class YearAdapter extends BaseQuickAdapter<ChoosingCourseesBean.Years, BaseViewHolder> {

    public YearAdapter() {
        super(R.layout.item_eduaction_course_kind_horizonal);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoosingCourseesBean.Years item) {
        helper.setText(R.id.tv_year, item.getYear());
        // The colour is picked only when a row is bound, so after changing isSelected flags the
        // caller must refresh the adapter for the highlight to move.
        helper.setTextColor(R.id.tv_year, item.isSelected() ? Color.parseColor("#E63131") : Color.parseColor("#333336"));
    }
}

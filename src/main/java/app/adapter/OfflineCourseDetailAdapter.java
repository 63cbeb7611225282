/*
 * Fills each admission-ticket row by view id: course title, attendee nickname with mobile, the
 * time span and the venue address. No child click is registered, so taps reach only the adapter's
 * row listener.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseOfflineDetailBean;

/**
 * 参会门票列表：课程、参会人、时间与地点，点击进入打印页
 */
public class OfflineCourseDetailAdapter extends BaseQuickAdapter<CourseOfflineDetailBean, BaseViewHolder> {

    public OfflineCourseDetailAdapter() {
        super(R.layout.item_admission_ticket);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseOfflineDetailBean item) {
        helper.setText(R.id.title_text, item.getCourseTitle());
        helper.setText(R.id.name_text, item.getNick_name() + " " + item.getMobile());
        // Start and end times are joined with a hyphen; for example, "09:00" and "17:00" become
        // "09:00-17:00".
        helper.setText(R.id.time_text, item.getCourseStartTime() + "-" + item.getCourseEndTime());
        helper.setText(R.id.address_text, item.getCourseAddress());
    }
}

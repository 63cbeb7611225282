package modules.client.app.core.widget.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.HomeGridBean;
import com.elvatro.user.app.ui.activity.activitycenter.ActivityCenterActivity;
import com.elvatro.user.app.ui.activity.activitycenter.PolicyQueryActivity;
import com.elvatro.user.app.ui.activity.consultation.ExpertListActivity;
import com.elvatro.user.app.ui.activity.course.AllCourseActivity;
import com.elvatro.user.app.ui.activity.home.ConsultCategoryActivity;
import com.elvatro.user.app.ui.activity.home.LearningCenterActivity;
import com.elvatro.user.app.ui.activity.home.MeetingActivity;
import com.elvatro.user.app.ui.activity.home.OfflineCourseActivity;
import com.elvatro.user.app.ui.activity.home.SoftwareProductActivity;
import com.elvatro.user.app.ui.activity.home.edu.ContinueEducationActivity;
import com.elvatro.user.app.ui.activity.mine.MemberCenterActivity;

import java.util.List;

import app.databinding.IconRowBinding;

/**
 * 首页服务宫格的一页：全部条目加页码，每页 PAGE_SIZE 个，点击按名称进入对应页面
 */
public class GridItemAdapter extends BaseAdapter {

    public static final int PAGE_SIZE = 8;

    private final Context context;
    private final List<HomeGridBean.GridListBean> items;
    private final int page;

    public GridItemAdapter(Context context, List<HomeGridBean.GridListBean> items, int page) {
        this.context = context;
        this.items = items;
        this.page = page;
    }

    @Override
    public int getCount() {
        return Math.min(PAGE_SIZE, items.size() - page * PAGE_SIZE);
    }

    @Override
    public HomeGridBean.GridListBean getItem(int position) {
        return items.get(page * PAGE_SIZE + position);
    }

    @Override
    public long getItemId(int position) {
        return page * PAGE_SIZE + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IconRowBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_grids, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        HomeGridBean.GridListBean item = getItem(position);
        binding.iconImage.setImageResource(item.getImg());
        binding.labelText.setText(item.getClassifyName());
        convertView.setOnClickListener(v -> open(item.getClassifyName()));
        return convertView;
    }

    private void open(String name) {
        switch (name) {
            case "会员中心":
                MemberCenterActivity.start(context);
                break;
            case "代理记账":
                ConsultCategoryActivity.start(context, 1);
                break;
            case "会计师所":
                ConsultCategoryActivity.start(context, 2);
                break;
            case "税务师所":
                ConsultCategoryActivity.start(context, 3);
                break;
            case "资产评估所":
                ConsultCategoryActivity.start(context, 4);
                break;
            case "课程定制":
                ConsultCategoryActivity.start(context, 6);
                break;
            case "劳务派遣":
                ConsultCategoryActivity.start(context, 7);
                break;
            case "专家咨询":
                ExpertListActivity.start(context);
                break;
            case "线下课程":
                OfflineCourseActivity.start(context);
                break;
            case "全部课程":
                AllCourseActivity.launch(context);
                break;
            case "活动中心":
                ActivityCenterActivity.start(context);
                break;
            case "政策查询":
                PolicyQueryActivity.start(context);
                break;
            case "继续教育":
                ContinueEducationActivity.start(context);
                break;
            case "软件产品":
                SoftwareProductActivity.start(context);
                break;
            case "学习天地":
                LearningCenterActivity.start(context);
                break;
            case "金税会议":
                MeetingActivity.launch(context);
                break;
        }
    }
}

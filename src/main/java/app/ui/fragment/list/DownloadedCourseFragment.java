/*
 * Lists courses stored on the device for one tab and lets the user open or delete them. The tab
 * index from the "position" argument selects the stored type: 0 reads type "0" and 1 reads type
 * "1" through CourseDao. Loading is synchronous and needs no view model: loadData queries
 * CourseDao and hands the result to the adapter. The items field holds that same result, and both
 * the click and delete handlers index it by adapter position.
 */
package app.ui.fragment.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseDbBean;
import com.elvatro.user.app.ui.activity.course.ExpertsClassDetailActivity;
import com.elvatro.user.app.ui.activity.course.GoldCourseDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.adapter.CourseDbAdapter;
import app.databinding.RecyclerViewRefreshBinding;
import app.ui.dialog.FavoriteDialog;
import app.ui.helper.CourseDao;
import app.ui.helper.EmptyViewFactory;
import app.ui.helper.FileHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 已下载的课程
 */
public class DownloadedCourseFragment extends BaseFragment<RecyclerViewRefreshBinding, BaseViewModel> {

    public int pageNum = 1;
    public int tabType = 0;

    public CourseDbAdapter adapter;
    /**
     * Rows shown by the adapter, indexed by adapter position in onItemClick and deleteItem.
     * loadData replaces it on every refresh.
     */
    public List<CourseDbBean> items;


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_download;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadData();
    }

    /**
     * Tab 0 opens course detail with the local video path, its image and the database id as a
     * string. Tab 1 opens the expert class with the course id and param2.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (tabType == 0) {
            GoldCourseDetailActivity.launchWithVideo(getContext(),
                    this.items.get(position).getCourseId(),
                    this.items.get(position).getVideoPath(),
                    this.items.get(position).getVideoImg(),
                    ""+this.items.get(position).getId()
                    );
        } else if (tabType == 1) {
            ExpertsClassDetailActivity.launch(getContext(),
                    this.items.get(position).getCourseId(),
                    this.items.get(position).getParam2());
        } else {
            toast("详情");
        }
    }

    /**
     * 从本地删除数据库中的数据
     */
    private void deleteItem(int id, View view){

        String key = this.items.get(id).getVideoPath();
        boolean deleted = CourseDao.deleteByVideoPath(key);
        FileHelper.deleteFile(key);
        if (deleted){
            toast("删除成功");
        }
        items.remove(id);
        // Refreshes every row because an element was removed from the list at that position.
        adapter.notifyDataSetChanged();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the delete_text child reacts. Deletion waits for confirmation in the dialog and
        // uses the position captured at click time.
        if (view.getId() == R.id.delete_text) {
            // 删除
            FavoriteDialog dialog = new FavoriteDialog(getContext(), "删除");
            dialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteItem(position, v);
                }
            });
            dialog.show();
        }
    }


    public static DownloadedCourseFragment newInstance(int tabType) {
        DownloadedCourseFragment tabFragment = new DownloadedCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", tabType);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }



    @Override
    public void initView(Bundle savedInstanceState) {

        tabType = getArguments().getInt("position");

        initRecycler();
    }



    /**
     * Ends both indicators up front because the query below completes before this method returns,
     * so no later callback would end them.
     */
    public final void loadData() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();


        List<CourseDbBean> items = new ArrayList<>();
        // A tabType other than 0 or 1 keeps this empty list, so the adapter shows its empty view.
        this.items = new ArrayList<>();
        if (tabType == 0) {
            this.items = CourseDao.findByType("0");
        } else if (tabType == 1) {
            this.items = CourseDao.findByType("1");
        }
        // Replaces the whole adapter data set with the fresh query result.
        adapter.setNewData(this.items);
    }






    public final void initRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CourseDbAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(getContext(), binding.recyclerView));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // Load-more does nothing, since one query returns every stored row of the type.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {});
        // Triggers onRefresh, which runs loadData for the first time.
        binding.refreshLayout.autoRefresh();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }



}

package app.course.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.base.BaseFragment;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseClassTypeBean;
import com.elvatro.user.app.ui.fragment.course.CourseListFragment;
import com.elvatro.user.app.viewmodel.course.CourseViewModel;

import app.adapter.CourseClassTypeAdapter;
import app.ui.helper.TabPagerAdapter;
import app.databinding.PagerListTopBinding;

import e.f.a.a.a.BaseQuickAdapter;
import e.k.a.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts one list page per course class, with a vertical class list on one side; tapping a class
 * switches the pager to the page at the same index.
 */
public class CourseTabFragment extends BaseFragment<PagerListTopBinding, CourseViewModel> {
    public List<Fragment> fragments = new ArrayList<>();
    public List<CourseClassTypeBean> classTypes = new ArrayList<>();
    public CourseClassTypeAdapter classAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.pager_list_top;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.topBar.getIvFinish().setVisibility(View.GONE);
        applyStatusBarPadding();
        // The observer is registered before the load is requested, so the result of this call is
        // not missed.
        observeClassTypes();
        viewModel.isShowLoading = false;
        loadClassTypes();
    }

    public final void observeClassTypes() {
        viewModel.classTypes.g(this, this::onClassTypesLoaded);
    }

    private void onClassTypesLoaded(List<CourseClassTypeBean> dataList) {
        // A null result leaves the current list and views untouched; an empty list still builds an
        // empty class list and no pages.
        if (dataList != null) {
            classTypes = dataList;
            if (classTypes.size() > 0) {
                // The first class starts selected, matching the pager's initial page at index 0.
                classTypes.get(0).setSelect(true);
            }
            setupClassList();
        }
    }

    public final void loadClassTypes() {
        viewModel.loadClassTypes();
    }

    public void setupTabs() {
        // Page i is built from class i, so class list positions and pager positions stay aligned.
        for (int i = 0; i < classTypes.size(); i++) {
            CourseClassTypeBean.Children children = new CourseClassTypeBean.Children();
            children.setCourseCateName("全部");
            children.setSelect(true);
            // Each class gets a leading "全部" child that starts selected; running this twice on the
            // same beans would insert a second one.
            classTypes.get(i).getChildren().add(0, children);
            fragments.add(CourseListFragment.newInstance(i, classTypes.get(i)));
        }
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(1);
        // Swiping is turned off, so pages change only through the class list, which keeps the
        // highlighted class and the visible page in step.
        binding.viewPager.setScroll(false);
    }

    public void setupClassList() {
        classAdapter = new CourseClassTypeAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        classAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only one class stays selected: all are cleared before the tapped one is marked.
                for (int i = 0; i < classAdapter.getData().size(); i++) {
                    classAdapter.getData().get(i).setSelect(false);
                }
                classAdapter.getData().get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                binding.viewPager.setCurrentItem(position, false);
            }
        });
        binding.recyclerView.setAdapter(classAdapter);
        classAdapter.b0(classTypes);
        // Pages are created only after the class data is in the adapter.
        setupTabs();
    }

    public final void applyStatusBarPadding() {
        binding.container.setPadding(0, h_2.z(this) - 1, 0, 0);
    }
}

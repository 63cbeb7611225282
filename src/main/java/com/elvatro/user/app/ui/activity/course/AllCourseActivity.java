/*
 * Shows every course class type as a vertical list next to a pager that holds one course-list page
 * per type. The view model's class-type LiveData drives the screen: each non-null emission
 * replaces classTypes and rebuilds the list adapter and the pages, so list row i and page i refer
 * to the same type. Tapping a row selects it and switches the pager. The top-bar right icon opens
 * course search.
 */
package com.elvatro.user.app.ui.activity.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.bean.CourseClassTypeBean;
import com.elvatro.user.app.ui.fragment.course.CourseListFragment;
import com.elvatro.user.app.viewmodel.course.CourseViewModel;

import app.adapter.CourseClassTypeAdapter;
import app.ui.helper.TabPagerAdapter;
import app.databinding.PagerListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import com.elvatro.user.app.R;

public class AllCourseActivity extends BaseActivity<PagerListBinding, CourseViewModel> implements View.OnClickListener {

    /**
     * One CourseListFragment per entry of classTypes, in the same order; initFragments fills it.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<CourseClassTypeBean> classTypes = new ArrayList<>();

    public CourseClassTypeAdapter classTypeAdapter;

    /**
     * The raw list from the LiveData is stored as it is, and setupClassList rebuilds the list and
     * pages from it; a null emission leaves the screen unchanged.
     */
    private void onClassTypesLoaded(List data) {
        if (data != null) {
            classTypes = data;
            setupClassList();
        }
    }


    public static void launch(Context context) {
        context.startActivity(new Intent(context, AllCourseActivity.class));
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // The observer is attached here so that the result of loadClassTypes reaches
        // onClassTypesLoaded and builds the list and pages.
        observeClassTypes();
        mViewModel.loadClassTypes();
        mBinding.topBar.getIvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchCourseActivity.startWithType(AllCourseActivity.this, 0);
            }
        });
    }

    public void initFragments() {
        // For each type, a selected "全部" child is inserted at index 0 of its children before the
        // type goes to its fragment. For example, children [A, B] become ["全部", A, B] with the
        // first entry selected. The fragment also receives the type's index i.
        for (int i = 0; i < classTypes.size(); i++) {
            CourseClassTypeBean.Children children = new CourseClassTypeBean.Children();
            children.setCourseCateName("全部");
            children.setSelect(true);
            classTypes.get(i).getChildren().add(0,children);
            fragments.add(CourseListFragment.newInstance(i, classTypes.get(i)));
        }

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.viewPager.setOffscreenPageLimit(1);
        mBinding.viewPager.setScroll(false);
    }


    public void setupClassList() {
        classTypeAdapter = new CourseClassTypeAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        classTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection: every row is cleared, then the tapped row is marked
                // and the list is redrawn.
                for(int i=0;i<classTypeAdapter.getData().size();i++){
                    classTypeAdapter.getData().get(i).setSelect(false);
                }
                classTypeAdapter.getData().get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                // Switches pages without animation. Row position equals page index only because
                // fragments were added in the same order as the adapter data.
                mBinding.viewPager.setCurrentItem(position,false);
            }
        });
        mBinding.recyclerView.setAdapter(classTypeAdapter);

        classTypeAdapter.setNewData(classTypes);

        initFragments();
    }


    public final void observeClassTypes() {
        mViewModel.classTypes.observe(this, list -> onClassTypesLoaded(list));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_all_course;
    }

    @Override
    public void onClick(View v) {

    }
}

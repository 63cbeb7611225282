/*
 * Shows one course class type as a filterable, paged course list. Sub-category chips, an industry
 * drop-down and a category drop-down each set a filter field, reset pageNum to 1 and call
 * loadCourses, which sends every filter to CourseViewModel. Results come back through the three
 * LiveData observers registered in observeViewModel: tabs fill the category drop-down, course
 * pages fill the list and end the refresh or load-more animation, and class type children rebuild
 * the chips and start a new search. Pull-to-refresh requests the children first, so the chips are
 * rebuilt before courses reload; load-more only increments pageNum.
 */
package com.elvatro.user.app.ui.fragment.course;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseBean;
import com.elvatro.user.app.bean.CourseClassTypeBean;
import com.elvatro.user.app.bean.TabBean;
import com.elvatro.user.app.ui.activity.course.GoldCourseDetailActivity;
import com.elvatro.user.app.viewmodel.course.CourseViewModel;

import app.adapter.CourseAdapter3;
import app.adapter.CourseChildTypeAdapter;
import app.databinding.HomeRefreshBinding;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.ui.dialog.TabPopupWindow;
import app.ui.helper.AppBarStateChangeListener;
import app.ui.helper.RefreshHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends BaseFragment<HomeRefreshBinding, CourseViewModel> {
    private CourseChildTypeAdapter courseClassAdapter;

    /**
     * Parent class type id, taken from the bundle's classTypeBean and sent unchanged with every
     * search and every refresh.
     */
    private String classTypeId = null;
    /**
     * Selected sub-category id; it starts empty and is set by a chip click or by
     * showCourseClasses, which matches it against the rebuilt chip list.
     */
    private String courseCateId = "";
    private String industryId;

    //课程分类标签
    private List<TabBean> categoryTabs = new ArrayList<>();

    private CourseClassTypeBean classTypeBean;
    private CourseAdapter3 courseAdapter;

    /**
     * Category filter, sent as a string; it is set from the tab chosen in the category popup.
     */
    protected int categoryId = 0;

    /**
     * Industry filter: 0 sends a null industry id, and 1 to 3 are set from the industry popup's
     * positions.
     */
    protected int industryType = 0; //查全部

    private int position = 0;
    /**
     * 1-based page number; every filter change and every refresh resets it to 1, and load-more
     * increments it.
     */
    private int pageNum = 1;



    @Override
    public void initView(Bundle savedInstanceState) {
        // Arguments come from newInstance; without them, position and classTypeBean keep their
        // defaults and no chips are set up.
        Bundle bundle = getArguments();
        if(bundle != null){
            position = bundle.getInt("position",0);
            classTypeBean = (CourseClassTypeBean) bundle.getSerializable("classTypeBean");
            classTypeId = classTypeBean.getCourseCateId();
        }

        // Observers are attached before initCourseList issues the first search, and
        // setupCourseList creates courseAdapter before that search, so showCourses has an adapter
        // to fill.
        observeViewModel();

        setupAppBarListener();

        initClassList();

        initCourseList();

        Glide.with(getContext()).load(R.drawable.default_top_shape).centerCrop().into(binding.avatarImage);
    }



    /**
     * Stores position and the serializable class type in the arguments bundle that initView reads
     * back.
     */
    public static CourseListFragment newInstance(int position,CourseClassTypeBean classTypeBean) {
        CourseListFragment fragment = new CourseListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        bundle.putSerializable("classTypeBean",classTypeBean);

        fragment.setArguments(bundle);
        return fragment;
    }

    //初始化课目列表
    private void initClassList(){
        if(classTypeBean != null){
            setupClassAdapter();
        }
    }


    //初始化课程列表
    private void initCourseList(){
        setupCourseList();
        loadCourses();
    }



    /**
     * Turns industryType into the id sent to the view model, so 0 gives null and 2 gives "2". It
     * also requests the category tabs again on every call. categoryId and pageNum go as strings,
     * so 3 and 1 become "3" and "1".
     */
    private void loadCourses() {
        if(0==industryType){
            industryId=null;
        }else {
            industryId=""+industryType;
        }
        viewModel.loadTabs();
        viewModel.searchCourses(industryId,null,classTypeId,courseCateId,""+categoryId,null,""+pageNum,null);
    }

    /**
     * Refills categoryTabs in place and puts a tab named 课程分类 in front, so popup index 0 is always
     * that heading tab and the received tabs start at index 1.
     */
    private void addCategoryTabs(List<TabBean> result) {
        categoryTabs.clear();
        categoryTabs.addAll(result);

        TabBean tabBean = new TabBean();
        tabBean.setName("课程分类");
        categoryTabs.add(0,tabBean);
    }


    private void setupAppBarListener(){
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // A collapsed bar shows the header layout and an idle bar hides it; any other
                // state leaves its visibility as it is.
                if (state == State.COLLAPSED) {
                    binding.headerLayout.setVisibility(View.VISIBLE);
                }
                if (state == State.IDLE) {
                    binding.headerLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onOffsetChangeStarted(AppBarLayout appBarLayout) {
            }
        });
    }

    public void setupClassAdapter(){
        courseClassAdapter = new CourseChildTypeAdapter();
        // The raw ints are the Flexbox constants for wrap, row direction, stretch alignment and
        // start justification, so chips flow left to right and wrap onto new lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setAlignItems(4);
        flexboxLayoutManager.setJustifyContent(0);
        binding.secondList.setLayoutManager(flexboxLayoutManager);


        courseClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: clear every chip, mark the tapped one, redraw, then search
                // page 1 with that chip's category id.
                for(int i = 0; i < courseClassAdapter.getData().size(); i ++){
                    courseClassAdapter.getData().get(i).setSelect(false);
                }
                courseClassAdapter.getData().get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                courseCateId=courseClassAdapter.getData().get(position).getCourseCateId();
                pageNum = 1;
                loadCourses();
            }
        });
        binding.secondList.setAdapter(courseClassAdapter);
        courseClassAdapter.setNewData(classTypeBean.getChildren());
    }

    public  void setupCourseList(){
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Keeps all filters and asks for the next page; showCourses later receives the new
                // pageNum along with the data.
                pageNum ++;
                loadCourses();
            }

        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads the sub-categories without the loading dialog. showCourseClasses
                // then restores the chip selection and runs the course search, and that search's
                // result ends the refresh.
                pageNum = 1;
                viewModel.isShowLoading = false;
                viewModel.loadClassTypeChildren(classTypeId);
            }
        });
        courseAdapter = new CourseAdapter3();

        binding.thirdList.setLayoutManager(new LinearLayoutManager(getContext()));

        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped course, identified by its course id.
                CourseBean courseBean  = (CourseBean) adapter.getData().get(position);
                GoldCourseDetailActivity.launch(getContext(),courseBean.getCourseId());
            }
        });
        binding.thirdList.setAdapter(courseAdapter);
    }

    private void observeViewModel() {
        // Bound to the view lifecycle, so updates stop when the fragment's view is destroyed.
        viewModel.tabs.observe(getViewLifecycleOwner(),this::addCategoryTabs);
        viewModel.coursePages.observe(getViewLifecycleOwner(),courseBean -> showCourses(courseBean));
        viewModel.classTypeChildren.observe(getViewLifecycleOwner(),classTypeBeans -> showCourseClasses(classTypeBeans));
    }



    private void showCourses(PageBean<CourseBean> courseBean) {
        // Both end calls run on every result, whichever of refresh or load-more started the
        // request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Shows the total count from the page, so a total of 12 displays 共12门课程.
        binding.scoreText.setText("共"+courseBean.getTotal()+"门课程");
        // pageNum is the page just requested, so the helper receives the page number and its rows
        // together.
        RefreshHelper.handleListResult(pageNum,courseBean.getData(),courseAdapter,binding.refreshLayout);
    }


    private void showCourseClasses(List<CourseClassTypeBean.Children> classTypeBeans){
        dismissLoading();
        // Records whether any entry matched the current courseCateId.
        boolean flag = false;
        CourseClassTypeBean.Children classChild = new CourseClassTypeBean.Children();
        classChild.setCourseCateName("全部");
        classChild.setSelect(true);
        // A 全部 entry is inserted at index 0 of the received list itself. The loop below then
        // clears every selection flag, including the one just set on it.
        classTypeBeans.add(0,classChild);
        for(int i = 0; i < classTypeBeans.size(); i ++){
            classTypeBeans.get(i).setSelect(false);
            // TextUtils.equals treats two nulls as equal, so an entry is selected when its id
            // equals courseCateId, null included.
            if(TextUtils.equals(classTypeBeans.get(i).getCourseCateId(), courseCateId)){
                classTypeBeans.get(i).setSelect(true);
                courseCateId=classTypeBeans.get(i).getCourseCateId();
                flag = true;
            }
        }
        // When nothing matches, for example because the chosen sub-category is no longer in the
        // list, select the first entry, 全部, and take its id as the filter.
        if(!flag){
            classTypeBeans.get(0).setSelect(true);
            courseCateId=classTypeBeans.get(0).getCourseCateId();
        }

        // Chips are replaced before searching, so the chips shown and courseCateId stay in step.
        courseClassAdapter.setNewData(classTypeBeans);
        loadCourses();
    }

    @SingleClick
    @OnClick({R.id.levelText, R.id.nameText})
    public void onClick(View view) {
        TabPopupWindow popupWindow;
        switch (view.getId()) {
            case R.id.levelText:
                // Popup mode 0 shows the industry list, with industryType as the current choice.
                popupWindow = new TabPopupWindow(getContext(),0,null,industryType);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setOnTabSelectListener(new TabPopupWindow.OnTabSelectListener() {
                    @Override
                    public void onTabSelected(TabBean tab, int position) {
                        // Positions 0 to 3 set the label and industryType. Any other position
                        // leaves both unchanged but still reloads page 1.
                        switch (position){
                            case 0:
                                binding.levelText.setText("行业类别");
                                industryType=0;
                                break;
                            case 1:
                                binding.levelText.setText("财税");
                                industryType=1;
                                break;
                            case 2:
                                binding.levelText.setText("审计");
                                industryType=2;
                                break;
                            case 3:
                                binding.levelText.setText("人资");
                                industryType=3;
                                break;
                        }
                        pageNum = 1;
                        loadCourses();
                    }
                });
                popupWindow.setFocusable(true);
                popupWindow.showAsDropDown(binding.levelText);

                break;
            case R.id.nameText:
                // Popup mode 1 shows categoryTabs, with categoryId as the current choice.
                popupWindow = new TabPopupWindow(getContext(), 1,categoryTabs,categoryId);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setOnTabSelectListener(new TabPopupWindow.OnTabSelectListener() {
                    @Override
                    public void onTabSelected(TabBean tab, int position) {
                        // The chosen tab's id becomes the category filter and its name becomes the
                        // button label; picking the heading tab at index 0 uses that tab's own id.
                        categoryId = tab.getId();
                        binding.nameText.setText(tab.getName());
                        pageNum = 1;
                        loadCourses();
                    }
                });
                popupWindow.setFocusable(true);
                popupWindow.showAsDropDown(binding.nameText);

                break;
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.home_refresh;
    }








}

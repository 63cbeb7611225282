/*
 * Runs a paged keyword search whose target is set by courseType: 0 searches courses, 1 lists
 * exams, and 2 searches courses with one extra fixed argument. initView reads the mode, creates
 * the course view model for modes 0 and 2, builds the matching adapter, subscribes to results and
 * wires the input. The keyboard search action, the search button, pull-to-refresh and load-more
 * all set pageNo and call loadData, which sends the request for the current mode. Observers stop
 * the spinners and hand each page to RefreshHelper with the current pageNo.
 */
package com.elvatro.user.app.ui.activity.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseBean;
import com.elvatro.user.app.bean.EduExamListBean;
import com.elvatro.user.app.ui.activity.home.ExaminationDetailActivity;
import com.elvatro.user.app.viewmodel.course.CourseViewModel;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;

import app.adapter.CourseAdapter3;
import app.adapter.ExamListAdapter;
import app.databinding.SearchListBinding2;
import app.ui.helper.EmptyViewFactory;
import com.blankj.utilcode.util.KeyboardUtils;
import app.ui.helper.RefreshHelper;
import app.util2.AppHelper;
import app.inject.SingleClick;
import app.inject.OnClick;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

public class SearchCourseActivity extends BaseActivity<SearchListBinding2, EduViewModel> {
    /**
     * Created only for modes 0 and 2. It stays null in mode 1, which uses the activity's own
     * EduViewModel instead.
     */
    public CourseViewModel courseViewModel;
    public CourseAdapter3 courseAdapter;
    public ExamListAdapter examAdapter;
    public String searchKeyword;
    /**
     * 1-based page index shared by requests and result handling. A new search or a refresh resets
     * it to 1, and load-more adds 1.
     */
    public int pageNo = 1;
    /**
     * 0 by default, or the launch extra. It selects both the adapter in setupList and the request
     * in loadData.
     */
    public int courseType = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.search_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getIntent().hasExtra("courseType")) {
            courseType = getIntent().getIntExtra("courseType", 0);
        }
        // This must run before observeData, which subscribes to coursePages only when this model
        // exists.
        if (courseType == 2 || courseType == 0) {
            courseViewModel = new CourseViewModel();
        }
        setupList();
        observeData();
        mBinding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is trimmed, and the page resets to 1 so the result is handled as
                    // a first page.
                    searchKeyword = mBinding.searchInput.getText().toString().trim();
                    KeyboardUtils.hideSoftInput(SearchCourseActivity.this);
                    pageNo = 1;
                    loadData();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        mBinding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int selectionStart = mBinding.searchInput.getSelectionStart();
                // Index of the character just before the cursor. The check needs it above 0, so a
                // cursor at position 0 or 1 skips it.
                int selectionEnd = selectionStart - 1;
                if (selectionEnd > 0) {
                    if (isEmojiChar(s.charAt(selectionEnd))) {
                        // An emoji outside the basic plane is two chars, a surrogate pair, so two
                        // chars are removed from the end of the text. For example, "ab" plus a
                        // pair (length 4) becomes "ab".
                        mBinding.searchInput.getText().delete(s.length() - 2, s.length());
                        // The toast tells the user that emoji input is not supported.
                        AppHelper.showToast(SearchCourseActivity.this, "不支持输入表情符号");
                    }
                }
            }
        });
    }

    public void setupList() {
        // Refresh and load-more are wired in every mode; their handlers only move pageNo and call
        // loadData.
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        if (courseType == 0) {
            courseAdapter = new CourseAdapter3();
            mBinding.itemList.setLayoutManager(new LinearLayoutManager(this));
            courseAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this, mBinding.itemList));
            // Opens the course detail for the tapped item's course id.
            courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    GoldCourseDetailActivity.launch(SearchCourseActivity.this, courseAdapter.getItem(position).getCourseId());
                }
            });
            courseAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this, mBinding.itemList));
            mBinding.itemList.setAdapter(courseAdapter);
        } else if (courseType == 1) {
            examAdapter = new ExamListAdapter();
            mBinding.itemList.setLayoutManager(new LinearLayoutManager(this));
            examAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this, mBinding.itemList));
            examAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
            // In mode 1 only taps on child views act. They open the exam detail with the item's
            // course id, order id, titles, total score and pass value.
            examAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    EduExamListBean bean = (EduExamListBean) adapter.getData().get(position);
                    ExaminationDetailActivity.start(SearchCourseActivity.this, bean.getCourseId(), bean.getOrderId(), bean.getCourseTitle(), bean.getCourseFamilyName(), bean.getCourseConfs().getTotalScore(), bean.getCourseConfs().getPass());

                }
            });
            mBinding.itemList.setAdapter(examAdapter);
        } else if (courseType == 2) {
            // Mode 2 uses the same adapter type as mode 0, but its click reads the item from the
            // adapter's data list instead of getItem.
            courseAdapter = new CourseAdapter3();
            mBinding.itemList.setLayoutManager(new LinearLayoutManager(this));
            courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // 跳课程详情
                    CourseBean bean = (CourseBean) adapter.getData().get(position);
                    GoldCourseDetailActivity.launch(SearchCourseActivity.this, bean.getCourseId());
                }
            });
            courseAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this, mBinding.itemList));
            mBinding.itemList.setAdapter(courseAdapter);
        }
    }

    public final void observeData() {
        // Always subscribed, though exam results are only requested in mode 1.
        mViewModel.examPage.observe(this, new Observer<PageBean<EduExamListBean>>() {
            @Override
            public void onChanged(PageBean<EduExamListBean> pageBean) {
                dismissLoading();
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // A null exam page is passed on as an empty list, so an empty result is applied
                // for the current pageNo.
                RefreshHelper.handleListResult(pageNo, pageBean.getData() != null ? pageBean.getData() : new ArrayList<>(), examAdapter, mBinding.refreshLayout);
            }
        });
        if (courseViewModel != null) {
            // Course pages from both course modes arrive here and are handled by onPageLoaded.
            courseViewModel.coursePages.observe(this, pageBean -> {
                onPageLoaded(pageBean);
            });

        }

    }

    @SingleClick
    @OnClick({R.id.back, R.id.search_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.search_btn:
                // The button starts a new search from page 1, like the keyboard action.
                searchKeyword = mBinding.searchInput.getText().toString();
                pageNo = 1;
                loadData();
                break;
        }
    }

    public final void loadData() {
        if (courseType == 1) {
            // Exam list request: the page number and a fixed page size of 10, both as strings,
            // plus the keyword.
            mViewModel.loadExamList(pageNo + "", "10", searchKeyword);
        } else if (courseType == 2) {
            // Mode 2 passes "1" as the fifth argument and sends the request even when the keyword
            // is empty.
            courseViewModel.searchCourses(null, searchKeyword, null, null, "1", null, pageNo + "", null);
        } else {
            // Mode 0 queries only with a non-empty keyword. Otherwise it stops the spinners and,
            // only if the list already has items, hands RefreshHelper an empty page for the
            // current pageNo.
            if (!TextUtils.isEmpty(searchKeyword)) {
                courseViewModel.searchCourses(null, searchKeyword, null, null, null, null, pageNo + "", null);
            } else {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                if (courseAdapter.getData() != null && courseAdapter.getData().size() > 0) {
                    RefreshHelper.handleListResult(pageNo, new ArrayList<>(), courseAdapter, mBinding.refreshLayout);

                }
            }
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        loadData();
    }

    /**
     * Moves to the next page before loading, for example from 1 to 2. The observers then pass this
     * new pageNo to RefreshHelper.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNo += 1;
        loadData();
    }

    private void onPageLoaded(PageBean<CourseBean> pageBean) {
        dismissLoading();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        RefreshHelper.handleListResult(pageNo, pageBean.getData(), courseAdapter, mBinding.refreshLayout);
    }

    /**
     * Launches in the given mode, 0, 1 or 2, as handled by setupList and loadData.
     */
    public static void startWithType(Context context, int type) {
        Intent intent = new Intent(context, SearchCourseActivity.class);
        intent.putExtra("courseType", type);
        context.startActivity(intent);
    }

    // Returns true for characters that the search input rejects
    public static boolean isEmojiChar(char c) {
        // && binds tighter than ||, so the first group matches control chars other than NUL, tab,
        // LF and CR, plus the surrogates 0xD800 to 0xDFFF; the second matches the private use
        // range. For example, 0xDE00, the low half of an emoji's surrogate pair, returns true,
        // while 'a' (0x61) returns false.
        return c != 0x0 && c != 0x9 && c != 0xA && c != 0xD && (c < 0x20 || (c > 0xD7FF && c < 0xE000))
                || (c >= 0xE000 && c <= 0xF8FF)
                || (c >= 0x10000 && c <= 0x10FFFF);
    }
}

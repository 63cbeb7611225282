/*
 * Runs a course exam screen. It reads the course and score details from the launching Intent and
 * asks EduViewModel for the questions. The questions are split by subject type into three lists,
 * each shown in its own RecyclerView. On confirm, it gathers each question's selected options into
 * a JSON answer list and passes it to submitExam. About one second after setup, a delayed Runnable
 * fills in the header. When examResult arrives, showResult shows the score, and on a fail it
 * refills the same three list fields, through new ExamAdapter2 adapters, with the user's and the
 * correct options.
 */
package com.elvatro.user.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.bean.ExamAnswerBean;
import com.elvatro.user.app.bean.ExamBean;
import com.elvatro.user.app.bean.ExamResultBean;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;

import app.inject.OnClick;
import app.inject.SingleClick;
import app.adapter.ExamAdapter;
import app.adapter.ExamAdapter2;
import app.databinding.TopBarScrollBinding;

import skeleton.view.core.ViewHelper;
import skeleton.view.core.ViewAnimator;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;
import com.blankj.utilcode.util.GsonUtils;

/**
 * Both ViewModel observers, the click handler and the adapters work on the same three list fields,
 * which are cleared or appended to in place rather than replaced.
 */
public class ExaminationDetailActivity extends BaseActivity<TopBarScrollBinding, EduViewModel> implements View.OnClickListener {
    public Handler handler = new Handler();
    public ViewHelper timerHelper;
    public ExamAdapter singleAdapter;
    public ExamAdapter multiAdapter;
    public ExamAdapter judgeAdapter;
    public ExamAdapter2 singleResultAdapter;
    public ExamAdapter2 multiResultAdapter;
    public ExamAdapter2 judgeResultAdapter;
    /**
     * Created on the first confirm click, then cleared and reused on later clicks so each
     * submission holds only the current answers.
     */
    public List<ExamAnswerBean> answerList;
    /**
     * Points in turn at each adapter's data while answers are collected.
     */
    public List<ExamBean> examList;
    public List<ExamBean> judgeList;
    public List<ExamBean> multiChoiceList;
    public List<ExamBean> singleChoiceList;
    /**
     * These defaults are overwritten in initView by getStringExtra, which returns null for a
     * missing extra, so bindHeaderText replaces null score strings with "" before building its
     * text.
     */
    public String courseId = "";
    public String orderId = "";
    public String courseTitle = "";
    public String courseName = "";
    public String totalScore = "";
    public String passScore = "";

    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            bindHeaderText();
        }
    };

    @Override
    public int getLayoutRes() {
        return R.layout.activity_examination_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The keys read here must match the ones written by start(); the pass mark travels under
        // "pass".
        courseId = getIntent().getStringExtra("courseId");
        orderId = getIntent().getStringExtra("orderId");
        courseTitle = getIntent().getStringExtra("courseTitle");
        courseName = getIntent().getStringExtra("courseName");
        totalScore = getIntent().getStringExtra("totalScore");
        passScore = getIntent().getStringExtra("pass");
        setupProgressViews();
        // The adapters must exist before observeViewModel, because the exams observer calls
        // setNewData on them.
        setupRecyclerViews();
        observeViewModel();
        // Runs last, so the observers and adapters are already in place when results are
        // delivered.
        loadExamination();
    }

    /**
     * 根据课程ID和订单ID加载考核信息。
     */
    public final void loadExamination() {
        mViewModel.loadExams(courseId, orderId);
    }

    public final void setupProgressViews() {
        timerHelper = new ViewHelper();
        // The header views are handed to timerHelper, which is shown in scheduleRefresh and hidden
        // in bindHeaderText once the real text is set.
        timerHelper.addViews(
                ViewAnimator.create(mBinding.dateText, 7),
                ViewAnimator.create(mBinding.statusText, 7),
                ViewAnimator.create(mBinding.titleText, 7),
                ViewAnimator.create(mBinding.detailText, 7),
                ViewAnimator.create(mBinding.nameText, 7),
                ViewAnimator.create(mBinding.remarkText, 7),
                ViewAnimator.create(mBinding.countText, 7));
        scheduleRefresh();
    }

    /**
     * thirdList shows single-choice questions, secondList multiple-choice and firstList judgement
     * questions; showResult keeps the same mapping when it swaps adapters.
     */
    public final void setupRecyclerViews() {
        mBinding.thirdList.setLayoutManager(new LinearLayoutManager(this));
        singleAdapter = new ExamAdapter();
        mBinding.thirdList.setAdapter(singleAdapter);

        mBinding.secondList.setLayoutManager(new LinearLayoutManager(this));
        multiAdapter = new ExamAdapter();
        mBinding.secondList.setAdapter(multiAdapter);

        mBinding.firstList.setLayoutManager(new LinearLayoutManager(this));
        judgeAdapter = new ExamAdapter();
        mBinding.firstList.setAdapter(judgeAdapter);
    }

    public final void observeViewModel() {
        singleChoiceList = new ArrayList<>();
        multiChoiceList = new ArrayList<>();
        judgeList = new ArrayList<>();

        mViewModel.exams.observe(this, new Observer<List<ExamBean>>() {
            @Override
            public void onChanged(List<ExamBean> examBeans) {
                // 将考试数据按题型分类，并为每个分类设置索引。
                for (int i = 0; i < examBeans.size(); i++) {
                    // Subject type "1" is single choice, "2" is multiple choice, and any other
                    // value is judgement. setIndex gives each question its 1-based position within
                    // its own list. For example, types [1,3,1,2] give single-choice indexes 1 and
                    // 2, multiple-choice index 1 and judgement index 1.
                    if (examBeans.get(i).getSubjectType().equals("1")) {
                        singleChoiceList.add(examBeans.get(i));
                        singleChoiceList.get(singleChoiceList.size() - 1).setIndex(singleChoiceList.size());
                    } else if (examBeans.get(i).getSubjectType().equals("2")) {
                        multiChoiceList.add(examBeans.get(i));
                        multiChoiceList.get(multiChoiceList.size() - 1).setIndex(multiChoiceList.size());
                    } else {
                        judgeList.add(examBeans.get(i));
                        judgeList.get(judgeList.size() - 1).setIndex(judgeList.size());
                    }
                }
                // 没有对应类型的考题时，隐藏相应的UI元素。
                if (singleChoiceList.size() == 0) {
                    // bodyLayout goes with single choice, footerLayout with multiple choice and
                    // headerLayout with judgement, matching the list mapping above.
                    mBinding.bodyLayout.setVisibility(View.GONE);
                }
                if (multiChoiceList.size() == 0) {
                    mBinding.footerLayout.setVisibility(View.GONE);
                }
                if (judgeList.size() == 0) {
                    mBinding.headerLayout.setVisibility(View.GONE);
                }
                // 将分类后的考题列表设置给相应的适配器。
                singleAdapter.setNewData(singleChoiceList);
                multiAdapter.setNewData(multiChoiceList);
                judgeAdapter.setNewData(judgeList);
            }
        });

        mViewModel.examResult.observe(this, new Observer<ExamResultBean>() {
            @Override
            public void onChanged(ExamResultBean examResultBean) {
                showResult(examResultBean);
            }
        });
    }

    /**
     * Runs from refreshRunnable about one second after setupProgressViews.
     */
    public final void bindHeaderText() {
        timerHelper.hide();
        mBinding.dateText.setText(courseTitle);
        mBinding.statusText.setText(courseName);
        if (totalScore == null) {
            totalScore = "";
        }
        // A totalScore of "100" gives "满分:100分"; a missing value gives "满分:分".
        mBinding.titleText.setText("满分:" + totalScore + "分");
        if (passScore == null) {
            passScore = "";
        }
        mBinding.detailText.setText("及格:" + passScore + "分");
        mBinding.remarkText.setText("分");
    }

    public final void showResult(ExamResultBean bean) {
        // Only the exact string "true" counts as a pass; any other value takes the fail branch.
        boolean isPass = bean.getIsPass().equals("true");
        mBinding.nameText.setText(bean.getUserTotalScore());
        // In both outcomes leftLayout is hidden and rightLayout shown; the branches differ in the
        // message, the colours, the background, whether emptyLayout is visible and, on a fail, the
        // answer review.
        mBinding.leftLayout.setVisibility(View.GONE);
        if (isPass) {
            mBinding.rightLayout.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);
            mBinding.countText.setText("恭喜！您的考核已通过");
            mBinding.countText.setTextColor(Color.parseColor("#1FAC73"));
            mBinding.nameText.setTextColor(Color.parseColor("#1FAC73"));
            mBinding.remarkText.setTextColor(Color.parseColor("#1FAC73"));
            mBinding.bottomLayout.setBackgroundResource(R.drawable.shape_circle110_f1fff9);
        } else {
            mBinding.rightLayout.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.VISIBLE);
            mBinding.countText.setText("不及格! 别灰心再接再厉");
            mBinding.countText.setTextColor(Color.parseColor("#E63131"));
            mBinding.nameText.setTextColor(Color.parseColor("#E63131"));
            mBinding.remarkText.setTextColor(Color.parseColor("#E63131"));
            mBinding.bottomLayout.setBackgroundResource(R.drawable.shape_circle110_ffeeee);
            // 显示考题和用户答案的比较。
            singleResultAdapter = new ExamAdapter2();
            mBinding.thirdList.setAdapter(singleResultAdapter);
            multiResultAdapter = new ExamAdapter2();
            mBinding.secondList.setAdapter(multiResultAdapter);
            judgeResultAdapter = new ExamAdapter2();
            mBinding.firstList.setAdapter(judgeResultAdapter);
            // Cleared so the review lists hold only the returned examination and not the questions
            // loaded earlier.
            singleChoiceList.clear();
            multiChoiceList.clear();
            judgeList.clear();

            // Entry i of getUserAnswer is paired with entry i of getExamination, so both lists
            // must be in the same order and userAnswer must be at least as long. setOptions
            // receives the user's choice and setAnswers the correct one.
            for (int i = 0; i < bean.getExamination().size(); i++) {
                bean.getExamination().get(i).setOptions(bean.getUserAnswer().get(i).getUserOption());
                bean.getExamination().get(i).setAnswers(bean.getUserAnswer().get(i).getTrueOption());
                if (bean.getExamination().get(i).getSubjectType().equals("1")) {
                    singleChoiceList.add(bean.getExamination().get(i));
                    singleChoiceList.get(singleChoiceList.size() - 1).setIndex(singleChoiceList.size());
                } else if (bean.getExamination().get(i).getSubjectType().equals("2")) {
                    multiChoiceList.add(bean.getExamination().get(i));
                    multiChoiceList.get(multiChoiceList.size() - 1).setIndex(multiChoiceList.size());
                } else {
                    judgeList.add(bean.getExamination().get(i));
                    judgeList.get(judgeList.size() - 1).setIndex(judgeList.size());
                }
            }

            singleResultAdapter.setNewData(singleChoiceList);
            multiResultAdapter.setNewData(multiChoiceList);
            judgeResultAdapter.setNewData(judgeList);

        }
    }

    /**
     * 安排下一次刷新。
     */
    public final void scheduleRefresh() {
        // Calling removeCallbacks before postDelayed means repeated calls leave at most one
        // pending header refresh.
        timerHelper.show();
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 1000L);
    }

    /**
     * 处理视图点击事件。
     */
    @Override
    @SingleClick
    @OnClick(R.id.tv_confirm)
    public void onClick(View v) {
        // Answers are added in a fixed order: single choice, then multiple choice, then judgement.
        // Each answer carries the question's subjectId, subjectType and currently selected
        // options.
        if (v.getId() == R.id.tv_confirm) {
            // 用户确认提交答案。
            if (answerList == null) {
                answerList = new ArrayList<>();
            } else {
                answerList.clear();
            }
            examList = singleAdapter.getData();
            for (int i = 0; i < examList.size(); i++) {
                answerList.add(new ExamAnswerBean(examList.get(i).getSubjectId(), examList.get(i).getSubjectType(), examList.get(i).getOptions()));
            }
            examList = multiAdapter.getData();
            for (int i = 0; i < examList.size(); i++) {
                answerList.add(new ExamAnswerBean(examList.get(i).getSubjectId(), examList.get(i).getSubjectType(), examList.get(i).getOptions()));
            }
            examList = judgeAdapter.getData();
            for (int i = 0; i < examList.size(); i++) {
                answerList.add(new ExamAnswerBean(examList.get(i).getSubjectId(), examList.get(i).getSubjectType(), examList.get(i).getOptions()));
            }
            // 提交答案。
            String answerJson = GsonUtils.toJson(answerList);
            mViewModel.submitExam(courseId, orderId, answerJson);
        }
    }

    /**
     * Writes the extras that initView reads, using the same keys.
     */
    public static void start(Context context, String courseId, String orderId, String courseTitle, String courseName, String totalScore, String pass) {
        Intent intent = new Intent(context, ExaminationDetailActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("courseTitle", courseTitle);
        intent.putExtra("courseName", courseName);
        intent.putExtra("totalScore", totalScore);
        intent.putExtra("pass", pass);
        context.startActivity(intent);
    }
}

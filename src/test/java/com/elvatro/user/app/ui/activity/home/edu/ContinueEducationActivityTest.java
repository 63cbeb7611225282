/*
 * Runs the whole continuing-education flow in one test. It buys a course and settles it with
 * StubServer.pay, watches part of a lesson, passes an exam, sees the archived score, and then
 * checks the saved study progress and the study filter. The steps share server state, so their
 * order matters. The study tab has a course only after the payment, the archive has a score only
 * after the exam, and the progress check depends on the lesson screen having been destroyed. tab,
 * layout and choose give each screen the layout passes it needs before its rows can be clicked.
 */
package com.elvatro.user.app.ui.activity.home.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.R;
import com.elvatro.user.app.ui.activity.course.OnlineCourseDetailActivity;
import com.elvatro.user.app.ui.activity.home.ExaminationDetailActivity;
import com.elvatro.user.app.ui.fragment.home.edu.EducationCourseFragment;
import com.elvatro.user.app.ui.fragment.home.edu.EducationExaminationFragment;
import com.elvatro.user.app.ui.fragment.home.edu.EducationFilingsFragment;
import com.elvatro.user.app.ui.fragment.home.edu.EducationOnlineStudyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.inject.ViewInjector;
import app.ui.dialog.PayTypeDialog;
import stub.server.StubServer;

/**
 * 继续教育 — 选课、支付、网上学习、考试、档案：学习进度、考试成绩与档案存在服务器上
 */
@RunWith(RobolectricTestRunner.class)
public class ContinueEducationActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        AccountHelper.exit();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** 点底部的第 i 个标签，排版一帧 */
    private static void tab(ContinueEducationActivity edu, int i) {
        // Laying out first makes sure the tab bar's rows exist; the frames after the click let the
        // newly shown fragment build its views.
        AppRun.frame(edu);
        edu.mBinding.recyclerView.getChildAt(i).performClick();
        AppRun.frame(edu);
        AppRun.idle();
    }

    /**
     * Frame, idle, frame: the second layout pass picks up rows the adapter added while the looper
     * ran.
     */
    private static void layout(Activity screen) {
        AppRun.frame(screen);
        AppRun.idle();
        AppRun.frame(screen);
    }

    /** 题目行里第 option 个选项 */
    private static void choose(RecyclerView questions, int row, int option) {
        // Uses the last RecyclerView among the row's direct children; if the row has none, options
        // stays null and the click throws.
        RecyclerView options = null;
        ViewGroup item = (ViewGroup) questions.getChildAt(row);
        for (int i = 0; i < item.getChildCount(); i++) {
            if (item.getChildAt(i) instanceof RecyclerView) {
                options = (RecyclerView) item.getChildAt(i);
            }
        }
        options.getChildAt(option).performClick();
    }

    @Test
    public void choosesPaysStudiesPassesAndFiles() throws Exception {
        AppRun.login("13800000001");
        AppRun.idle();
        // Emptying the started intents drops the screen the login started, so AppRun.next later
        // returns only what this test opens.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        ContinueEducationActivity edu = AppRun.open(ContinueEducationActivity.class);

        // 选购课程：勾选 2026 年一般课程，支付宝支付（替身答未支付），再由支付平台回调置为已支付
        tab(edu, 1);
        // Fragment index i matches tab i, so fragments.get(1) is the fragment the tab just showed.
        EducationCourseFragment choose = (EducationCourseFragment) edu.fragments.get(1);
        AppRun.await(() -> choose.courseAdapter.getData().size() > 0);
        layout(edu);
        choose.binding.recyclerB.getChildAt(0).performClick();
        // Tapping the first course row records its id; a single selection gives the plain id
        // "301".
        assertEquals("301", choose.selectedCourseIds);
        choose.getView().findViewById(R.id.text_submit).performClick();
        AppRun.awaitDialog(PayTypeDialog.class).findViewById(R.id.ll_alipay).performClick();
        // The Alipay step ends in the failure toast and leaves the order unpaid, until
        // StubServer.pay settles it by the order id held in the view model.
        AppRun.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        StubServer.pay(choose.viewModel.orderInfo.getValue().getOrder_id());

        // 网上学习：打开已购课程，播放一分半后离开
        tab(edu, 2);
        EducationOnlineStudyFragment study = (EducationOnlineStudyFragment) edu.fragments.get(2);
        AppRun.await(() -> study.studyAdapter.getData().size() > 0);
        layout(edu);
        study.binding.recyclerView.getChildAt(0).performClick();
        OnlineCourseDetailActivity course = (OnlineCourseDetailActivity) AppRun.next(edu);
        AppRun.await(() -> AppRun.shows(course, "剩余30分钟未观看"));
        course.mBinding.videoPlayer.findViewById(R.id.start).performClick();
        AppRun.idle();
        // Running the main looper forward 90 seconds plays the video; finishing the screen later
        // leads to the progress report checked near the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        course.finish();

        // 开始考试：全部答对
        tab(edu, 3);
        EducationExaminationFragment exams = (EducationExaminationFragment) edu.fragments.get(3);
        AppRun.await(() -> exams.adapter.getData().size() > 0);
        layout(edu);
        exams.binding.recyclerView.getChildAt(0).findViewById(R.id.rightLayout).performClick();
        ExaminationDetailActivity exam = (ExaminationDetailActivity) AppRun.next(edu);
        AppRun.await(() -> exam.singleAdapter.getData().size() == 3);
        layout(exam);
        // thirdList holds the three single-choice questions, and each call picks one option index
        // in its row.
        choose(exam.mBinding.thirdList, 0, 0);
        choose(exam.mBinding.thirdList, 1, 3);
        choose(exam.mBinding.thirdList, 2, 1);
        // The multi-choice row gets options 0 and 1 now and option 3 after the rebind, three
        // selections in all.
        choose(exam.mBinding.secondList, 0, 0);
        choose(exam.mBinding.secondList, 0, 1);
        // 多选题行滚出再回来时重新绑定，已选的项还在
        exam.mBinding.secondList.getAdapter().notifyDataSetChanged();
        layout(exam);
        choose(exam.mBinding.secondList, 0, 3);
        // Resets the single-click timestamp so the confirm tap is not dropped as a repeat click.
        ViewInjector.lastClickTime = 0;
        exam.findViewById(R.id.tv_confirm).performClick();
        AppRun.await(() -> exam.mViewModel.examResult.getValue() != null);
        // nameText shows the score, and 100 requires every answer above to be counted correct.
        assertEquals("100", exam.mBinding.nameText.getText().toString());
        assertTrue(AppRun.shows(exam, "恭喜！您的考核已通过"));

        // 档案记载：成绩已归档
        tab(edu, 4);
        EducationFilingsFragment files = (EducationFilingsFragment) edu.fragments.get(4);
        AppRun.await(() -> files.archivesAdapter.getData().size() > 0);
        layout(edu);
        assertTrue(AppRun.shows(edu, "100分"));
        assertTrue(AppRun.shows(edu, "已通过"));

        // 离开课程时（onDestroy）上报的学习进度已存下：再次打开，目录里未观看的分钟数少了
        AppRun.await(() -> course.mViewModel.studyReportResult.getValue() != null);
        tab(edu, 2);
        layout(edu);
        study.binding.recyclerView.getChildAt(0).performClick();
        OnlineCourseDetailActivity again = (OnlineCourseDetailActivity) AppRun.next(edu);
        AppRun.await(() -> AppRun.shows(again, "剩余29分钟未观看"));

        // 筛选：选中的学习状态关上菜单、重新载入列表；这门课没学完，只在“学习中”和“全部”里
        again.finish();
        // Each filter call reloads the list, and every await checks the row count after that
        // reload.
        filter(edu, "已学完");
        AppRun.await(() -> study.studyAdapter.getData().isEmpty());
        filter(edu, "学习中");
        AppRun.await(() -> study.studyAdapter.getData().size() == 1);
        filter(edu, "已过期");
        AppRun.await(() -> study.studyAdapter.getData().isEmpty());
        filter(edu, "全部");
        AppRun.await(() -> study.studyAdapter.getData().size() == 1);
    }

    /** 网上学习页右上的“筛选”里点 choice */
    private static void filter(ContinueEducationActivity edu, String choice) {
        // AppRun.frame returns the laid-out root view, which is then searched for the filter
        // label.
        assertTrue(AppRun.clickText(AppRun.frame(edu), "筛选"));
        // 菜单的点击监听在绑定执行时才挂上
        AppRun.idle();
        // The menu is the most recent PopupWindow Robolectric recorded, so the choice is clicked
        // inside that window.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(AppRun.clickText(menu.getContentView(), choice));
        AppRun.idle();
        // Picking an entry must also close the menu.
        assertFalse(menu.isShowing());
    }
}

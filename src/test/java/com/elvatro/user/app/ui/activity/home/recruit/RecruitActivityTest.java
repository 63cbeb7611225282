/*
 * Robolectric tests drive the recruiting screens through the real UI, starting from the fifth tab
 * of the main screen. Each test starts the app, logs out, then logs in with one account, and the
 * assertions show that account's member type. The unit-member test checks that the publish icon
 * opens the publishing screen and that a job detail refuses delivery. The personal-member test is
 * refused publishing, builds a resume through typed fields, choice sheets, the region dialog, a
 * picked photo and month pickers, then checks the saved resume, swaps its photo and delivers it to
 * one job. Static helpers find views by hint or type and wait for screens to load their data.
 */
package com.elvatro.user.app.ui.activity.home.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.ui.activity.activitycenter.ActivityCenterActivityTest;
import com.elvatro.user.app.ui.activity.home.LearningCenterActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.util.ArrayList;
import java.util.List;

import app.inject.ViewInjector;
import app.ui.recruit.list.RecruitListFragment;
import stub.server.StubServer;

/**
 * 从“我的”进入招聘：单位会员看自己发布的职位、可发布、不可投递；个人会员不可发布，在“找工作”里用各项选择做好简历，投递且投递被保存
 */
@RunWith(RobolectricTestRunner.class)
public class RecruitActivityTest {

    /**
     * Runs before every test, so each login starts from an app with no signed-in account.
     */
    @Before
    public void setUp() throws Exception {
        AppRun.start();
        AccountHelper.exit();
    }

    @After
    public void tearDown() {
        // The stub server is stopped after every test, whether it passed or failed.
        StubServer.stop();
    }

    /** 主页“我的”里点“招聘求职” */
    private static RecruitActivity openFromMine() throws Exception {
        MainActivity main = AppRun.open(MainActivity.class);
        // Child 4 is the fifth tab; idling after the click lets the tab switch finish before
        // tv_recruit is clicked.
        main.mBinding.tabLayout.getChildAt(4).performClick();
        AppRun.idle();
        // 登录后启动的主页等不算在内
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        AppRun.click(main, R.id.tv_recruit);
        return (RecruitActivity) AppRun.next(main);
    }

    /** 简历页的选择弹窗里选 option 再确定 */
    private static void choose(String option) {
        // The latest dialog must be the sheet opened by the caller's click just before; picking an
        // item alone is not enough, the confirm button applies it.
        View sheet = AppRun.frame(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        RecyclerView list = sheet.findViewById(R.id.recyclerView);
        assertTrue(LearningCenterActivityTest.clickItem(list, option));
        sheet.findViewById(R.id.tv_confirm).performClick();
        AppRun.idle();
    }

    private static RecruitDetailActivity openDetail(String recruitId) throws Exception {
        Activity list = AppRun.open(Activity.class);
        RecruitDetailActivity.start(list, 0, recruitId);
        RecruitDetailActivity detail = (RecruitDetailActivity) AppRun.next(list);
        // Waits until the detail's recruit field is set, so the assertions don't read views that
        // haven't been filled yet.
        AppRun.await(() -> detail.recruit != null);
        return detail;
    }

    @Test
    public void unitMemberPublishesButCannotApply() throws Exception {
        AppRun.login("13800000003");
        RecruitActivity recruit = openFromMine();
        RecruitListFragment jobs = (RecruitListFragment) recruit.fragments.get(0);
        AppRun.await(() -> AppRun.shows(recruit, "总账会计"));

        // peekNextStartedActivity waits without taking the intent; getNextStartedActivity then
        // takes it, so the later AppRun.next(recruit) gets the detail screen, not the publishing
        // one.
        jobs.binding.iconC.performClick();
        AppRun.await(() -> shadowOf(recruit).peekNextStartedActivity() != null);
        assertEquals(MyRecruitPublishActivity.class.getName(),
                shadowOf(recruit).getNextStartedActivity().getComponent().getClassName());

        assertTrue(LearningCenterActivityTest.clickItem(AppRun.frame(recruit), "总账会计"));
        RecruitDetailActivity detail = (RecruitDetailActivity) AppRun.next(recruit);
        AppRun.await(() -> detail.recruit != null);
        assertEquals("总账会计", detail.mBinding.tvPosition.getText().toString());
        assertEquals("鄂尔多斯财税服务有限公司", detail.mBinding.tvCompanyName.getText().toString());
        assertEquals("单位会员不可投递简历", detail.mBinding.tvDeliver.getText().toString());
    }

    @Test
    public void personalMemberMakesResumeAndApplies() throws Exception {
        AppRun.login("13800000001");
        RecruitActivity recruit = openFromMine();
        RecruitListFragment jobs = (RecruitListFragment) recruit.fragments.get(0);
        // The fragment's binding can still be null right after the screen opens, so the test waits
        // for it before clicking.
        AppRun.await(() -> jobs.binding != null);
        AppRun.idle();
        jobs.binding.iconC.performClick();
        // For a personal member the publish icon only shows this toast and starts no screen.
        AppRun.await(() -> "您不是单位会员，无此操作权限！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(recruit).getNextStartedActivity());

        // 找工作 → 我的简历 → 添加
        assertTrue(AppRun.clickText(AppRun.frame(recruit), "找工作"));
        // The job-seeking tab is page 1 of the view pager, matching fragments.get(1) used next.
        assertEquals(1, recruit.mBinding.viewPager.getCurrentItem());
        AppRun.click(recruit.fragments.get(1), R.id.ll_resume);
        MyResumeActivity resumes = (MyResumeActivity) AppRun.next(recruit);
        AppRun.await(() -> AppRun.shows(resumes, "暂无数据"));
        // The visible right icon of the top bar is the add-resume entry.
        assertEquals(View.VISIBLE, resumes.mBinding.topBar.getIvRight().getVisibility());
        resumes.mBinding.topBar.getIvRight().performClick();
        ResumeEditActivity edit = (ResumeEditActivity) AppRun.next(resumes);

        // 填写各栏，目前状态、性别、学历、期望地点和头像从各自的选择里来
        String[] typed = {"求职岗位", "出纳", "期望薪资最小值", "4000", "期望薪资最大值", "6000", "姓名", "张明", "年龄", "30",
                "毕业院校", "内蒙古财经大学", "所学专业", "会计学", "工作年限", "5", "自我介绍", "细心", "联系电话", "13800000001",
                "联系人", "张明", "联系邮箱", "zm@example.com"};
        // typed holds hint and value pairs, hence the step of 2; for i = 0 the field hinted 求职岗位
        // gets 出纳. A hint with no match makes hinted return null and the call fails.
        for (int i = 0; i < typed.length; i += 2) {
            hinted(edit.mBinding.getRoot(), typed[i]).setText(typed[i + 1]);
        }
        AppRun.click(edit, R.id.status);
        choose("已离职");
        AppRun.click(edit, R.id.gender);
        choose("女");
        AppRun.click(edit, R.id.record);
        choose("本科");
        // The region dialog lists are picked from the third list to the first, then confirmed.
        assertTrue(AppRun.clickText(AppRun.frame(edit), "省份"));
        AppRun.idle();
        ActivityCenterActivityTest.pickFirst(edit.regionDialog.binding.thirdListView);
        ActivityCenterActivityTest.pickFirst(edit.regionDialog.binding.secondListView);
        ActivityCenterActivityTest.pickFirst(edit.regionDialog.binding.listView);
        edit.regionDialog.getView().findViewById(R.id.confirmButton).performClick();
        AppRun.idle();
        // Storage permission is granted before the takePhoto click, so the image pick runs with it
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRun.click(edit, R.id.takePhoto);
        AppRun.pickImage(edit);

        // 工作经历：开始、结束月份从选择器来（结束早于开始不收）；添加一条再删掉
        RecyclerView rows = edit.mBinding.imageList;
        // Laying the frame out first gives the list its first work-experience row.
        AppRun.frame(edit);
        hinted(rows.getChildAt(0), "公司名称").setText("包头会计师事务所");
        hinted(rows.getChildAt(0), "职位").setText("审计助理");
        hinted(rows.getChildAt(0), "工作描述").setText("年报审计");
        pickMonth(edit, R.id.code_text, 2018, 3);
        // The end month 2017.06 is earlier than the start 2018.03, so the toast appears; the next
        // pick of 2020.06 is the one that is kept.
        pickMonth(edit, R.id.unit_text, 2017, 6);
        assertEquals("结束时间应大于开始时间", ShadowToast.getTextOfLatestToast());
        pickMonth(edit, R.id.unit_text, 2020, 6);
        // Picked months show as year, dot and two-digit month.
        assertEquals("2018.03", ((TextView) rows.getChildAt(0).findViewById(R.id.code_text)).getText().toString());
        assertEquals("2020.06", ((TextView) rows.getChildAt(0).findViewById(R.id.unit_text)).getText().toString());
        AppRun.click(edit, R.id.tv_add);
        AppRun.frame(edit);
        assertEquals(2, rows.getChildCount());
        // With two rows, the first row's delete icon is hidden; clicking the second row's icon
        // brings the count back to 1.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.image_view).getVisibility());
        rows.getChildAt(1).findViewById(R.id.image_view).performClick();
        AppRun.frame(edit);
        assertEquals(1, rows.getChildCount());

        // 保存（各项没选时停在“请选择…”）后回到我的简历
        ViewInjector.lastClickTime = 0;
        assertTrue(AppRun.clickText(AppRun.frame(edit), "保存"));
        // Waits for the resume list to be started before taking it from the editor.
        AppRun.awaitStart(MyResumeActivity.class);
        MyResumeActivity saved = (MyResumeActivity) AppRun.next(edit);
        AppRun.await(() -> AppRun.shows(saved, "出纳"));
        // 存下的简历详情里有这条工作经历和它的起止月份
        assertTrue(LearningCenterActivityTest.clickItem(AppRun.frame(saved), "出纳"));
        ResumeDetailActivity resume = (ResumeDetailActivity) AppRun.next(saved);
        // The detail joins the start and end months with " - ".
        AppRun.await(() -> AppRun.shows(resume, "包头会计师事务所") && AppRun.shows(resume, "2018.03 - 2020.06"));

        // 编辑简历换一张头像：新头像先上传，保存的是新地址
        ResumeEditActivity change = editFrom(resume);
        // The current photo address is kept to compare against after the change.
        String photo = change.headImageUrl;
        Thread.sleep(800); // 图片选择库丢弃 800 ms 内的连续打开
        AppRun.click(change, R.id.takePhoto);
        AppRun.pickImage(change);
        ViewInjector.lastClickTime = 0;
        assertTrue(AppRun.clickText(AppRun.frame(change), "保存"));
        AppRun.awaitStart(MyResumeActivity.class);
        AppRun.next(change);
        // A fresh editor opened from the same detail must load a photo address that differs from
        // the one kept before.
        assertTrue(!editFrom(resume).headImageUrl.equals(photo));

        // Job id 2 is opened directly in a new detail screen, not from the list.
        RecruitDetailActivity detail = openDetail("2");
        assertEquals("投递简历", detail.mBinding.tvDeliver.getText().toString());
        detail.mBinding.tvDeliver.performClick();
        AppRun.await(() -> "已投递".equals(detail.mBinding.tvDeliver.getText().toString()));

        // A newly opened detail still shows delivered, so the delivery outlives the screen that
        // made it.
        assertEquals("已投递", openDetail("2").mBinding.tvDeliver.getText().toString());
    }

    /** 简历详情右上角进入编辑，等简历载入 */
    private static ResumeEditActivity editFrom(ResumeDetailActivity resume) throws Exception {
        resume.mBinding.topBar.getTvRight().performClick();
        ResumeEditActivity edit = (ResumeEditActivity) AppRun.next(resume);
        // jobWanted being set is taken as the sign that the resume has loaded into the editor.
        AppRun.await(() -> edit.jobWanted != null);
        return edit;
    }

    /** 点第一条工作经历的时间 id，在月份选择器里转到 year 年 month 月后确定 */
    private static void pickMonth(ResumeEditActivity edit, int id, int year, int month) {
        // Always uses the first work-experience row.
        edit.mBinding.imageList.getChildAt(0).findViewById(id).performClick();
        AppRun.idle();
        List<NumberPicker> wheels = new ArrayList<>();
        ViewGroup picker = AppRun.frame(edit).findViewById(R.id.rl_picker_container);
        wheels(picker, wheels);
        // Wheels are collected depth-first, so the first one found is taken as the year and the
        // second as the month.
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        assertTrue(AppRun.clickText(picker, "确定"));
        AppRun.idle();
    }

    private static void wheels(View view, List<NumberPicker> found) {
        // A NumberPicker is recorded but not searched inside, so only whole wheels are collected.
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        }
        for (int i = 0; view instanceof ViewGroup && !(view instanceof NumberPicker) && i < ((ViewGroup) view).getChildCount(); i++) {
            wheels(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** 提示文字是 hint 的输入框 */
    private static EditText hinted(View view, String hint) {
        // Searches depth-first and returns the first EditText whose hint matches, or null if none
        // does.
        if (view instanceof EditText && hint.contentEquals(((EditText) view).getHint())) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = hinted(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

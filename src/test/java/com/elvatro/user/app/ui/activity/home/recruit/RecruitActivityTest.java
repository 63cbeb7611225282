package com.elvatro.user.app.ui.activity.home.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.ui.activity.home.LearningCenterActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.recruit.list.RecruitListFragment;
import stub.server.StubServer;

/**
 * J23: 从“我的”进入招聘：单位会员看自己发布的职位、可发布、不可投递；个人会员不可发布，可投递且投递被保存
 */
@RunWith(RobolectricTestRunner.class)
public class RecruitActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        AccountHelper.exit();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** 像“我的”页那样进入招聘 */
    private static RecruitActivity openFromMine() throws Exception {
        // 登录后启动的主页不算在内
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        Activity mine = AppRun.open(Activity.class);
        RecruitActivity.launchFromMine(mine, true);
        return (RecruitActivity) AppRun.next(mine);
    }

    private static RecruitDetailActivity openDetail(String recruitId) throws Exception {
        Activity list = AppRun.open(Activity.class);
        RecruitDetailActivity.start(list, 0, recruitId);
        RecruitDetailActivity detail = (RecruitDetailActivity) AppRun.next(list);
        AppRun.await(() -> detail.recruit != null);
        return detail;
    }

    @Test
    public void unitMemberPublishesButCannotApply() throws Exception {
        AppRun.login("13800000003");
        RecruitActivity recruit = openFromMine();
        RecruitListFragment jobs = (RecruitListFragment) recruit.fragments.get(0);
        AppRun.await(() -> AppRun.shows(recruit, "总账会计"));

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
    public void personalMemberAppliesButCannotPublish() throws Exception {
        AppRun.login("13800000002");
        RecruitActivity recruit = openFromMine();
        RecruitListFragment jobs = (RecruitListFragment) recruit.fragments.get(0);
        AppRun.await(() -> jobs.binding != null);
        AppRun.idle();
        jobs.binding.iconC.performClick();
        AppRun.await(() -> "您不是单位会员，无此操作权限！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(recruit).getNextStartedActivity());

        RecruitDetailActivity detail = openDetail("2");
        assertEquals("投递简历", detail.mBinding.tvDeliver.getText().toString());
        detail.mBinding.tvDeliver.performClick();
        AppRun.await(() -> "已投递".equals(detail.mBinding.tvDeliver.getText().toString()));

        assertEquals("已投递", openDetail("2").mBinding.tvDeliver.getText().toString());
    }
}

package com.elvatro.user.app.ui.fragment.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseBean;
import com.elvatro.user.app.bean.CourseDbBean;
import com.elvatro.user.app.ui.activity.course.GoldCourseDetailActivity;
import com.elvatro.user.app.ui.activity.course.GoldCourseDetailActivityTest;
import com.elvatro.user.app.ui.activity.mine.MyCollectionActivity;
import com.elvatro.user.app.ui.activity.mine.MyCourseActivity;
import com.elvatro.user.app.ui.activity.mine.MyDownloadActivity;
import com.elvatro.user.app.ui.activity.mine.MyShareActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.inject.ViewInjector;
import app.ui.fragment.list.CollectionFragment;
import app.ui.fragment.list.CollectionListFragment;
import app.ui.fragment.list.DownloadedCourseFragment;
import app.ui.fragment.list.StudyListFragment;
import stub.server.StubServer;

/**
 * J29: 报名、收藏、分享之后，学习页、我的课程、我的收藏、我的分享列出服务端的记录，我的下载列出本地库的记录
 */
@RunWith(RobolectricTestRunner.class)
public class StudyFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        login();
    }

    /** 登录页随后打开主页面：等它排进已启动的页面里再取走，后面只看本任务启动的页面 */
    static void login() throws Exception {
        AppRun.login("13800000001");
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        if (AppRun.waitFor(() -> app.peekNextStartedActivity() != null
                && MainActivity.class.getName().equals(app.peekNextStartedActivity().getComponent().getClassName()), 5000)) {
            app.getNextStartedActivity();
        }
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static List<String> titles(BaseQuickAdapter<?, ?> adapter) {
        List<String> titles = new ArrayList<>();
        for (Object course : adapter.getData()) {
            titles.add(((CourseBean) course).getCourseTitle());
        }
        return titles;
    }

    @Test
    public void listsEnrolledCollectedAndDownloaded() throws Exception {
        // 经课程详情报名免费课并收藏
        GoldCourseDetailActivity detail = GoldCourseDetailActivityTest.open("102");
        assertEquals("未报名", detail.mBinding.tvSignStatus.getText().toString());
        detail.findViewById(R.id.joinCourse).performClick();
        AppRun.await(() -> "已报名".contentEquals(detail.mBinding.tvSignStatus.getText()));
        ViewInjector.lastClickTime = 0;
        detail.findViewById(R.id.collect).performClick();
        AppRun.await(() -> "已收藏".contentEquals(detail.mBinding.tvCollect.getText()));
        // 分享：替身在开始后回报取消，开始时已记下分享
        ViewInjector.lastClickTime = 0;
        detail.findViewById(R.id.review).performClick();
        AppRun.await(() -> "分享取消".equals(ShadowToast.getTextOfLatestToast()));

        MainActivity main = AppRun.open(MainActivity.class);
        main.mBinding.tabLayout.getChildAt(3).performClick();
        AppRun.idle();
        StudyFragment study = (StudyFragment) main.fragments.get(3);
        AppRun.await(() -> study.topCourseAdapter.getData().size() == 1 && study.gridCourseAdapter.getData().size() == 5);
        assertEquals("[企业所得税汇算清缴]", titles(study.topCourseAdapter).toString());
        assertTrue(!titles(study.bottomCourseAdapter).contains("企业所得税汇算清缴"));

        MyCourseActivity courses = AppRun.open(MyCourseActivity.class);
        StudyListFragment all = (StudyListFragment) courses.fragments.get(0);
        AppRun.await(() -> all.courseAdapter.getData().size() == 1);
        assertEquals("[企业所得税汇算清缴]", titles(all.courseAdapter).toString());

        MyCollectionActivity collections = AppRun.open(MyCollectionActivity.class);
        CollectionListFragment collected = (CollectionListFragment) collections.fragments.get(0);
        AppRun.await(() -> collected.adapter.getData().size() == 1);
        assertEquals("企业所得税汇算清缴", collected.adapter.getData().get(0).getCourse_title());
        AppRun.frame(collections);

        MyShareActivity shares = AppRun.open(MyShareActivity.class);
        CollectionFragment shared = (CollectionFragment) shares.fragments.get(1);
        AppRun.await(() -> shared.adapter.getData().size() == 1);
        assertEquals("企业所得税汇算清缴", shared.adapter.getData().get(0).getCourse_title());
        AppRun.frame(shares);

        // 下载任务写入本地库的那种记录
        CourseDbBean saved = new CourseDbBean();
        saved.setCourseId("102");
        saved.setUserId("1001");
        saved.setType("0");
        saved.setParam1("企业所得税汇算清缴");
        saved.setVideoUrl("http://127.0.0.1/media/v1021.mp4");
        saved.save();
        MyDownloadActivity downloads = AppRun.open(MyDownloadActivity.class);
        DownloadedCourseFragment local = (DownloadedCourseFragment) downloads.fragments.get(0);
        AppRun.await(() -> local.adapter.getData().size() == 1);
        assertEquals("企业所得税汇算清缴", local.adapter.getData().get(0).getParam1());
        AppRun.frame(downloads);
    }
}

/*
 * Drives the app in Robolectric against StubServer, one screen after another, and checks every
 * list after the actions that should fill it. setUp starts the app and logs in before each test,
 * and tearDown stops the stub server afterwards. The single test depends on its order of steps: a
 * course is enrolled, collected, shared and downloaded on its detail page before any list is
 * opened, and an expert is followed before the collection pages are read. Each list is filled
 * asynchronously, so the test waits with AppRun.await for the expected item count before asserting
 * on content. ViewInjector.lastClickTime is shared by every click and is cleared between clicks.
 */
package com.elvatro.user.app.ui.fragment.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseBean;
import com.elvatro.user.app.ui.activity.consultation.ExpertListActivity;
import com.elvatro.user.app.ui.activity.course.GoldCourseDetailActivity;
import com.elvatro.user.app.ui.activity.course.GoldCourseDetailActivityTest;
import com.elvatro.user.app.ui.activity.mine.MyCollectionActivity;
import com.elvatro.user.app.ui.activity.mine.MyCourseActivity;
import com.elvatro.user.app.ui.activity.mine.MyDownloadActivity;
import com.elvatro.user.app.ui.activity.mine.MyShareActivity;
import com.elvatro.user.app.widget.dialog.BuyVipOrTimesDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.inject.ViewInjector;
import app.ui.dialog.FavoriteDialog;
import app.ui.fragment.list.CollectionFragment;
import app.ui.fragment.list.CollectionListFragment;
import app.ui.fragment.list.DownloadedCourseFragment;
import app.ui.fragment.list.StudyListFragment;
import app.ui.helper.CourseDao;
import stub.server.StubServer;

/**
 * 报名、收藏、分享、下载之后，学习页、我的课程、我的收藏、我的分享列出服务端的记录，我的下载列出下载好的视频
 */
@RunWith(RobolectricTestRunner.class)
public class StudyFragmentTest {

    @Before
    public void setUp() throws Exception {
        // Start must come before login, because login works on the running app's queue of started
        // activities.
        AppRun.start();
        login();
    }

    /** 登录页随后打开主页面：等它排进已启动的页面里再取走，后面只看本任务启动的页面 */
    static void login() throws Exception {
        AppRun.login("13800000001");
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The condition requires the head of the queue to be MainActivity, so an activity of
        // another class is never taken. If nothing matches within 5000 ms, nothing is removed and
        // setUp still goes on.
        if (AppRun.waitFor(() -> app.peekNextStartedActivity() != null
                && MainActivity.class.getName().equals(app.peekNextStartedActivity().getComponent().getClassName()), 5000)) {
            app.getNextStartedActivity();
        }
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, even a failing one, so StubServer.stop is reached
        // whatever the outcome.
        StubServer.stop();
    }

    /**
     * Every item is cast to CourseBean, so this may only be given adapters that hold courses. The
     * order is kept, so one enrolled course gives the string "[企业所得税汇算清缴]" that the asserts
     * compare.
     */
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
        // This precondition shows that course 102 starts out not enrolled, so the label change
        // awaited after the click comes from this click.
        assertEquals("未报名", detail.mBinding.tvSignStatus.getText().toString());
        detail.findViewById(R.id.joinCourse).performClick();
        AppRun.await(() -> "已报名".contentEquals(detail.mBinding.tvSignStatus.getText()));
        // The click time stored by the previous click is cleared, so the next performClick is not
        // judged against it. The same reset comes before every later click on this page.
        ViewInjector.lastClickTime = 0;
        detail.findViewById(R.id.collect).performClick();
        AppRun.await(() -> "已收藏".contentEquals(detail.mBinding.tvCollect.getText()));
        // 分享：替身在开始后回报取消，开始时已记下分享
        ViewInjector.lastClickTime = 0;
        detail.findViewById(R.id.review).performClick();
        AppRun.await(() -> "分享取消".equals(ShadowToast.getTextOfLatestToast()));
        // 下载当前视频（设备的外部存储已挂载）：确认后下载任务从替身取回文件，存好后记入本地库
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ViewInjector.lastClickTime = 0;
        detail.findViewById(R.id.download).performClick();
        // The newest dialog is the confirmation opened by the download click, and the download
        // starts only after its confirm button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The download counts as finished once the local store has a record of type "0". The same
        // query must be empty again after the delete at the end.
        AppRun.await(() -> !CourseDao.findByType("0").isEmpty());

        MainActivity main = AppRun.open(MainActivity.class);
        // The fourth tab's child view is clicked, and the fragment for that tab is read from index
        // 3 after idle has let it attach.
        main.mBinding.tabLayout.getChildAt(3).performClick();
        AppRun.idle();
        StudyFragment study = (StudyFragment) main.fragments.get(3);
        // Both counts must hold at the same moment, so the check cannot pass while one adapter is
        // still loading.
        AppRun.await(() -> study.topCourseAdapter.getData().size() == 1 && study.gridCourseAdapter.getData().size() == 5);
        assertEquals("[企业所得税汇算清缴]", titles(study.topCourseAdapter).toString());
        // The enrolled course must appear only in the top list, not also in the bottom one.
        assertTrue(!titles(study.bottomCourseAdapter).contains("企业所得税汇算清缴"));

        MyCourseActivity courses = AppRun.open(MyCourseActivity.class);
        StudyListFragment all = (StudyListFragment) courses.fragments.get(0);
        AppRun.await(() -> all.courseAdapter.getData().size() == 1);
        assertEquals("[企业所得税汇算清缴]", titles(all.courseAdapter).toString());

        // 在专家列表点行上的标记关注第一位专家
        ExpertListActivity experts = AppRun.open(ExpertListActivity.class);
        AppRun.await(() -> experts.adapter.getData().size() == 3);
        // RecyclerView gives a null view holder for a position that has not been laid out, so a
        // frame is needed before the row is looked up.
        AppRun.frame(experts);
        experts.mBinding.resultList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.badge_image).performClick();
        AppRun.await(() -> "1".equals(experts.adapter.getData().get(0).getIs_follow()));
        // The nickname is kept so that the same expert can be found later on the lecturer page of
        // the collections.
        String expert = experts.adapter.getData().get(0).getNick_name();

        MyCollectionActivity collections = AppRun.open(MyCollectionActivity.class);
        CollectionListFragment collected = (CollectionListFragment) collections.fragments.get(0);
        CollectionListFragment lecturers = (CollectionListFragment) collections.fragments.get(1);
        // Each page must hold exactly one item: the collected course, and the expert followed
        // above.
        AppRun.await(() -> collected.adapter.getData().size() == 1 && lecturers.adapter.getData().size() == 1);
        assertEquals("企业所得税汇算清缴", collected.adapter.getData().get(0).getCourse_title());
        // 讲师页：行里是关注的专家；咨询先确认，次数用完时提示购买；取消收藏即取消关注
        collections.mBinding.viewPager.setCurrentItem(1);
        // After the page switch, frame and idle lay out the lecturer page so that row 0 has a view
        // holder.
        AppRun.frame(collections);
        AppRun.idle();
        View lecturer = lecturers.binding.recyclerList.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(AppRun.shows(lecturer, expert));
        lecturer.findViewById(R.id.tv_consult).performClick();
        assertTrue(AppRun.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定要咨询专家?"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The newest dialog is now a different one from the confirmation, so its content view is
        // checked for the purchase prompt.
        AppRun.await(() -> ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0) instanceof BuyVipOrTimesDialog);
        lecturer.findViewById(R.id.tv_delete).performClick();
        AppRun.awaitDialog(FavoriteDialog.class).findViewById(R.id.tv_choice_one).performClick();
        AppRun.await(() -> lecturers.adapter.getData().isEmpty());
        // onResume is called directly to reload the expert list, since that activity stays in the
        // background. is_follow then changes from "1" to "2".
        experts.onResume();
        AppRun.await(() -> "2".equals(experts.adapter.getData().get(0).getIs_follow()));
        // 课程页：取消收藏后服务端也不再收藏
        collections.mBinding.viewPager.setCurrentItem(0);
        AppRun.frame(collections);
        collected.binding.recyclerList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        AppRun.awaitDialog(FavoriteDialog.class).findViewById(R.id.tv_choice_one).performClick();
        AppRun.await(() -> collected.adapter.getData().isEmpty());
        // A fresh detail page for 102 shows the label loaded from the server, which proves the
        // removal reached the server and not only the list.
        assertEquals("收藏", GoldCourseDetailActivityTest.open("102").mBinding.tvCollect.getText().toString());

        MyShareActivity shares = AppRun.open(MyShareActivity.class);
        CollectionFragment shared = (CollectionFragment) shares.fragments.get(1);
        AppRun.await(() -> shared.adapter.getData().size() == 1);
        assertEquals("企业所得税汇算清缴", shared.adapter.getData().get(0).getCourse_title());
        AppRun.frame(shares);

        MyDownloadActivity downloads = AppRun.open(MyDownloadActivity.class);
        DownloadedCourseFragment local = (DownloadedCourseFragment) downloads.fragments.get(0);
        AppRun.await(() -> local.adapter.getData().size() == 1);
        assertEquals("企业所得税汇算清缴", local.adapter.getData().get(0).getParam1());
        // A non-empty file shows that the video was actually written to storage, not only recorded
        // in the store.
        assertTrue(new File(local.adapter.getData().get(0).getVideoPath()).length() > 0);
        // 删除：确认后本地库和列表都没有这条
        AppRun.frame(downloads);
        local.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_text).performClick();
        AppRun.awaitDialog(FavoriteDialog.class).findViewById(R.id.tv_choice_one).performClick();
        // These asserts run right after the click with no await, so the delete is expected to be
        // complete when the click returns.
        assertTrue(CourseDao.findByType("0").isEmpty());
        assertTrue(local.adapter.getData().isEmpty());
    }
}

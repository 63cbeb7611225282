/*
 * Drives the course tab against the stub backend under Robolectric. The test opens MainActivity
 * and switches to the course tab. It then checks the first-level pages, second-level chips,
 * paging, pull-to-refresh, course detail launch and the two filter popups by reading adapter data
 * and label text. The static helpers below act like a user (clicking rows by text, dragging the
 * refresh layout with raw touch events, picking from a popup) and idle the main looper after each
 * action. Because AppRun.start pauses frames, they call AppRun.frame to lay views out before
 * searching children.
 */
package app.course.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.bean.CourseBean;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.ui.activity.course.GoldCourseDetailActivity;
import com.elvatro.user.app.ui.fragment.course.CourseListFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.inject.ViewInjector;
import app.ui.dialog.TabPopupWindow;
import app.ui.helper.AppConfig;
import app.ui.helper.RefreshHelper;
import stub.server.StubServer;

/**
 * 课程标签页按一级分类、二级分类筛选课程，分页加载，点课程进入详情；行业、系列筛选从它们的标签打开
 */
@RunWith(RobolectricTestRunner.class)
public class CourseTabFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
    }

    @After
    public void tearDown() {
        // Both page sizes are process-wide statics; restoring them keeps this test's page size of
        // 2 from leaking into later tests.
        AppConfig.pageSize = "10";
        RefreshHelper.pageSize = 10;
        StubServer.stop();
    }

    @Test
    public void filtersAndPagesCourses() throws Exception {
        // 每页两门，财税实务的三门课分两页
        AppConfig.pageSize = "2";
        RefreshHelper.pageSize = 2;
        MainActivity main = AppRun.open(MainActivity.class);
        // Tab child 1 is the course tab; its fragment is read back from MainActivity's fragment
        // list at the same index.
        main.mBinding.tabLayout.getChildAt(1).performClick();
        CourseTabFragment tab = (CourseTabFragment) main.fragments.get(1);
        // Loading is asynchronous, so this waits until all three first-level pages exist and the
        // first one shows its total.
        AppRun.await(() -> tab.fragments.size() == 3 && total((CourseListFragment) tab.fragments.get(0)).equals("共3门课程"));
        CourseListFragment page = (CourseListFragment) tab.fragments.get(0);
        assertTrue(shows(page, "共3门课程"));
        assertEquals("[增值税申报实务, 企业所得税汇算清缴]", titles(page).toString());

        // Load more appends the third course after the first two instead of replacing them.
        pullUp(page.binding.refreshLayout);
        AppRun.await(() -> titles(page).size() == 3);
        assertEquals("小企业会计准则精讲", titles(page).get(2));

        // 二级分类“企业所得税”只剩一门
        click(page.binding.secondList, "企业所得税");
        AppRun.await(() -> total(page).equals("共1门课程"));
        assertEquals("[企业所得税汇算清缴]", titles(page).toString());

        // 下拉刷新重取二级分类，选中的分类和筛选保持
        List<?> chips = ((BaseQuickAdapter<?, ?>) page.binding.secondList.getAdapter()).getData();
        pullDown(page.binding.refreshLayout);
        // Compares by reference, not content, because the refreshed chips may be equal to the old
        // ones.
        AppRun.await(() -> ((BaseQuickAdapter<?, ?>) page.binding.secondList.getAdapter()).getData() != chips);
        assertEquals("共1门课程", total(page));
        assertEquals("[企业所得税汇算清缴]", titles(page).toString());

        // 一级分类“审计实务”换到第二页
        click(tab.binding.recyclerView, "审计实务");
        // Clicking the first-level tab moves the pager at once; only that page's course list loads
        // later.
        assertEquals(1, tab.binding.viewPager.getCurrentItem());
        AppRun.await(() -> titles((CourseListFragment) tab.fragments.get(1)).contains("财务报表审计入门"));

        click(((CourseListFragment) tab.fragments.get(1)).binding.thirdList, "财务报表审计入门");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoldCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the course id as a string extra.
        assertEquals("103", detail.getStringExtra("courseId"));

        // 点“行业类别”“课程分类”标签打开筛选：财税行业没有审计课，系列课里也没有
        CourseListFragment audit = (CourseListFragment) tab.fragments.get(1);
        // Each pick reloads the same page. The totals 0, 1 and then 0 with 审计 still selected show
        // that the industry filter and the series filter apply together.
        filter(audit.binding.levelText, "财税");
        AppRun.await(() -> total(audit).equals("共0门课程"));
        filter(audit.binding.levelText, "审计");
        AppRun.await(() -> total(audit).equals("共1门课程"));
        filter(audit.binding.nameText, "系列课");
        AppRun.await(() -> total(audit).equals("共0门课程"));
        assertEquals("审计", audit.binding.levelText.getText().toString());
        assertEquals("系列课", audit.binding.nameText.getText().toString());
    }

    /** 点筛选标签（点在字上，落到它所在的格子），在弹出的列表里选 text */
    static void filter(TextView label, String text) {
        // Clears the click debounce time so this tap is not dropped as a repeat of an earlier one.
        ViewInjector.lastClickTime = 0;
        ((View) label.getParent()).performClick();
        TabPopupWindow popup = (TabPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The popup has its own view tree, which must be laid out before its rows exist as
        // children.
        AppRun.frame(popup.getContentView());
        for (int i = 0; i < popup.binding.recyclerView.getChildCount(); i++) {
            if (AppRun.shows(popup.binding.recyclerView.getChildAt(i), text)) {
                popup.binding.recyclerView.getChildAt(i).performClick();
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("no filter " + text);
    }

    /** 列表里的课程名（屏外的条目不排版，所以看适配器的数据） */
    static List<String> titles(CourseListFragment page) {
        List<String> titles = new ArrayList<>();
        for (Object course : ((BaseQuickAdapter<?, ?>) page.binding.thirdList.getAdapter()).getData()) {
            titles.add(((CourseBean) course).getCourseTitle());
        }
        return titles;
    }

    static String total(CourseListFragment page) {
        return page.binding.scoreText.getText().toString();
    }

    static boolean shows(Fragment page, String text) {
        AppRun.frame(page.requireActivity());
        return AppRun.shows(page.requireView(), text);
    }

    static void pullDown(SmartRefreshLayout layout) {
        // A drag down from y 100 to y 1000 at the same x, over 100 ms, starts a refresh.
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0));
        layout.onTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 300, 1000, 0));
        AppRun.idle();
    }

    /** 像手指上拉那样触发加载更多 */
    static void pullUp(SmartRefreshLayout layout) {
        // The reverse drag, from y 1000 up to y 100, starts load more.
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 1000, 0));
        layout.onTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 300, 100, 0));
        AppRun.idle();
    }

    /** 在列表里点含该文字的那一条 */
    static void click(RecyclerView list, String text) {
        // Lays out the whole activity first; only rows created by that layout are searched.
        AppRun.frame((android.app.Activity) list.getContext());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.shows(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }
}

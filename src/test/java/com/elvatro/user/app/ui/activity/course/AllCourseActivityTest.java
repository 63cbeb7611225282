/*
 * Checks the all-courses page and its search. The page must load three top-level categories into
 * its tab adapter and fragments. The top-right icon opens the search page, where a keyword search
 * fills the course adapter. Expected counts and titles come only from the stub server's data.
 */
package com.elvatro.user.app.ui.activity.course;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;

import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.bean.CourseBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

/**
 * 全部课程页列出一级分类，右上角进搜索页，按关键词搜出课程
 */
@RunWith(RobolectricTestRunner.class)
public class AllCourseActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void listsClassesAndSearchesByKeyword() throws Exception {
        AllCourseActivity all = AppRun.open(AllCourseActivity.class);
        // The adapter and the three fragments are filled only after the category request returns,
        // so the check on the second category waits for both.
        AppRun.await(() -> all.classTypeAdapter != null && all.fragments.size() == 3);
        assertEquals("审计实务", all.classTypes.get(1).getCourseCateName());

        all.mBinding.topBar.getIvRight().performClick();
        SearchCourseActivity search = (SearchCourseActivity) AppRun.next(all);
        // 全角标点照常输入，只有表情被拦下
        search.mBinding.searchInput.append("审计，");
        // The full-width comma must pass the input filter unchanged, so the field reads back
        // exactly what was appended.
        assertEquals("审计，", search.mBinding.searchInput.getText().toString());
        search.mBinding.searchInput.setText("审计");
        // The request is started by the IME search action, the same action a keyboard's search key
        // sends.
        search.mBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.await(() -> search.courseAdapter.getData().size() > 0);
        List<String> titles = new ArrayList<>();
        for (CourseBean course : search.courseAdapter.getData()) {
            titles.add(course.getCourseTitle());
        }
        // Comparing the printed list checks count and order together: in the stub data exactly one
        // course matches the keyword.
        assertEquals("[财务报表审计入门]", titles.toString());
    }
}

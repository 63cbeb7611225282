package com.elvatro.user.app.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.ui.activity.mine.InformationDetailsActivity;

import app.inject.ViewInjector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/**
 * J20: 学习天地：看资讯、点赞、收藏、评论（审核后可见），重新打开后状态仍在
 */
@RunWith(RobolectricTestRunner.class)
public class LearningCenterActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        AppRun.login("13800000001");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** 点列表里显示该文字的那一条 */
    private static boolean clickItem(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            View item = view;
            while (!(item.getParent() instanceof RecyclerView)) {
                item = (View) item.getParent();
            }
            return item.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickItem(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 基类未调用 ViewInjector，@OnClick 的按钮没有接上：测试替基类接上（见报告）；
     * 点击间隔按 SingleClick 的 500 ms 计，测试里每次点击前清零
     */
    static void click(Activity screen, View button) {
        ViewInjector.injectActivity(screen);
        ViewInjector.lastClickTime = 0;
        button.performClick();
    }

    @Test
    public void readsLikesCollectsAndComments() throws Exception {
        LearningCenterActivity center = AppRun.open(LearningCenterActivity.class);
        String title = "增值税留抵退税实务要点";
        AppRun.await(() -> AppRun.shows(center, title));
        assertTrue(clickItem(AppRun.frame(center), title));

        InformationDetailsActivity detail = (InformationDetailsActivity) AppRun.next(center);
        AppRun.await(() -> title.equals(detail.mBinding.statusText.getText().toString()));
        assertEquals("231", detail.mBinding.countText.getText().toString());
        click(detail, detail.mBinding.closeImage);
        AppRun.await(() -> "1".equals(detail.mBinding.priceText.getText().toString()));
        assertTrue(detail.mBinding.closeImage.isSelected());
        click(detail, detail.mBinding.backImage);
        AppRun.await(detail.mBinding.backImage::isSelected);

        detail.mBinding.searchInput.setText("写得清楚");
        detail.mBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppRun.await(() -> "评论发布成功，等待审核通过后可见".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", detail.mBinding.searchInput.getText().toString());

        Activity again = AppRun.open(InformationDetailsActivity.class, detail.getIntent());
        InformationDetailsActivity reopened = (InformationDetailsActivity) again;
        AppRun.await(() -> title.equals(reopened.mBinding.statusText.getText().toString()));
        assertTrue(reopened.mBinding.closeImage.isSelected());
        assertTrue(reopened.mBinding.backImage.isSelected());
        assertEquals("1", reopened.mBinding.priceText.getText().toString());
    }
}

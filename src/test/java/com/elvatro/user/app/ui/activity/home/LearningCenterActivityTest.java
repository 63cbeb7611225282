/*
 * Exercises the learning center. A user opens an article from the list, likes and collects it, and
 * posts a comment that needs review. On reopening, both toggles and the count are still set.
 * Publishing goes through industry choice, title, a cover returned as a gallery result, and a body
 * passed to the editor's JsBridge; the success page then revokes the article. clickItem walks a
 * view tree to tap the row showing some text, and click clears the click throttle; other tests
 * reuse both.
 */
package com.elvatro.user.app.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;

import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.elvatro.user.app.ui.activity.mine.InformationDetailsActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import app.inject.ViewInjector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/**
 * 学习天地：看资讯、点赞、收藏、评论（审核后可见），重新打开后状态仍在；发布资讯后撤销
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
    public static boolean clickItem(View view, String text) {
        // A matching TextView is climbed up to the view whose parent is the RecyclerView, which is
        // the row itself, so the tap lands where a list tap would.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            View item = view;
            while (!(item.getParent() instanceof RecyclerView)) {
                item = (View) item.getParent();
            }
            return item.performClick();
        }
        // The search is depth-first over children: the first match ends it.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickItem(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // Returns false when no TextView under the view contains the text.
        return false;
    }

    /** 点击间隔按 SingleClick 的 500 ms 计，测试里每次点击前清零 */
    static void click(Activity screen, View button) {
        ViewInjector.lastClickTime = 0;
        button.performClick();
    }

    @Test
    public void readsLikesCollectsAndComments() throws Exception {
        LearningCenterActivity center = AppRun.open(LearningCenterActivity.class);
        String title = "增值税留抵退税实务要点";
        AppRun.await(() -> AppRun.shows(center, title));
        // frame lays out the page and returns its view, so the rows exist when clickItem searches
        // them.
        assertTrue(clickItem(AppRun.frame(center), title));

        InformationDetailsActivity detail = (InformationDetailsActivity) AppRun.next(center);
        AppRun.await(() -> title.equals(detail.mBinding.statusText.getText().toString()));
        // The tap on closeImage selects it and raises priceText to "1"; backImage is a second
        // toggle that is checked only by its selected state.
        assertEquals("231", detail.mBinding.countText.getText().toString());
        click(detail, detail.mBinding.closeImage);
        AppRun.await(() -> "1".equals(detail.mBinding.priceText.getText().toString()));
        assertTrue(detail.mBinding.closeImage.isSelected());
        click(detail, detail.mBinding.backImage);
        AppRun.await(detail.mBinding.backImage::isSelected);

        detail.mBinding.searchInput.setText("写得清楚");
        detail.mBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppRun.await(() -> "评论发布成功，等待审核通过后可见".equals(ShadowToast.getTextOfLatestToast()));
        // A sent comment clears the input.
        assertEquals("", detail.mBinding.searchInput.getText().toString());

        // Reopening with the same intent builds a new page, so its toggles and count must come
        // from the server.
        Activity again = AppRun.open(InformationDetailsActivity.class, detail.getIntent());
        InformationDetailsActivity reopened = (InformationDetailsActivity) again;
        AppRun.await(() -> title.equals(reopened.mBinding.statusText.getText().toString()));
        assertTrue(reopened.mBinding.closeImage.isSelected());
        assertTrue(reopened.mBinding.backImage.isSelected());
        assertEquals("1", reopened.mBinding.priceText.getText().toString());
    }

    /** 发布：选行业、填标题、从相册选封面（替相册页回传所选图片），编辑页的网页把正文交给 JsBridge；成功页上撤销 */
    @Test
    public void publishesAndRevokes() throws Exception {
        LearningCenterActivity center = AppRun.open(LearningCenterActivity.class);
        AppRun.idle();
        // 登录后启动的主页不算在内
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        center.mBinding.topBar.getTvRight().performClick();
        SendInformationActivity send = (SendInformationActivity) AppRun.next(center);

        click(send, send.findViewById(R.id.ll_select_industry));
        AppRun.idle();
        // The industry dialog is confirmed with its default choice, which fills "财税".
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("财税", send.mBinding.textView.getText().toString());
        send.mBinding.editText.setText("小微企业所得税优惠");

        // Laying out the cover list creates its first cell; tapping it starts the picker.
        AppRun.frame(send);
        send.mBinding.recyclerView.getChildAt(0).performClick();
        Intent picker = shadowOf(send).getNextStartedActivity();
        // The cover is a small temp file whose bytes begin like a JPEG. It is given as both the
        // original and the compressed path, and is marked compressed.
        File cover = File.createTempFile("cover", ".jpg");
        Files.write(cover.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(cover.getPath());
        media.setCompressPath(cover.getPath());
        media.setCompressed(true);
        media.setMimeType("image/jpeg");
        // receiveResult delivers the picker result to the send page, as if the gallery had
        // returned it.
        shadowOf(send).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        send.mBinding.topBar.getTvRight().performClick();
        // JavaScript does not run in the test's web view, so the body the editor would post is
        // handed to JsBridge directly; this call is what completes publishing.
        send.new JsBridge().postMessage("{\"content\":\"<p>年应纳税所得额不超过300万元的部分减按25%计入。</p>\"}");
        AppRun.await(send::isFinishing);
        SendInformationSuccessActivity success = (SendInformationSuccessActivity) AppRun.next(send);
        // The new article's id comes in the success page's "id" extra and is used below to reopen
        // it.
        String learnId = success.getIntent().getStringExtra("id");

        // The tap on backImageView revokes the article and finishes the success page.
        click(success, success.findViewById(R.id.backImageView));
        AppRun.await(success::isFinishing);

        Activity list = AppRun.open(Activity.class);
        // Opening the revoked id from a plain host page must show the revoked toast and finish the
        // detail page itself.
        InformationDetailsActivity.start(list, learnId, 1);
        InformationDetailsActivity revoked = (InformationDetailsActivity) AppRun.next(list);
        AppRun.await(revoked::isFinishing);
        assertEquals("用户已撤销", ShadowToast.getTextOfLatestToast());
    }
}

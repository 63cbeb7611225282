/*
 * Runs the consultation tab end to end under Robolectric against the stub server. A logged-in user
 * opens the hot questions page, then the message board, publishes a message, and sees it in the
 * board once the board reloads. setUp starts the app and exits any stored account, so the login
 * inside the test begins from a known state. tearDown stops the stub server after each test.
 */
package com.elvatro.user.app.ui.activity.consultation;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/**
 * 咨询标签 → 热门问答；留言板 → 发布留言，留言存到服务端并出现在留言板里
 */
@RunWith(RobolectricTestRunner.class)
public class MessageBoardActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        AccountHelper.exit();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void readsQuestionsAndPublishesMessage() throws Exception {
        AppRun.login("13800000002");
        MainActivity main = (MainActivity) AppRun.next(AppRun.open(Activity.class));
        AppRun.idle();
        // The consultation tab is the third child of the tab layout, and its fragment is read from
        // the same index 2 in main.fragments.
        main.mBinding.tabLayout.getChildAt(2).performClick();
        AppRun.idle();
        Fragment consult = main.fragments.get(2);

        // 热门问答
        AppRun.click(consult, R.id.iv_finish2);
        QuestionActivity questions = (QuestionActivity) AppRun.next(main);
        AppRun.await(() -> questions.adapter.getData().size() == 3);
        assertTrue(AppRun.shows(questions, "函证未回函怎么办？"));

        // 留言板 → 发布留言 → 回到留言板
        AppRun.click(consult, R.id.message_board);
        MessageBoardActivity board = (MessageBoardActivity) AppRun.next(main);
        // The board starts with the stub server's two messages; after publishing it must hold
        // three.
        AppRun.await(() -> board.adapter.getData().size() == 2);
        board.mBinding.topBar.getTvRight().performClick();
        MessagePublishActivity publish = (MessagePublishActivity) AppRun.next(board);
        publish.mBinding.searchInput.setText("个税专项附加扣除怎么填？");
        AppRun.click(publish, R.id.tv_publish);
        AppRun.await(publish::isFinishing);
        // Calling onResume by hand brings the board back to the front after the publish page
        // finishes, and the wait below then needs the list to grow from two to three.
        board.onResume();
        AppRun.await(() -> board.adapter.getData().size() == 3);
        assertTrue(AppRun.shows(board, "个税专项附加扣除怎么填？"));
    }
}

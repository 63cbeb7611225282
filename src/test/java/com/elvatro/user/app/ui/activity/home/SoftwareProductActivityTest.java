/*
 * Opens the software products page from the consultation category grid and waits for one category
 * fragment holding two software entries. It then fills the four fields of the consult dialog by
 * matching each field's hint, and submits. The submit must lead to ConversationActivity with the
 * online-support title extra.
 */
package com.elvatro.user.app.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.R;
import com.elvatro.user.app.ui.activity.im.ConversationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragment.SoftwareFragment;
import stub.server.StubServer;

/**
 * 软件产品页：分类与软件由后端填充；咨询表单四项按页面转交的顺序填写，提交后转到在线客服
 */
@RunWith(RobolectricTestRunner.class)
public class SoftwareProductActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void softwareListedAndConsultSubmitted() throws Exception {
        AppRun.login("13800000001");
        // tapGrid from ConsultCategoryActivityTest taps the grid cell with this label and returns
        // the screen that started.
        SoftwareProductActivity page = (SoftwareProductActivity) ConsultCategoryActivityTest.tapGrid("软件产品");
        AppRun.await(() -> page.fragments.size() == 1
                && ((SoftwareFragment) page.fragments.get(0)).adapter.getData().size() == 2);
        assertTrue(AppRun.shows(page, "财务软件"));
        assertTrue(AppRun.shows(page, "云记账"));

        page.findViewById(R.id.downLayout).performClick();
        List<EditText> fields = new ArrayList<>();
        // Gathers every EditText in the latest dialog in depth-first order; each field's hint, not
        // its position, decides which value it gets.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), fields);
        // 按每项的提示填写，如同用户所见
        String[][] values = {{"请输入公司名称", "示例财税公司"}, {"请输入联系人", "张明"},
                {"请输入联系电话", "13800000001"}, {"请输入咨询内容", "想了解云记账"}};
        for (String[] value : values) {
            for (EditText field : fields) {
                // contentEquals compares the CharSequence hint by content, so a hint that is not a
                // String still matches.
                if (value[0].contentEquals(field.getHint())) {
                    field.setText(value[1]);
                }
            }
        }
        AppRun.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交");

        // The one-element array lets the lambda hand the matching intent out to the assertion
        // below.
        Intent[] chat = new Intent[1];
        AppRun.await(() -> {
            // getNextStartedActivity removes each intent it returns, so each poll looks at the
            // next start and skips earlier starts that are not the chat screen.
            chat[0] = shadowOf(page).getNextStartedActivity();
            return chat[0] != null && chat[0].getComponent() != null && ConversationActivity.class.getName().equals(chat[0].getComponent().getClassName());
        });
        assertEquals("在线客服", chat[0].getStringExtra("title"));
    }

    /**
     * Adds EditTexts in depth-first order and descends into every ViewGroup; any other view is
     * ignored.
     */
    private static void collect(View view, List<EditText> into) {
        if (view instanceof EditText) {
            into.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}

package com.elvatro.user.app.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/**
 * J05: 首页各栏目由后端填充
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void feedFilledFromServer() throws Exception {
        AppRun.login("13800000001");
        MainActivity main = AppRun.open(MainActivity.class);
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        AppRun.await(() -> home.roomAdapter.getData().size() > 0 && home.courseGridAdapter.getData().size() > 0
                && home.courseAdapter.getData().size() > 0 && home.shopAdapter.getData().size() > 0
                && home.busAdapter.getData().size() > 0 && home.bannerAdapter.getItemCount() > 0);
        System.out.println("rooms " + home.roomAdapter.getData().size() + " grid " + home.courseGridAdapter.getData().size()
                + " list " + home.courseAdapter.getData().size() + " qa " + home.shopAdapter.getData().size()
                + " bus " + home.busAdapter.getData().size() + " notices " + home.binding.noticeFlipper.getChildCount());
        StringBuilder sb = new StringBuilder();
        dump(AppRun.frame(main), sb);
        System.out.println(sb);
    }

    public static void dump(android.view.View v, StringBuilder sb) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) sb.append("  ").append(((android.widget.TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), sb);
    }
}

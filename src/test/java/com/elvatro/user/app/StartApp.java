/*
 * Walks the app's own first-run flow under Robolectric with native graphics at 360x640dp xhdpi,
 * saving a numbered PNG and the visible text of every screen. The start test goes from the splash
 * screen through the consent dialog, the advert countdown and every guide page into MainActivity.
 * It then clicks each of the five tabs in turn. After each tab click it consumes and prints any
 * intents without a component. If an in-app activity was started, it treats that activity as a
 * login gate and captures it instead of the main window. show renders a view tree to a bitmap and
 * collect gathers the tree's text, while shot numbers the files in capture order.
 */
package com.elvatro.user.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elvatro.user.app.ui.activity.splash.GuidenceActivity;
import com.elvatro.user.app.ui.activity.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import app.ui.helper.AppConfig;
import stub.server.StubServer;

/**
 * 启动命令：mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * 启动后端替身，从 SplashActivity 按程序自己的流程走到首页五个标签，每个画面存 PNG 到 target/screens/ 并打印其文字
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Incremented before each save, so the first file gets the prefix 01- and file names sort in
     * capture order.
     */
    private int shot;

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void start() throws Exception {
        AppRun.start();
        System.out.println("stand-in server: " + AppConfig.baseUrl);

        // 启动页 + 隐私协议对话框
        SplashActivity splash = AppRun.open(SplashActivity.class);
        AppRun.idle();
        show("splash", splash.getWindow().getDecorView());
        // The dialog is captured before tv_agree is clicked, so the screenshot shows it still
        // open.
        Dialog consent = ShadowDialog.getLatestDialog();
        show("consent", consent.getWindow().getDecorView());
        consent.findViewById(R.id.tv_agree).performClick();

        // 广告与倒计时，首个倒计时跳动后点“跳过”
        AppRun.waitFor(() -> splash.mBinding.subtitleText.getText().length() > 0, 10000);
        show("advert", splash.getWindow().getDecorView());
        splash.mBinding.titleText.performClick();
        AppRun.idle();

        // 首次启动的引导页，翻到最后一页点“立即体验”
        GuidenceActivity guide = (GuidenceActivity) AppRun.next(splash);
        ViewPager pager = guide.mBinding.viewPager;
        // setCurrentItem with smoothScroll false jumps straight to each page, so no capture is
        // taken mid-scroll; the files are named guide1 up to the page count.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            AppRun.idle();
            show("guide" + (i + 1), guide.getWindow().getDecorView());
        }
        guide.mBinding.subtitleText.performClick();
        AppRun.idle();

        // 首页及五个标签
        MainActivity main = (MainActivity) AppRun.next(guide);
        AppRun.idle();
        String[] tabs = {"home", "course", "consult", "study", "mine"};
        ViewGroup tabLayout = main.mBinding.tabLayout;
        // Tabs are clicked by child index, so tabs[i] must line up with the order of tabLayout's
        // children.
        for (int i = 0; i < tabs.length; i++) {
            tabLayout.getChildAt(i).performClick();
            AppRun.idle();
            // A condition that never holds turns this into a fixed 1500 ms pause, giving each tab
            // time for whatever it loads.
            AppRun.waitFor(() -> false, 1500);
            // peek leaves the intent queued so that AppRun.next can take it below when it is a
            // login gate.
            Intent gate = shadowOf(main).peekNextStartedActivity();
            // Intents without a component, such as implicit system intents, are consumed and
            // printed until an in-app intent or nothing remains.
            while (gate != null && gate.getComponent() == null) {
                // 系统页面（如悬浮窗授权）不在本程序内，只打印
                System.out.println("tab " + tabs[i] + ": system intent " + shadowOf(main).getNextStartedActivity());
                gate = shadowOf(main).peekNextStartedActivity();
            }
            if (gate != null) {
                System.out.println("tab " + tabs[i] + ": login gate -> " + gate.getComponent().getClassName());
                Activity login = AppRun.next(main);
                AppRun.idle();
                show(tabs[i] + "-login", login.getWindow().getDecorView());
            } else {
                show(tabs[i], main.getWindow().getDecorView());
            }
        }
    }

    private void show(String name, View root) throws Exception {
        // Uses the window's current size when it has been laid out, else 720x1280 px, which is
        // 360x640dp at xhdpi's factor of two; EXACTLY makes the bitmap match these bounds.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() > 0 ? root.getWidth() : 720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight() > 0 ? root.getHeight() : 1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        // ARGB_8888 uses four bytes per pixel, so a 720x1280 root takes 720*1280*4 = 3,686,400
        // bytes per capture.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Files are named from the counter plus name; for example, the second capture, consent,
        // becomes target/screens/02-consent.png.
        File out = new File("target/screens/" + String.format("%02d-", ++shot) + name + ".png");
        // mkdirs creates target/screens on the first capture and does nothing once the directory
        // exists.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + " -> " + out.getPath() + "\n" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is INVISIBLE or GONE is skipped with its whole subtree, so text on hidden
        // pages or collapsed panels is not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add nothing; each non-empty one becomes an indented line, in depth-first
        // order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

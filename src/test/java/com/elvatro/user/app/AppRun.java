/*
 * Boots the app against a local stub backend for tests and drives screens the way a user would.
 * start resets process-wide state, pauses frames, points AppConfig and the upload endpoint at the
 * stub, and registers a real MusicService binder. Screens are opened through launch, which records
 * each controller in screens so next can later destroy finished ones. With frames paused, idle
 * advances the main looper 20 ms at a time, and frame forces a 720 by 1280 measure and layout
 * before views are searched, clicked or tapped.
 */
package com.elvatro.user.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.service.MusicService;
import com.elvatro.user.app.ui.activity.login.LoginActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java.util.function.BooleanSupplier;

import app.inject.ViewInjector;
import app.ui.helper.AppConfig;
import app.ui.helper.OssUploader;
import stub.server.StubServer;

/**
 * 测试与启动命令共用：启动后端替身，按程序自己的方式把服务和下一个页面接上
 */
public final class AppRun {

    private AppRun() {
    }

    /**
     * 后端替身起在本机，AppConfig 指向它；MainActivity 绑定的 MusicService 由 Robolectric 真正创建。
     * 骨架屏的闪烁一直循环，所以帧只随 idle 推进的时钟走，不让 idle 空转
     */
    public static void start() throws Exception {
        // Drops controllers left by an earlier test so next never touches their activities.
        screens.clear();
        // 账号缓存在进程里跨测试留存：每个测试从未登录开始
        AccountHelper.exit();
        // 防连点的时间也留在进程里：上个测试的点击不挡这个测试
        ViewInjector.lastClickTime = 0;
        ShadowChoreographer.setPaused(true);
        AppConfig.baseUrl = StubServer.start();
        AppConfig.socketUrl = StubServer.socketUrl;
        AppConfig.homeUrl = AppConfig.baseUrl + "index.php?type=1";
        AppConfig.listUrl = AppConfig.baseUrl + "index.php?type=2";
        // 上传到替身的对象存储；上传器是单例，先前按旧地址建的要重建
        OssUploader.endpoint = AppConfig.baseUrl.substring(0, AppConfig.baseUrl.length() - 1);
        // Clears the private static instance by reflection, so the next use builds an uploader
        // with the new endpoint.
        Field uploader = OssUploader.class.getDeclaredField("instance");
        uploader.setAccessible(true);
        uploader.set(null, null);
        // Created once per start; any bindService call for MusicService receives this instance's
        // binder.
        MusicService music = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MusicService.class), music.onBind(null));
    }

    public static void idle() {
        // Moves the paused main looper's clock forward 20 ms and runs whatever falls due, so a
        // longer delay needs several calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** 网络回调与倒计时在后台线程，等其结果回到主线程 */
    public static boolean waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        // Polls every 50 ms for up to millis of wall time, idling first so results posted by
        // background threads arrive before each check.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Allows 20 seconds; a timeout fails the test through assertTrue.
        assertTrue(waitFor(done, 20000));
    }

    public static <T extends Dialog> T awaitDialog(Class<T> type) throws Exception {
        // Waits until the latest dialog is of the requested type and is showing.
        await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        // 对话框的点击监听在绑定执行时才挂上，像一帧过去那样先让它执行
        idle();
        return type.cast(ShadowDialog.getLatestDialog());
    }

    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** 建出 from 最近启动的页面；已 finish 的页面像系统那样销毁（倒计时等随 onDestroy 停下） */
    public static Activity next(Activity from) throws Exception {
        idle();
        // Consumes the start request, so the same intent is not picked up twice.
        Intent intent = shadowOf(from).getNextStartedActivity();
        for (ActivityController<?> screen : screens) {
            // Only activities that are finishing but not yet destroyed go through pause, stop and
            // destroy, so each one is destroyed once.
            if (screen.get().isFinishing() && !screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        // Builds the target class by name with the same intent, so its extras reach the new
        // screen.
        return launch(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent));
    }

    /** 等 screen 被启动；登录后启动的主页等不在测试路径上的页面略过 */
    public static void awaitStart(Class<?> screen) throws Exception {
        await(() -> {
            // Peeks first: a start for any other class is discarded and the wait continues, so an
            // unrelated screen launched in between does not block the match.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && !next.getComponent().getClassName().equals(screen.getName())) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return false;
            }
            return next != null;
        });
    }

    public static <T extends Activity> T launch(ActivityController<T> screen) {
        screens.add(screen);
        // setup runs the activity through create, start, resume and visible, so its views exist
        // when it is returned.
        return screen.setup().get();
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return launch(Robolectric.buildActivity(screen));
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Replaces the intent's target with screen and keeps its extras.
        return launch(Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)));
    }

    /** 像登录拦截那样打开登录页，用手机号和替身的统一密码登录 */
    public static void login(String mobile) throws Exception {
        // Any plain Activity can launch login; next then builds the LoginActivity that it started.
        Activity gate = open(Activity.class);
        LoginActivity.startLoginActivity(gate);
        LoginActivity login = (LoginActivity) next(gate);
        login.mBinding.textName.setText(mobile);
        login.mBinding.codeEdit.setText("12345678");
        login.mBinding.checkBox.setChecked(true);
        login.mBinding.labelOne.performClick();
        // Returns only once the account is logged in, or fails after 20 seconds.
        await(AccountHelper::isLogin);
    }

    /** 点页面（Activity 或 Fragment）上 id 的视图；防连点的时间先清掉 */
    public static void click(Object screen, int id) {
        // A fragment is searched from its own root view, an activity from its window.
        View view = screen instanceof Fragment ? ((Fragment) screen).requireView().findViewById(id) : ((Activity) screen).findViewById(id);
        ViewInjector.lastClickTime = 0;
        view.performClick();
        idle();
    }

    /** 点 view 里文字正是 text 的那个视图（输入框除外） */
    public static boolean clickText(View view, String text) {
        // Matches the whole text exactly, unlike shows, which matches a substring.
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        // Searches depth-first in child order; the first match wins and stops the search.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    public static boolean shows(View view, String text) {
        // Substring match with no visibility check, so text in hidden or off-screen views also
        // counts.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 帧暂停时列表不会自己排版：像一帧那样量一次、排一次，列表才建出条目 */
    public static View frame(Activity screen) {
        return frame(screen.getWindow().getDecorView());
    }

    public static View frame(View root) {
        // Exact 720 by 1280 specs give every layout the same screen size, whatever the device
        // configuration.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return root;
    }

    public static boolean shows(Activity screen, String text) {
        return shows(frame(screen), text);
    }

    /** 点在 view 树里写着 text 的文字视图（输入框除外）的中心，它滚进屏幕后仍在屏幕外（如旁边的页）则找下一个 */
    private static boolean tap(View root, View view, String text) {
        // Unlike clickText, the view must be shown, or the search moves past it.
        if (view instanceof TextView && !(view instanceof EditText) && view.isShown()
                && text.contentEquals(((TextView) view).getText())) {
            // 先像人那样把它滚进屏幕
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            float x = view.getWidth() / 2f;
            float y = view.getHeight() / 2f;
            // Adds each ancestor's offset minus its parent's scroll to turn the view's centre into
            // root coordinates. For example, a 100 px tall view at top 300 in a list scrolled by
            // 100 lands at y 250.
            for (View v = view; v != root; v = (View) v.getParent()) {
                x += v.getLeft() - ((View) v.getParent()).getScrollX();
                y += v.getTop() - ((View) v.getParent()).getScrollY();
            }
            // A centre outside the root, such as a page beside the current one in a pager, is
            // rejected so the search goes on to the next match.
            if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
                return false;
            }
            ViewInjector.lastClickTime = 0;
            long now = SystemClock.uptimeMillis();
            // Dispatching from the root lets touch handling pick the receiver, which may be a
            // clickable parent instead of the text view.
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            AppRun.idle();
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(root, ((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** 像手指那样点在页面上写着 text 的地方：由触摸分发决定哪个视图收到（字不收点击时是包住它的控件） */
    public static boolean tap(Activity screen, String text) {
        View root = AppRun.frame(screen);
        return tap(root, root, text);
    }

    /** 像相册那样把一张图片交回 screen 刚打开的图片选择页 */
    public static void pickImage(Activity screen) throws Exception {
        // Writes a small temporary file with a png name so the returned path exists on disk.
        File image = File.createTempFile("image", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setCompressPath(image.getPath());
        // Answers the activity's most recent start request with RESULT_OK and one media item whose
        // path and compress path both point to that file.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }
}

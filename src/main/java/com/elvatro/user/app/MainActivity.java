/*
 * MainActivity hosts five tab fragments in a pager that cannot be swiped and is driven by the
 * bottom tab layout. It also wires up the app-wide services around them. initView sets the status
 * bar and records whether unknown-source installs are allowed, which starts a version check. It
 * then registers a connectivity receiver that reconnects RongIM when the network returns and
 * observes notice and province data from HomeViewModel. Two seconds later it records the tab bar
 * position, binds MusicService and checks overlay permission. onResume shows or destroys the
 * tagged floating window depending on overlay permission. onDestroy undoes the receiver, window
 * and music binding, whose state lives in static MyApp fields.
 */
package com.elvatro.user.app;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.app.update.UpdateHelper;
import com.blankj.utilcode.util.NetworkUtils;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.widget.BottomTabLayout;
import com.luck.picture.lib.PictureBaseActivity;
import com.elvatro.user.app.bean.NoticeInfoBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.service.MusicService;
import com.elvatro.user.app.ui.activity.home.live.LiveMeetingRoomActivity;
import com.elvatro.user.app.ui.activity.home.live.UserWatchStudioActivity;
import com.elvatro.user.app.ui.activity.im.ConversationActivity;
import com.elvatro.user.app.ui.activity.login.BindingMobileActivity;
import com.elvatro.user.app.ui.activity.login.ChooseCountryActivity;
import com.elvatro.user.app.ui.activity.login.ForgetPassWordActivity;
import com.elvatro.user.app.ui.activity.login.LoginActivity;
import com.elvatro.user.app.ui.activity.login.RegisterActivity;
import com.elvatro.user.app.ui.fragment.consultation.ConsultationFragment;
import com.elvatro.user.app.ui.fragment.home.HomeFragment;
import com.elvatro.user.app.ui.fragment.mine.MineFragment;
import com.elvatro.user.app.ui.fragment.study.StudyFragment;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;
import com.elvatro.user.app.widget.FloatingImageDisplayService;
import com.elvatro.user.app.widget.dialog.ConfirmDialog;
import com.elvatro.user.app.wxapi.WXEntryActivity;
import com.tencent.connect.common.AssistActivity;
import com.tencent.tauth.AuthActivity;

import com.yhao.floatwindow.FloatWindow;
import app.ui.helper.TabPagerAdapter;
import app.databinding.BottomTabBarBinding;
import app.permission.PermissionHelper;
import app.course.fragment.CourseTabFragment;
import app.ui.helper.AppConfig;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.picture.PictureSelectorActivity;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

/**
 * MainActivity
 * <p>
 * 功能：应用主页面，管理底部导航切换、权限申请、版本更新、融云会话监听、悬浮窗等核心逻辑
 */
public class MainActivity extends BaseActivity<BottomTabBarBinding, HomeViewModel> {

    // 底部导航栏切换的 Fragment 列表
    public List<Fragment> fragments = new ArrayList<>();

    // 网络状态变化广播接收器
    public NetworkChangeReceiver networkReceiver;

    // 动态权限申请
    public PermissionHelper activityHelper = new PermissionHelper(this);

    // 定位与蓝牙相关权限
    public static String[] bluetoothPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH
    };

    /**
     * Time in milliseconds of the back press that last showed the exit hint. Starting at 0 makes
     * the first press always count as outside the 2-second window.
     */
    public long lastBackPressTime = 0;

    /**
     * 处理再按一次返回键退出应用
     */
    public void exitOnDoublePress() {
        long currentTime = System.currentTimeMillis();
        // Example: with last = 0, a press at t = 10000 gives a gap of 10000 > 2000, so the hint
        // shows and last becomes 10000. A press at 11500 gives a gap of 1500, so the app exits. A
        // press at 12500 instead would give 2500, showing the hint again and restarting the
        // window.
        if (currentTime - lastBackPressTime > 2000) { // 两次点击间隔超过2秒，提示用户
            toast("再按一次退出程序");
            lastBackPressTime = currentTime;
        } else { // 两次点击间隔在2秒内，退出应用
            finish();
            // finish alone only closes this activity; System.exit then ends the whole process.
            System.exit(0);

        }
    }

    /**
     * 监听公告通知
     */
    public final void observeNotice() {
        // Bound to this activity's lifecycle, so notices are delivered only while it is active;
        // null values are dropped in showNotice.
        mViewModel.noticeInfo.observe(this, (noticeInfoBean)-> showNotice(noticeInfoBean));
    }

    /**
     * 显示公告通知信息
     * @param noticeInfoBean 公告信息
     */
    private void showNotice(NoticeInfoBean noticeInfoBean) {
        if (noticeInfoBean==null) return;
        // Clears the view model's loading flag before its next request, the same way initView does
        // before loadNoticeInfo.
        mViewModel.isShowLoading=false;
        // The notice id is handed to the view model's removeItem before the dialog is shown.
        mViewModel.removeItem(noticeInfoBean.getId());
        showNoticeDialog(noticeInfoBean.getTitle(),noticeInfoBean.getContent());
    }

    /**
     * 加载并监听列表数据
     */
    public final void observeListData() {
        // The request is started before observing; LiveData still delivers a value set earlier
        // once the observer is attached.
        mViewModel.loadProvinces();
        mViewModel.provinceList.observe(this, provinceBeans -> storeLoadedList(provinceBeans));
    }

    /**
     * 存储加载到的列表数据
     * @param provinceBeans 列表数据
     */
    private void storeLoadedList(List provinceBeans) {
        // The loading indicator is dismissed even for a null result. Only a non-null list replaces
        // AppConfig.provinceList, so a null emission keeps the previous list.
        dismissLoading();
        if (provinceBeans != null) {
            AppConfig.provinceList = provinceBeans;
        }
    }

    /**
     * 获取tab在窗口中的位置
     */
    public final void logLocationInWindow() {
        // getLocationInWindow writes the tab layout's x and y into the shared
        // MyApp.floatingImagePosition array. initView calls this after a 2-second delay, once the
        // layout has been placed.
        mBinding.tabLayout.getLocationInWindow(MyApp.floatingImagePosition);
    }

    /**
     * 初始化浮窗
     */
    public final void initFloatWindow() {
        // The view is built from the application context, the same context given to FloatWindow
        // below.
        ImageView imageView = new ImageView(this.getApplicationContext());
        imageView.setImageResource(R.drawable.login_back_hover);
        // 在以下页面不显示悬浮窗
        Class<?>[]  mClass = new Class<?>[]{ConversationActivity.class, PictureSelectorActivity.class,
                BindingMobileActivity.class, ChooseCountryActivity.class, ForgetPassWordActivity.class,
                LoginActivity.class, RegisterActivity.class, PictureBaseActivity.class,LiveMeetingRoomActivity.class,
                UserWatchStudioActivity.class, AuthActivity.class, WXEntryActivity.class, AssistActivity.class
        };
        // onResume calls this on every resume, so the window tagged "FloatWindow" is only built
        // when none exists yet.
        if (FloatWindow.get("FloatWindow") == null) {
            // Width and height are each 0.15 of a screen dimension, x is placed at 0.8 and y at
            // 0.7. The filters allow the window on BaseActivity subclasses and exclude the login,
            // chat, picture, live and share activities listed above.
            FloatWindow.with(this.getApplicationContext())
                    .setView(imageView)
                    .setWidth(0, 0.15f)
                    .setHeight(0, 0.15f)
                    .setX(0, 0.8f)
                    .setY(1, 0.7f)
                    .setMoveType(3)
                    .setMoveStyle(500, new BounceInterpolator())
                    .setDesktopShow(true)
                    .setFilter(true, BaseActivity.class)
                    .setFilter(false, mClass)
                    .setTag("FloatWindow")
                    .build();
        }

        // Covers both a freshly built window and an existing one that is currently hidden.
        if (FloatWindow.get("FloatWindow") != null
                && !FloatWindow.get("FloatWindow").isShowing()) {
            FloatWindow.get("FloatWindow").show();
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out user is sent to login; otherwise the view model opens customer
                // service.
                if (!AccountHelper.isLogin()) {
                    startAct(LoginActivity.class);
                    return;
                }
                mViewModel.openCustomerService();
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.bottom_tab_bar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 状态栏颜色 + 深色字体
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // 检测安装权限
        checkInstallPermission();
        // 注册网络变化广播
        networkReceiver = new NetworkChangeReceiver();
        // The receiver is unregistered in onDestroy, so registration here and removal there must
        // stay paired.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);
        // 监听数据
        observeNotice();
        // 初始化ViewPager
        setupViewPager();
        // 禁止ViewPager滑动
        mBinding.pager.setScroll(false);
        // 监听数据
        observeListData();
        // 有登录账号就加载通知
        if (AccountHelper.isLogin()) {
            // The notice request runs without the loading indicator; its result reaches showNotice
            // through the observer set up above.
            mViewModel.isShowLoading=false;
            mViewModel.loadNoticeInfo();
        }
        // app版本检测更新
        UpdateHelper.checkUpdate(this, Api.getBaseUrl() + "reuse/v1.Api/version?version_type=1", false);
        // 设置融云会话点击逻辑
        setupConversationClickListener();
        // 延迟2秒执行获取tab布局位置 + 绑定音乐服务 + 检查悬浮窗
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // These steps run on the main thread 2 seconds after initView, after the tab
                // layout has its position and the activity is set up.
                logLocationInWindow();
                bindMusicService(); // 绑定后台音乐服务
                checkOverlayPermission();
            }
        }, 2000);
    }


    /**
     * 初始化 ViewPager 并设置适配器，初始化底部菜单
     */
    public final void setupViewPager() {
        // The insertion order fixes the tab positions 0 to 4 used in the click switch below.
        fragments.add(new HomeFragment());
        fragments.add(new CourseTabFragment());
        fragments.add(new ConsultationFragment());
        fragments.add(new StudyFragment());
        fragments.add(new MineFragment());
        TabPagerAdapter homePagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.pager.setAdapter(homePagerAdapter);
        // A limit equal to the page count keeps all five fragments alive, so switching tabs does
        // not recreate them.
        mBinding.pager.setOffscreenPageLimit(fragments.size());
        mBinding.tabLayout.setUpWithViewPager(mBinding.pager);
        mBinding.tabLayout.setOnItemTabClickListener(new BottomTabLayout.OnItemTabClickListener() {
            @Override
            public boolean onItemTabClick(int position, View tabView) {
                // Tabs 0 to 2 get a white status bar with dark text. Tabs 3 and 4 need a logged-in
                // user; otherwise login opens, true is returned and the status bar is left alone.
                // Every other path returns false.
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                        ImmersionBar.with(MainActivity.this).fitsSystemWindows(false).statusBarColor(R.color.white).statusBarDarkFont(true).init();
                        break;
                    case 3:
                        if (!AccountHelper.isLogin()) {
                            startAct(LoginActivity.class);
                            return true;
                        }
                        // Colour and font darkness are read from StudyFragment's static fields, so
                        // the bar matches that fragment's current state.
                        ImmersionBar.with(MainActivity.this).fitsSystemWindows(false).statusBarColor(StudyFragment.textColorRes).statusBarDarkFont(StudyFragment.isCollapsed).init();
                        break;
                    case 4: {
                        if (!AccountHelper.isLogin()) {
                            startAct(LoginActivity.class);
                            return true;
                        }
                        // The Mine tab draws under a transparent status bar with light text.
                        ImmersionBar.with(MainActivity.this).fitsSystemWindows(false).statusBarDarkFont(false).transparentStatusBar().init();
                    }
                    break;
                }
                return false;
            }
        });
    }

    /**
     * 绑定音乐后台服务
     */
    public final void bindMusicService() {
        Intent bindIntent = new Intent(this, MusicService.class);
        // The connection is kept in MyApp so releaseMusicService can unbind with the same
        // instance.
        MyApp.serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                MusicService.MusicBinder binder = ((MusicService.MusicBinder) service);
                MyApp.musicService = binder.getService();
                // The bound flag is set only once the service has connected. onServiceDisconnected
                // clears the service but leaves the flag set, because Android keeps the binding
                // after the service process dies.
                MyApp.musicServiceBound = true;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                MyApp.musicService = null;
            }
        };
        // BIND_AUTO_CREATE starts MusicService if it is not already running.
        bindService(bindIntent, MyApp.serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * 页面返回结果回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 授权返回后重新检测版本
        if (resultCode == Activity.RESULT_OK && requestCode == 10111) {
            // After a successful result for request 10111, the version check runs again after a
            // 100 ms delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkAppVersion();
                }
            }, 100);
        }

        // 悬浮窗权限
        if (requestCode != 0 && requestCode == 1) {
            if (!Settings.canDrawOverlays(this)) {// SYSTEM_ALERT_WINDOW permission not granted...
                Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();
                // Once permission is granted, the floating image service starts right away,
                // matching the granted branch of checkOverlayPermission.
                startService(new Intent(this, FloatingImageDisplayService.class));
            }
        }
    }

    /**
     * 按返回键时，再按一次才退出应用
     */
    @Override
    public void onBackPressed() {
        exitOnDoublePress();
    }

    /**
     * Reset to a new empty list each time checkInstallPermission runs.
     */
    public List<String> permissionList;

    /**
     * 检测安装权限
     */
    public final void checkInstallPermission() {
        permissionList = new ArrayList<>();
        // From API 26 the per-app install permission is read into
        // UpdateHelper.unknownSourcesAllowed. Older versions count as allowed. Each branch sets
        // the flag before checkAppVersion starts the update check.
        if (Build.VERSION.SDK_INT >= 26) {// 判断是否有安装未知来源应用的权限
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                UpdateHelper.unknownSourcesAllowed = false;
                checkAppVersion();
            } else {
                UpdateHelper.unknownSourcesAllowed = true;
                checkAppVersion();
            }
        } else {
            UpdateHelper.unknownSourcesAllowed = true;
            checkAppVersion();
        }
    }

    /**
     * 悬浮窗权限检测
     */
    public void checkOverlayPermission() {
        //判断是否打开过悬浮窗服务
        if (FloatingImageDisplayService.visible) {
            // FloatingImageDisplayService already reports itself visible, so it is neither
            // requested nor started again.
            return;
        }
        if (!Settings.canDrawOverlays(this)) {//若未授权则请求权限
            //请求权限
            Toast.makeText(this, "当前无权限，请授权", Toast.LENGTH_SHORT).show();
            // Opens the overlay settings page for this package; the user's return is handled under
            // request code 1 in onActivityResult.
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 1);
        } else {
            startService(new Intent(this, FloatingImageDisplayService.class));
        }
    }

    /**
     * 根据悬浮窗权限显示或移除悬浮窗
     */
    @Override
    public void onResume() {
        // Only API 24 and above may show the floating window, and only while overlay permission is
        // held. Rechecking on every resume removes the window if permission was revoked in
        // settings.
        if (Build.VERSION.SDK_INT > 23) {
            if (Settings.canDrawOverlays(this))
                initFloatWindow();
            else
                FloatWindow.destroy("FloatWindow");
        } else
            FloatWindow.destroy("FloatWindow");
        super.onResume();
    }

    /**
     * 销毁界面移除悬浮窗视图，释放音乐服务等资源
     */
    @Override
    public void onDestroy() {
        // The window, receiver and music binding are released before super.onDestroy.
        FloatWindow.destroy("FloatWindow");//移除
        unregisterReceiver(networkReceiver);
        releaseMusicService();
        super.onDestroy();
    }

    /**
     * 权限请求回调【拒绝和允许】
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty grantResults array, as when the request is interrupted, is treated as a
                // denial just like an explicit refusal.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    toast("你拒绝了权限申请，无法打开相机扫码哟！");
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * 显示公告
     *
     * @param title 标题，为空时显示默认标题
     * @param content 内容
     */
    public final void showNoticeDialog(String title, String content) {
        // A null or empty title falls back to the default notice title.
        if (TextUtils.isEmpty(title)) {
            title = "公告";
        }
        // Both listener callbacks are empty, so cancel and confirm do nothing beyond what
        // ConfirmDialog itself does.
        new XPopup.Builder(this).asCustom(new ConfirmDialog(this, title, content, "取消", true, new ConfirmDialog.ConfirmCancelListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void confirm() {
            }
        })).show();
    }

    /**
     * 提示开启安装未知来源应用的权限
     */
    public static void showPermissionDialog(Context context, DialogInterface.OnClickListener listener) {
        // The dialog cannot be dismissed by back or an outside tap, so it only closes through the
        // positive button, which runs the caller's listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("安装权限");
        builder.setMessage("需要打开允许来自此来源，请去设置中开启此权限(android10以上系统版本请重启后使用)");
        builder.setPositiveButton("确定", listener);
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * 监听融云会话点击和长按事件
     */
    public final void setupConversationClickListener() {
        // Returning false leaves each event to RongIM's default handling. Only onMessageLongClick
        // returns true, marking long presses on messages as handled here.
        RongConfigCenter.conversationConfig().setConversationClickListener(new ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return true;
            }

            @Override
            public boolean onReadReceiptStateClick(Context context, Message message) {
                return false;
            }
        });

    }

    /**
     * 释放音乐服务
     */
    public final void releaseMusicService() {
        // Stops playback first, if a player exists, so audio ends before the binding is dropped.
        if (MyApp.musicService != null && MyApp.musicService.getPlayer() != null) {
            MyApp.musicService.getPlayer().stop();
        }
        // Only unbinds while the flag says bound, and clears it afterwards. Android throws
        // IllegalArgumentException when unbinding a connection that is not bound, so a second call
        // must skip this.
        if (true == MyApp.musicServiceBound) {
            unbindService(MyApp.serviceConnection);
            MyApp.musicServiceBound = false;
        }
    }

    /**
     * 检测APP版本
     */
    public final void checkAppVersion() {
        // Uses the same version endpoint and arguments as the call in initView.
        UpdateHelper.checkUpdate(this, Api.getBaseUrl() + "reuse/v1.Api/version?version_type=1", false);
    }

    /**
     * 网络状态变化接收器
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Connectivity broadcasts also arrive on disconnect, so nothing happens unless the
            // network is connected now.
            if (NetworkUtils.isConnected()) {
                UserInfoBean userInfo = (UserInfoBean) AccountHelper.getAccountInfo();
                // A reconnect needs a logged-in account with a non-empty RongIM token.
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getRong_token())) {
                    // Connection statuses are compared by their int values; an already connected
                    // client is left as is.
                    if (RongIM.getInstance().getCurrentConnectionStatus().getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED.getValue()) {
                        return;
                    }
                    // The connect callbacks are empty, so success or failure of the reconnect is
                    // not acted on here.
                    RongIM.connect(userInfo.getRong_token(), new RongIMClient.ConnectCallback() {
                        @Override
                        public void onSuccess(String s) {
                        }

                        @Override
                        public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                        }

                        @Override
                        public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                        }
                    });
                }
            }
        }
    }

    public static void startMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers that are not activities, such as a service or the
        // application context, start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


}

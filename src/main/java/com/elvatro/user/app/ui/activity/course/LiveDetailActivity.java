package com.elvatro.user.app.ui.activity.course;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import c.r.s;

import app.inject.OnClick;
import app.inject.SingleClick;
import app.util.ImageLoader;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import app.adapter.CourseClassifyAdapter;
import app.ui.helper.TabPagerAdapter;
import app.databinding.FragmentHomeBinding;
import app.ui.dialog.PayTypeDialog;
import app.ui.dialog.ShareDialog2;
import app.ui.dialog.TeacherDialog;
import app.course.fragment.ChatRoomFragment;
import app.course.fragment.CourseCommentFragment;
import app.course.fragment.CourseDetailFragment;
import app.ui.helper.PayUtils;
import app.ui.helper.ShareHelper;
import app.ui.helper.TimeUtils;
import app.util2.AppHelper;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.OrderBean;
import com.elvatro.user.app.bean.CourseClassifyBean;
import com.elvatro.user.app.bean.CourseDetailsBean;
import com.elvatro.user.app.bean.JoinToRoomBean;
import com.elvatro.user.app.bean.PayResult;
import com.elvatro.user.app.bean.RoomDetailsBean;
import com.elvatro.user.app.bean.TabBean;
import com.elvatro.user.app.bean.TeacherDataBean;
import com.elvatro.user.app.bean.ToPayBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.bean.WXPayResultBean;
import com.elvatro.user.app.ui.activity.activitycenter.ActivityCenterActivity;
import com.elvatro.user.app.ui.activity.home.live.UserWatchStudioActivity;
import com.elvatro.user.app.ui.activity.mine.OfflinePaymentActivity;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;
import com.elvatro.user.app.viewmodel.live.LiveViewModel;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import e.e.a.a.f_2;

import skeleton.view.core.ViewAnimator;
import skeleton.view.core.ViewHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LiveDetailActivity extends BaseActivity<FragmentHomeBinding, LiveViewModel> implements View.OnClickListener {

    public List<Fragment> fragments = new ArrayList<>();
    public List<CourseClassifyBean> classifies = new ArrayList<>();
    public CourseClassifyAdapter classifyAdapter;
    public ViewHelper autoSizeHelper;

    public String roomId = "";
    public String roomDesc = "";
    public String roomNotice = "";
    public String isSignedUp = "";
    public String userId = "";
    public String avatar = "";
    public String nickName = "";
    public String teacherId = "";
    public String roomAssistantId = "";

    public TeacherDataBean teacherData;

    public String roomIsFree;
    public int payType = 0;
    public EduViewModel eduViewModel;
    /**
     * 直播类型，详情加载后按是否开播改为1或0
     */
    public int liveType = 0;

    // 发送聊天消息的回调
    public interface MessageSender { void send(String text);}
    /**
     * Static, so it is shared across instances and outlives this activity until reassigned.
     */
    public static MessageSender chatSender;

    public static void start(Context context, int liveType, String roomId) {
        Intent intent = new Intent(context, LiveDetailActivity.class);
        intent.putExtra("liveType", liveType);
        intent.putExtra("room_id", roomId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
    }

    /**
     * Runs on the main thread for the "PayStatus" bus tag that payByAliPay posts to. Only the
     * exact string "success" marks the user as signed up and asks to enter the room. Any other
     * message, such as "fail", is ignored.
     */
    @Subscribe(tags = {@Tag("PayStatus")}, thread = EventThread.MAIN_THREAD)
    public void clickSignin(final String message) {
        if (message.equals("success")) {
            isSignedUp = "1";
            mViewModel.enterRoom(roomId);
        }
    }

    public final void payByAliPay(final ToPayBean bean) {
        if (bean == null) {
            return;
        }

        // The result is only acted on for message what == 0. Only resultStatus "9000" is treated
        // as success, and every other status, including null, posts "fail".
        Handler mHandler = new Handler() {
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        RxBus.get().post("PayStatus", "success");
                        toast("支付成功");
                    } else {
                        RxBus.get().post("PayStatus", "fail");
                        toast("支付失败");
                    }
                }
            }
        };
        PayUtils.aliPay(this, bean.getAli_data(), mHandler);
    }

    public final void hideKeyboard(Context context) {
        if (context == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        if (((Activity) context).getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        e.k.a.h_2.i0(this).i(true).a0(R.color.colorBlack_33).c0(true).D();
        // The extra keys "liveType" and "room_id" must match the ones written in start().
        liveType = getIntent().getIntExtra("liveType", 0);
        eduViewModel = new EduViewModel();
        // Must be registered before any "PayStatus" event can arrive. It is unregistered in
        // onDestroy.
        RxBus.get().register(this);
        observeViewModel();
        initAutoSize();
        try {
            // A missing or differently typed account info only logs, and the avatar is not loaded.
            ImageLoader.loadAvatar(mBinding.avatar, ((UserInfoBean) AccountHelper.getAccountInfo()).getAvatar());
        } catch (Exception e) {
            e.printStackTrace();
        }
        observeKeyboard();

        roomId = getIntent().getStringExtra("room_id");
        showLoading();
        // The loading indicator is dismissed in onRoomDetailsLoaded, including when the bean is
        // null.
        mViewModel.loadRoomDetails(roomId);
    }

    private void onRoomDetailsLoaded(final RoomDetailsBean bean) {
        dismissLoading();
        // A null bean leaves the placeholders visible and builds no tabs or pages.
        if (bean == null) {
            return;
        }

        // Removes the placeholders that initAutoSize showed before the details arrived.
        autoSizeHelper.hide();
        roomDesc = bean.getRoomDesc();
        roomNotice = bean.getRoomNotice();
        isSignedUp = bean.getIs_signed_up();
        UserInfoBean userInfo = (UserInfoBean) AccountHelper.getAccountInfo();
        if (userInfo != null)
            userId = userInfo.getUser_id();

        ImageLoader.loadImage(mBinding.closeIcon, bean.getRoomImg());

        mBinding.statusText.setText(bean.getRoomNum());
        roomIsFree = bean.getRoomIsFree();
        String isDiscount = bean.getRoom_is_discount();
        String isMember = bean.getRoom_is_membership();
        // Price priority is free, then member price, then discount price, then list price. These
        // are plain string comparisons on the server flags.
        if (roomIsFree.equals("1"))
            mBinding.priceText.setText("免费");
        else if (isMember.equals("1")) {
            mBinding.priceText.setText("¥" + bean.getRoom_membership_price());
        } else if (isDiscount.equals("1")) {
            mBinding.priceText.setText("¥" + bean.getRoom_discount_price());
        } else
            mBinding.priceText.setText("¥" + bean.getRoomPrice());
        // countText always shows the full list price, struck through by the paint flag below.
        mBinding.countText.setText("¥" + bean.getRoomPrice());

        mBinding.countText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        mBinding.followText.setText(bean.getRoomName());
        teacherData = bean.getTeacherData();
        if (teacherData != null) {
            avatar = teacherData.getAvatar();
            nickName = teacherData.getNickName();
            teacherId = teacherData.getUserId();
            roomAssistantId = teacherData.getRoomAssistantId();
            // This static is set before setupPager creates the ChatRoomFragment, so that fragment
            // can read it. It is set only when teacher data exists.
            ChatRoomFragment.pendingRoomId = roomAssistantId;
            mBinding.levelText.setText(teacherData.getUserIntroduce());

            ImageLoader.loadImageWithPlaceholder(this, avatar, mBinding.coverAvatar);
            mBinding.tagText.setText(nickName);
            mBinding.managerNameText.setText(teacherData.getTeacherLevel());
        }
        String start = bean.getIs_start();
        // The liveType passed in the intent is overwritten here, so from this point it is only
        // ever 1 (started) or 0 (not started).
        liveType = start.equals("1") ? 1 : 0;
        // The countdown area is shown only before the broadcast starts.
        mBinding.fansLayout.setVisibility(liveType == 0 ? View.VISIBLE : View.GONE);
        if (liveType == 0) {
            TimeUtils timeUtils = TimeUtils.getInstance();
            String time = "";
            try {
                String now = timeUtils.now();
                // Seconds from now until the applied start time. If parsing fails, the time text
                // is set to an empty string.
                int s = timeUtils.secondsBetween(now, bean.getRoomStartTimeApply());
                time = timeUtils.formatDuration(s);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mBinding.likeText.setText(time);
            mBinding.locationText.setText("将在" + bean.getRoomStartTimeApply() + "-" + bean.getRoomEndTimeApply() + "开始直播");
        }

        // The tabs must exist before setupPager, which builds one page for each entry in
        // classifies.
        initTabs();
        setupPager(null);
    }

    private void onOrderCreated(OrderBean bean) {
        dismissLoading();
        if (bean == null) {
            return;
        }

        String count = mBinding.priceText.getText().toString().trim();
        // The order counts as free when the shown price reads as zero in any of three string
        // forms, or when the server sets is_free to "1". In that case the room is entered directly
        // and no payment dialog is shown.
        if (count.equals("¥0.00") || count.equals("¥0.0") || count.equals("¥0") || bean.getIs_free().equals("1")) {
            isSignedUp = "1";
            mViewModel.enterRoom(roomId);
        } else {
            PayTypeDialog payTypeDialog = new PayTypeDialog(this).setPayTypeListener(new PayTypeDialog.PayTypeListener() {
                @Override
                public void onPayTypeSelected(String resultStr) {
                    // An unrecognised result string leaves payType at its previous value, which
                    // starts at 0.
                    if (resultStr.equals("wechat"))
                        payType = 1;
                    else if (resultStr.equals("alipay"))
                        payType = 2;
                    else if (resultStr.equals("offlinepay"))
                        payType = 3;

                    String id = bean.getOrder_id();
                    // With an empty order id, picking a pay type does nothing at all.
                    if (!TextUtils.isEmpty(id)) {
                        // Only an is_free of "2" goes to payment. Offline pay (3) opens the
                        // offline payment screen, and WeChat (1) or Alipay (2) submits a payment
                        // request whose reply arrives through payInfo. Any other is_free value
                        // enters the room without paying.
                        if (bean.getIs_free().equals("2"))
                            if (payType == 3)
                                OfflinePaymentActivity.startWithOrderAndReturn(LiveDetailActivity.this, id, true);
                            else
                                eduViewModel.submitPayment(id, payType + "", "", "", "");
                        else {
                            isSignedUp = "1";
                            mViewModel.enterRoom(roomId);
                        }
                    }
                }
            });
            payTypeDialog.show();
        }
    }

    private void onJoinRoom(JoinToRoomBean bean) {
        dismissLoading();
        if (bean == null) {
            return;
        }
        UserWatchStudioActivity.start(this, bean, userId, teacherId, avatar, nickName);
    }

    public void setupPager(CourseDetailsBean courseDetailsBean) {
        // Pages are added in tab order, so pager position equals tab position. The click handler
        // relies on this, with index 2 being the chat or comment page.
        for (int i = 0; i < classifies.size(); i++) {
            if (i == 0)
                fragments.add(new CourseDetailFragment().newInstanceWithDesc(5, roomDesc));
            else if (i == 1)
                fragments.add(new CourseDetailFragment().newInstanceWithDesc(3, roomNotice));
            else if (i == 2) {
                // liveType 2 gets the comment page; every other value gets the chat room.
                if (liveType == 2)
                    fragments.add(new CourseCommentFragment().createExtendFragment(1, "id", courseDetailsBean));
                else {
                    fragments.add(new ChatRoomFragment().newInstance(liveType, roomId));
                }
            }
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(adapter);
        // Keeps one neighbouring page alive, and setScroll(false) stops swiping so pages change
        // only through the tab list.
        mBinding.viewPager.setOffscreenPageLimit(1);
        mBinding.viewPager.setScroll(false);
    }

    public void setupClassifyList() {
        classifyAdapter = new CourseClassifyAdapter();
        mBinding.dynamicList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        classifyAdapter.setOnItemClickListener(new e.f.a.a.a.b_2.h_2() {
            @Override
            public void a(e.f.a.a.a.b_2 adapter, View view, int position) {
                // Single selection: every item is cleared, then only the tapped one is marked.
                for (int i = 0; i < classifyAdapter.getData().size(); i++)
                    classifyAdapter.getData().get(i).setSelect(false);
                classifyAdapter.getData().get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                mBinding.viewPager.setCurrentItem(position);
                // Tab 2 swaps the bottom tab bar for the input row. Its hint depends on liveType.
                if (position == 2) {
                    mBinding.tabBar.setVisibility(View.GONE);
                    mBinding.followLayout.setVisibility(View.VISIBLE);
                    if (liveType == 2)
                        mBinding.searchInput.setHint("发表评论");
                    else
                        mBinding.searchInput.setHint("说点儿什么吧");
                } else {
                    mBinding.tabBar.setVisibility(View.VISIBLE);
                    mBinding.followLayout.setVisibility(View.GONE);
                }
            }
        });
        mBinding.dynamicList.setAdapter(classifyAdapter);
        classifyAdapter.b0(classifies);
    }

    public final void initAutoSize() {
        autoSizeHelper = new ViewHelper();
        autoSizeHelper.addViews(
                ViewAnimator.of(mBinding.fansText, 7),
                ViewAnimator.of(mBinding.titleText, 7),
                ViewAnimator.of(mBinding.shareIcon, 2),
                ViewAnimator.of(mBinding.priceText, 7),
                ViewAnimator.of(mBinding.statusText, 7),
                ViewAnimator.of(mBinding.countText, 7),
                ViewAnimator.of(mBinding.followText, 7),
                ViewAnimator.of(mBinding.divider, 7),
                ViewAnimator.of(mBinding.coverAvatar, 2),
                ViewAnimator.of(mBinding.tagText, 7),
                ViewAnimator.of(mBinding.managerNameText, 7),
                ViewAnimator.of(mBinding.levelText, 7),
                ViewAnimator.of(mBinding.vipIcon, 2)
        );
        // Placeholders stay visible until room details arrive, at which point hide() is called.
        autoSizeHelper.show();
    }

    public final void initTabs() {
        // Tabs are created only when the list is empty. A second call reuses the existing entries
        // but still builds a new adapter.
        if (classifies.size() < 1) {
            for (int i = 0; i < 3; i++) {
                // Ids 0 to 2 match the page indexes used in setupPager.
                TabBean bean = new CourseClassifyBean();
                bean.setId(i);
                if (i == 0) {
                    bean.setName("简介");
                    bean.setSelect(true);
                }
                if (i == 1)
                    bean.setName("观看须知");
                if (i == 2) {
                    if (liveType == 2)
                        bean.setName("评价(0)");
                    else
                        bean.setName("聊天");
                }

                ((List) classifies).add(bean);
            }
        }
        setupClassifyList();
    }

    @Override
    @SingleClick
    @OnClick({R.id.close_icon, R.id.downloadIcon, R.id.shareIcon, R.id.activityIcon, R.id.teacherLayout, R.id.right, R.id.vipBuyBtn, R.id.sendBtn})
    public void onClick(View v) {
        // @SingleClick is applied to every id listed in @OnClick. Ids without a case here do
        // nothing.
        switch (v.getId()) {
            case R.id.shareIcon:
                showShareDialog();
                break;
            case R.id.activityIcon:
            case R.id.right:
                ActivityCenterActivity.start(this);
                break;
            case R.id.close_icon:
                finish();
                break;
            case R.id.downloadIcon:
                toast("下载");
                break;
            case R.id.teacherLayout:
                TeacherDialog teacherDialog = new TeacherDialog(this);
                teacherDialog.setTeacher(teacherData);
                teacherDialog.show(getSupportFragmentManager(), null);
                break;
            case R.id.vipBuyBtn:
                // The loading indicator is dismissed by whichever result observer fires next,
                // onJoinRoom or onOrderCreated.
                showLoading();
                // A user already signed up goes straight to the room. Otherwise inviteUsers is
                // called with the current user id, which stays empty if no account info was found.
                if (isSignedUp.equals("1")) {
                    mViewModel.enterRoom(roomId);
                } else
                    mViewModel.inviteUsers(roomId, userId);
                break;
            case R.id.sendBtn:
                String input = mBinding.searchInput.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    AppHelper.showToast(this, "发送消息不能为空");
                } else {
                    // With no sender registered, the message is neither sent nor cleared from the
                    // input.
                    if (chatSender == null)
                        return;
                    // The input is cleared before sending, so the text is passed as the trimmed
                    // copy taken above.
                    hideKeyboard(this);
                    mBinding.searchInput.setText("");
                    chatSender.send(input);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so that bus events stop reaching a destroyed
        // activity.
        RxBus.get().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public final void observeViewModel() {
        // Each result handler runs only while this activity is an active lifecycle owner.
        mViewModel.roomDetails.g(this, new s<RoomDetailsBean>() {
            @Override
            public void onChanged(RoomDetailsBean bean) {
                onRoomDetailsLoaded(bean);
            }
        });
        mViewModel.addOrderInfo.g(this, new s<OrderBean>() {
            @Override
            public void onChanged(OrderBean bean) {
                onOrderCreated(bean);
            }
        });
        mViewModel.enterRoomResult.g(this, new s<JoinToRoomBean>() {
            @Override
            public void onChanged(JoinToRoomBean bean) {
                onJoinRoom(bean);
            }
        });
        // eduViewModel is created in initView before this method runs, so it is never null here.
        eduViewModel.payInfo.g(this, new s<ToPayBean>() {
            @Override
            public void onChanged(ToPayBean bean) {
                if (bean == null)
                    return;
                else {
                    // payType must already be set by the pay type dialog when payInfo fires,
                    // because it picks the channel here. A value of 3 or 0 does nothing.
                    if (1 == payType) {
                        // The WeChat request fields are copied one by one from the server's
                        // wx_data into the bean that the pay call expects.
                        WXPayResultBean wxBean = new WXPayResultBean();
                        wxBean.setAppid(bean.getWx_data().getAppid());
                        wxBean.setPartnerid(bean.getWx_data().getPartnerid());
                        wxBean.setPrepayid(bean.getWx_data().getPrepayid());
                        wxBean.setPackageX(bean.getWx_data().getPackageX());
                        wxBean.setNoncestr(bean.getWx_data().getNoncestr());
                        wxBean.setTimestamp(bean.getWx_data().getTimestamp());
                        wxBean.setSign(bean.getWx_data().getSign());
                        PayUtils.wxPay(LiveDetailActivity.this, wxBean);
                    } else if (2 == payType)
                        payByAliPay(bean);
                    else if (3 == payType) {
                    }
                }
            }
        });
    }

    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // This toast is shown for every completed share, whatever the platform.
            toast("成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            toast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            toast("分享取消");
        }
    };

    public final void showShareDialog() {
        ShareDialog2 shareDialog = new ShareDialog2(this);
        shareDialog.setShareOnClick(new ShareDialog2.OnShareListener() {
            @Override
            public void onShare(ShareDialog2.ShareChannel channel) {
                switch (channel) {
                    case WEIXIN:
                        ShareHelper.shareTo(LiveDetailActivity.this, SHARE_MEDIA.WEIXIN, shareListener);
                        break;
                    case WEIXIN_CIRCLE:
                        ShareHelper.shareTo(LiveDetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
                        break;
                    case WEIXIN_FAVORITE:
                        ShareHelper.shareTo(LiveDetailActivity.this, SHARE_MEDIA.WEIXIN_FAVORITE, shareListener);
                        break;
                    case QQ:
                        ShareHelper.shareTo(LiveDetailActivity.this, SHARE_MEDIA.QQ, shareListener);
                        break;
                    case SINA:
                        ShareHelper.shareTo(LiveDetailActivity.this, SHARE_MEDIA.SINA, shareListener);
                        break;
                    case COPY_LINK:
                        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // Copy link always copies the same fixed address and ignores the room id.
                        ClipData cD = ClipData.newPlainText("Label", "http://api.share.example//index/share/user");
                        cmb.setPrimaryClip(cD);
                        toast("复制链接成功");
                        break;
                }
            }
        });
        shareDialog.show();
    }

    public final void observeKeyboard() {
        f_2.e(this, new f_2.b_2() {
            @Override
            public void a(int height) {
                // A positive height means the keyboard is shown: the avatar is hidden and the time
                // text is shown in its place.
                if (height > 0) {
                    mBinding.avatar.setVisibility(View.GONE);
                    mBinding.timeText.setVisibility(View.VISIBLE);
                } else {
                    mBinding.avatar.setVisibility(View.VISIBLE);
                    mBinding.timeText.setVisibility(View.GONE);
                }
            }
        });
    }
}

/*
 * Shows early-bus news in three tabs, one NewsEarlyCarFragment per industry, and drives the shared
 * player in MyApp.musicService through EventBus events delivered on the main thread. A BusCount
 * event either keeps the current track or switches the player to the chosen item and starts it,
 * updating the bottom bar and the floating image. A TextHolder event opens MusicPlayActivity, and
 * an EnabledHolder event toggles pause. A BoolHolder event hides the bar and stops playback.
 * Registration happens in initView and is undone in onDestroy, and the tab selection taken from
 * the intent must be in place before the pager is built.
 */
package com.elvatro.user.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.inject.OnClick;
import app.inject.SingleClick;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.MyApp;
import app.ui.helper.TabPagerAdapter;
import com.elvatro.user.app.bean.TabBean;
import app.databinding.ActivityShadowBinding;
import app.ui.helper.ShareHelper;
import app.data.holder.BoolHolder;
import app.data.holder.BusCount;
import app.data.holder.BusOrder;
import app.data.holder.EnabledHolder;
import app.data.holder.TextHolder;
import com.elvatro.user.app.service.MusicService;
import com.elvatro.user.app.ui.fragment.home.NewsEarlyCarFragment;
import com.elvatro.user.app.widget.FloatingImageDisplayService;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.elvatro.user.app.R;

/**
 * 新闻
 */
public class NewsEarlyCarActivity extends BaseActivity<ActivityShadowBinding, BaseViewModel> {

    /**
     * Read from the "sp_userinfo" extra with a default of 1; it picks both the selected tab and
     * the first pager page.
     */
    int currentIndex;

    List<Fragment> fragments = new ArrayList<>();
    List<TabBean> tabs = new ArrayList<>();


    /**
     * Static accessor for the shared service, which MusicPlayActivity uses for every player call.
     */
    public static MusicService getMusicService() {

        return MyApp.musicService;

    }

    public static void start(Context context, int position) {
        Intent intent = new Intent(context, NewsEarlyCarActivity.class);
        intent.putExtra("sp_userinfo", position);
        context.startActivity(intent);
    }

    /**
     * The beans are built only once, with ids 0 to 2, so currentIndex must be 0, 1 or 2 or
     * tabs.get throws IndexOutOfBoundsException.
     */
    private void initTabs() {
        if (tabs.size() < 1) {
            for (int j = 0; j < 3; j++) {
                TabBean tabBean = new TabBean();
                tabBean.setId(j);

                if (j == 0) {
                    tabBean.setName("财税");
                }
                if (j == 1) {
                    tabBean.setName("审计");
                }
                if (j == 2) {
                    tabBean.setName("人资");
                }
                tabs.add(tabBean);
            }

        }

        tabs.get(currentIndex).setSelect(true);

        initTabLayout();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_news_early_car;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMusic(BusCount busCount) {
        // Same-track case: the player exists and is playing, and both the index and the industry
        // type match the event, so the bar only has to be made visible.
        if (MyApp.musicService.getPlayer() != null && getMusicService().getPlayer().isPlaying() &&
                busCount.getCount() == getMusicService().getPlayer().getCurrentIndex()
                && busCount.getBus().getIndustry_type() == getMusicService().getPlayer().getPlayType()) {
            // GONE is switched to VISIBLE so the bar is shown.
            if (mBinding.shadowContainer.getVisibility() == View.GONE) {
                mBinding.shadowContainer.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other case, such as a different item or a paused player, switches to the event's
            // item.
            if (mBinding.shadowContainer.getVisibility() == View.GONE) {
                mBinding.shadowContainer.setVisibility(View.VISIBLE);
            }
            if (MyApp.musicService.getPlayer() != null) {
                // The play type is set before updateTitleText so the name label matches the new
                // item.
                MyApp.musicService.getPlayer().setPlayType(busCount.getBus().getIndustry_type());
            }
            // An unselected avatarIcon means playing; refreshMusicPlay treats selected as paused.
            mBinding.avatarIcon.setSelected(false);
            mBinding.countText.setText(busCount.getBus().getNew_name());
            if (MyApp.musicService.getPlayer() != null) {
                updateTitleText();
            }
            mBinding.descText.setText(busCount.getBus().getTheme_title());
            if (MyApp.musicService.getPlayer() != null) {
                // The index is set first so that both restart and play work on the chosen item.
                getMusicService().getPlayer().setCurrentIndex(busCount.getCount());

                if (MyApp.musicService.getPlayer().isPlaying()) {
                    getMusicService().getPlayer().restart();
                } else {
                    toast("网络加载中，请稍后");

                    // On the not-playing path currentUrl is cleared before play and the floating
                    // image is flagged and shown.
                    MyApp.musicService.getPlayer().currentUrl = null;
                    MyApp.musicService.getPlayer().play(busCount.getCount(), true, 1);
                    MyApp.floatingImageShown = true;

                    FloatingImageDisplayService.show();
                    // The BusOrder with the item, its index and the title from getTrafficTitle is
                    // posted 100 ms later on a main-thread Handler.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new BusOrder(busCount.getBus(), busCount.getCount(), getTrafficTitle()));
                        }
                    }, 100);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMusicInfo(TextHolder textHolder) {
        // The event's contents are ignored; any TextHolder opens the player screen.
        startAct(MusicPlayActivity.class);
    }

    /**
     * Play types 1 to 3 set nameText before it is returned; any other type returns whatever
     * nameText already shows.
     */
    private String getTrafficTitle() {
        switch (MyApp.musicService.getPlayer().getPlayType()) {
            case 1:
                mBinding.nameText.setText("财税早班车");
                break;
            case 2:
                mBinding.nameText.setText("审计早班车");
                break;
            case 3:
                mBinding.nameText.setText("人资早班车");
                break;
        }

        return mBinding.nameText.getText().toString();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMusicPlay(EnabledHolder enabledHolder) {
        // Selected means paused, so this branch resumes playback, and the button state flips with
        // each event.
        if (mBinding.avatarIcon.isSelected()) {
            mBinding.avatarIcon.setSelected(false);
            MyApp.musicService.getPlayer().resume();
        } else {
            mBinding.avatarIcon.setSelected(true);
            MyApp.musicService.getPlayer().pause();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMusicClose(BoolHolder boolHolder) {
        // Closing hides the bar and the floating image, stops the player if there is one, and
        // clears the shown flag.
        mBinding.shadowContainer.setVisibility(View.GONE);
        FloatingImageDisplayService.hide();
        releaseMusic();
        MyApp.floatingImageShown = false;
    }


    @SingleClick
    @OnClick({R.id.backIcon, R.id.header_layout_7, R.id.avatar_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIcon:

                break;
            case R.id.avatar_icon:

                break;
            case R.id.header_layout_7:

                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registers for the player events handled above; onDestroy unregisters.
        EventBus.getDefault().register(this);

        currentIndex = getIntent().getIntExtra("sp_userinfo", 1);
        initTabs();
        // setCurrentItem works here because initTabs has already set the adapter through
        // initTabLayout and initPager.
        mBinding.pager.setCurrentItem(currentIndex);

        mBinding.topBar.setOnRightIconClickListener(v -> share(v));

    }

    // 分享
    private void share(View v) {
        ShareHelper.showShareDialog(this, shareListener);
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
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

    public void initPager() {

        // Fragment集合中添加fragment（用于tablayout跳转切换）
        for (int i = 0; i < tabs.size(); i++) {
            // Each fragment receives its tab index, from 0 to 2, in the same order as the tab
            // beans.
            fragments.add(new NewsEarlyCarFragment().newInstance(i));
        }

        // 构建 fragment 的适配器
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        // 给ViewPager设置适配器
        mBinding.pager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every fragment alive even from the first or last
        // page.
        mBinding.pager.setOffscreenPageLimit(2);
        mBinding.pager.setScroll(false);
    }

    public void initTabLayout() {
        // The tabs are bound before initPager sets the adapter.
        mBinding.tabList.bindTabs(this, tabs, mBinding.pager);

        initPager();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void updateTitleText() {
        // Uses the same type-to-label mapping as getTrafficTitle but returns nothing; other types
        // leave nameText unchanged.
        switch (MyApp.musicService.getPlayer().getPlayType()) {
            case 1:
                mBinding.nameText.setText("财税早班车");
                break;
            case 2:
                mBinding.nameText.setText("审计早班车");
                break;
            case 3:
                mBinding.nameText.setText("人资早班车");
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the register call in initView, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void releaseMusic() {
        // Only an existing player is stopped; with no player, closing just hides the UI.
        if (MyApp.musicService.getPlayer() != null) {
            MyApp.musicService.getPlayer().stop();
        }
    }

}

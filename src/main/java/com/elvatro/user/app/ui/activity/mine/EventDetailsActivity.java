/*
 * Event detail screen that shows a skeleton placeholder over six views and hides it 3 seconds
 * later through a Handler and a single Runnable. initSkeleton builds the skeleton and starts the
 * first timeout, and onRetry restarts it. The two buttons only show toasts.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;

import app.databinding.ProfileCardBinding;

import app.inject.SingleClick;
import app.inject.OnClick;

import skeleton.view.core.ViewHelper;
import skeleton.view.core.ViewAnimator;

public class EventDetailsActivity extends BaseActivity<ProfileCardBinding, BaseViewModel> {
    /**
     * Read from the "details_id" extra; it is null when the intent lacks that extra.
     */
    public String detailsId;

    public ViewHelper skeleton;

    public Handler handler = new Handler();
    /**
     * A single shared instance lets removeCallbacks cancel a pending hide before a new one is
     * posted.
     */
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            hideSkeleton();
        }
    };

    @Override
    public int getLayoutRes() {
        return R.layout.activity_event_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        detailsId = getIntent().getStringExtra("details_id");
        initSkeleton();
    }

    public final void initSkeleton() {
        // The skeleton must exist before restartTimeout calls show and before timeoutTask can call
        // hide.
        skeleton = new ViewHelper();
        skeleton
                .addViews(ViewAnimator.create(mBinding.iconView, 3), ViewAnimator.create(mBinding.timeView, 3),
                        ViewAnimator.create(mBinding.countView, 3), ViewAnimator.create(mBinding.titleView, 3),
                        ViewAnimator.create(mBinding.statusView, 3), ViewAnimator.create(mBinding.thumbView, 3));

        restartTimeout();
    }

    public final void hideSkeleton() {
        skeleton.hide();
    }

    // 显示骨架，3 秒后隐藏
    public final void restartTimeout() {
        skeleton.show();
        // Removing the pending hide first keeps only one timer running: a retry at 2 s hides the
        // skeleton at 5 s, not at 3 s.
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, 3000);
    }

    public void onRetry(View v) {
        restartTimeout();
    }

    @SingleClick
    @OnClick({R.id.detail_collect, R.id.detail_status_btn})
    public void onClick(View view) {
        if (view.getId() == R.id.detail_collect) {
            toast("收藏");
        } else if (view.getId() == R.id.detail_status_btn) {
            toast("登录/报名");
        }
    }
}

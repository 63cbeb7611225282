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

import h.b.a.a_2;
import h.b.a.e_2;

public class EventDetailsActivity extends BaseActivity<ProfileCardBinding, BaseViewModel> {
    public String detailsId;

    public a_2 skeleton;

    public Handler handler = new Handler();
    /**
     * Hides the skeleton when the delay ends, so it never stays up if no data comes.
     */
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            hideSkeleton();
        }
    };

    @Override
    public int getLayoutRes() {
        return 2131558473;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        detailsId = getIntent().getStringExtra("details_id");
        initSkeleton();
    }

    public final void initSkeleton() {
        skeleton = new a_2();
        // Each listed view gets a skeleton placeholder with the same argument 3.
        skeleton
                .b(e_2.a(mBinding.iconView, 3), e_2.a(mBinding.timeView, 3),
                        e_2.a(mBinding.countView, 3), e_2.a(mBinding.titleView, 3),
                        e_2.a(mBinding.statusView, 3), e_2.a(mBinding.thumbView, 3));

        restartTimeout();
    }

    public final void hideSkeleton() {
        skeleton.c();
    }

    // 显示骨架，3 秒后隐藏
    public final void restartTimeout() {
        skeleton.d();
        // Removing the pending task first means repeated retries keep one timer, and the skeleton
        // always gets a full 3000 ms from the last call.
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

/*
 * Hosts ConsultationFragment, created with true, as the only content of a frame container screen.
 */
package com.elvatro.user.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;
import com.elvatro.user.app.ui.fragment.consultation.ConsultationFragment;

import app.databinding.FrameContainerBinding;

public class ConsultationActivity extends BaseActivity<FrameContainerBinding, BaseViewModel> {
    public static void start(Context context) {
        Intent intent = new Intent(context, ConsultationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.frame_container;
    }

    @Override
    public void initView(Bundle savedState) {
        // replace removes any fragment already in R.id.root before adding a fresh one, and commit
        // applies the change asynchronously.
        getSupportFragmentManager().beginTransaction().
                replace(R.id.root, new ConsultationFragment(true)).commit();
    }
}

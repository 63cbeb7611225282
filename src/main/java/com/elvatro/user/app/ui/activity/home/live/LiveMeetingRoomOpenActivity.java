/*
 * Shows a live meeting room screen. initView fills the header text, marks three control icons as
 * selected, attaches a chat message list and wires the top bar's right icon to a three-option
 * popup. The bottom control buttons each flip the selected state of one icon, except one that
 * shows a toast and one that closes the screen. The popup options only show toasts. Every helper
 * reads mBinding, so they are called from initView and not before it.
 */
package com.elvatro.user.app.ui.activity.home.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;

import app.adapter.ChatMessageAdapter;
import app.databinding.SearchListBinding4;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.ui.dialog.ThreeOptionPopup;
import com.elvatro.user.app.R;

public class LiveMeetingRoomOpenActivity extends BaseActivity<SearchListBinding4, BaseViewModel> {

    /**
     * Created and attached by initRecyclerView, so it is null until initView has run.
     */
    public ChatMessageAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_live_meeting_room_open;
    }


    /**
     * The popup is anchored under the top bar's right icon, not under the view v that was passed
     * in.
     */
    private void showMorePopup(View v) {
        ThreeOptionPopup popup = new ThreeOptionPopup(this);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOnOptionListener(new ThreeOptionPopup.OptionListener() {
            @Override
            public void onOptionSelected(int index) {
                // Indexes 0, 1 and 2 are the popup's three options. Any other index matches no
                // case and does nothing.
                switch (index) {
                    case 0:
                        toast("结束会议");
                        break;
                    case 1:
                        toast("退出会议");
                        break;
                    case 2:
                        toast("邀请");
                        break;
                }
            }
        });
        // A focusable PopupWindow takes key input, such as back, ahead of the activity while it is
        // showing.
        popup.setFocusable(true);
        popup.showAsDropDown(mBinding.topBar.getIvRight());
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LiveMeetingRoomOpenActivity.class));
    }

    public final void initRecyclerView() {
        adapter = new ChatMessageAdapter();
        mBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.listView.setAdapter(adapter);
    }

    public final void initData() {
        mBinding.topBar.setCenterText("462783476238");
        mBinding.titleText.setText("张三");
        // Fifth, sixth and fourth icons start selected and the third starts unselected, so the
        // first tap on their buttons turns the first three off and the third on.
        mBinding.iconFifth.setSelected(true);
        mBinding.iconSixth.setSelected(true);
        mBinding.iconFourth.setSelected(true);
    }

    public final void initListener() {
        mBinding.topBar.setOnRightIconClickListener(v -> {
            showMorePopup(v);
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initListener only needs topBar, but running it last means the popup cannot open before
        // the header and list are set up.
        initData();
        initRecyclerView();
        initListener();
    }

    @SingleClick
    @OnClick({
            R.id.moreIcon,
            R.id.back_icon_3,
            R.id.iv_close,
            R.id.iv_third,
            R.id.iv_second,
            R.id.iv_fourth
    })
    public void onClick(View v) {
        // Button ids do not match the icons they drive: iv_second flips iconFifth, moreIcon flips
        // iconFourth, back_icon_3 flips iconThird and iv_third flips iconSixth. For example,
        // iconFifth starts selected, so the first tap on iv_second clears it and a second tap
        // selects it again.
        switch (v.getId()) {

            case R.id.iv_second:
                if (mBinding.iconFifth.isSelected()) {
                    mBinding.iconFifth.setSelected(false);
                } else {
                    mBinding.iconFifth.setSelected(true);
                }
                break;
            case R.id.moreIcon:
                if (mBinding.iconFourth.isSelected()) {
                    mBinding.iconFourth.setSelected(false);
                } else {
                    mBinding.iconFourth.setSelected(true);
                }
                break;
            case R.id.back_icon_3:
                if (mBinding.iconThird.isSelected()) {
                    mBinding.iconThird.setSelected(false);
                } else {
                    mBinding.iconThird.setSelected(true);
                }
                break;
            case R.id.iv_third:
                if (mBinding.iconSixth.isSelected()) {
                    mBinding.iconSixth.setSelected(false);
                } else {
                    mBinding.iconSixth.setSelected(true);
                }
                break;
            case R.id.iv_fourth:
                toast("踢人");
                break;
            case R.id.iv_close:
                // Closes the screen straight away, with no confirmation step.
                finish();
                break;
        }
    }

}

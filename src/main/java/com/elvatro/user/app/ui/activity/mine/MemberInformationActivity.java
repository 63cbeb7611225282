/*
 * Shows a membership sign-up screen for one of three membership lines, chosen by the "type" extra
 * and gated behind an agreement dialog. initView maps the type to a role code and title,
 * subscribes to the view model's agreement LiveData and requests the agreement text for that type.
 * When the text arrives it is kept in agreementContent and shown in a confirm dialog. Dismissing
 * the dialog without confirming closes the activity. Confirming either reports an existing
 * membership with a toast or builds the two tabs and their pager. The confirmed flag is shared by
 * the confirm listener and the dismiss callback, and it decides whether the screen survives the
 * dialog.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.elvatro.user.app.bean.CourseClassifyBean;
import com.elvatro.user.app.bean.TextAgreementBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.ui.fragment.mine.IndividualMembersFragment;
import com.elvatro.user.app.ui.fragment.mine.UnitMembersFragment;
import com.elvatro.user.app.viewmodel.consultation.ConsultationViewModel;
import com.elvatro.user.app.widget.dialog.ConfirmDialog;

import app.adapter.CourseClassifyAdapter;
import app.ui.helper.TabPagerAdapter;
import app.databinding.ViewPagerBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.util.ArrayList;
import java.util.List;
import com.elvatro.user.app.R;

public class MemberInformationActivity extends BaseActivity<ViewPagerBinding, ConsultationViewModel> {

    /**
     * Tab models for the horizontal tab list; initTabs fills it with two entries only when it is
     * empty, and setupTabs hands it to classifyAdapter.
     */
    public List<CourseClassifyBean> classifyList = new ArrayList<>();
    public CourseClassifyAdapter classifyAdapter;
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * These are defaults for before initView runs; initView overwrites type from the intent and
     * reassigns roleCode and title in every branch.
     */
    public String type = "13";
    public String roleCode = "1";
    public String title = "财税会员";
    /**
     * Set before the dialog is shown, so it is already available when setupViewPager passes it to
     * both fragments.
     */
    public String agreementContent;

    /**
     * typeId ends up in the "type" extra, which initView reads to pick the role and also sends to
     * loadTextAgreement.
     */
    public static void start(Context context, String typeId) {
        Intent intent = new Intent(context, MemberInformationActivity.class);
        intent.putExtra("type", typeId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_member_information;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Mapping: "15" gives role code "3" and "14" gives "2"; any other value, such as "13",
        // falls back to "1".
        type = getIntent().getStringExtra("type");
        if (type.equals("15")) {//人资会员
            roleCode = "3";
            title = "人资会员";
        } else if (type.equals("14")) {//审计会员
            roleCode = "2";
            title = "审计会员";
        } else {//财税会员
            roleCode = "1";
            title = "财税会员";
        }
        mBinding.topBar.setCenterText(title);
        unTransparent();
        // The observer is set up before the request is issued, and the result then drives the
        // dialog through onAgreementLoaded.
        observeViewModel();
        loadData();
    }

    public final void initTabs() {
        // The two entries are added in pager order, and index 0 is preselected to match the
        // pager's first page.
        if (classifyList.size() < 1) {
            for (int i = 0; i < 2; i++) {
                CourseClassifyBean tabBean = new CourseClassifyBean();
                tabBean.setId(i);

                if (i == 0) {
                    tabBean.setName("个人会员");
                    tabBean.setSelect(true);
                }
                if (i == 1) {
                    tabBean.setName("单位会员");
                }
                classifyList.add(tabBean);
            }
        }
        setupTabs();
    }

    /**
     * Fragment order here must match the tab order in classifyList, because a tab click moves the
     * pager to the clicked position. Both fragments receive the role code and agreement text
     * captured earlier.
     */
    public void setupViewPager() {
        fragments.add(IndividualMembersFragment.newInstance(roleCode, agreementContent));
        fragments.add(UnitMembersFragment.newInstance(roleCode, agreementContent));

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setOffscreenPageLimit(1);
        mBinding.viewPager.setScroll(false);
    }

    public void setupTabs() {
        classifyAdapter = new CourseClassifyAdapter();
        mBinding.tabList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A click clears every selection flag, sets the clicked one and redraws, so exactly one
        // tab stays selected; it then shows the page at the same index.
        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < classifyAdapter.getData().size(); i++) {
                    classifyAdapter.getData().get(i).setSelect(false);
                }
                classifyAdapter.getData().get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                mBinding.viewPager.setCurrentItem(position);
            }
        });
        mBinding.tabList.setAdapter(classifyAdapter);
        classifyAdapter.setNewData(classifyList);
        setupViewPager();
    }

    public final void observeViewModel() {
        mViewModel.textAgreementData.observe(MemberInformationActivity.this, bean -> onAgreementLoaded(bean));
    }

    private void onAgreementLoaded(TextAgreementBean bean) {
        // A null emission is ignored, and no dialog is shown for it.
        if (bean == null) {
            return;
        }
        agreementContent = bean.getContent();
        showConfirmDialog(agreementContent);
    }

    public final void loadData() {
        mViewModel.loadTextAgreement(type);
    }

    public final void showConfirmDialog(String content) {
        new XPopup.Builder(this).setPopupCallback(new XPopupCallback() {
            @Override
            public void beforeDismiss(BasePopupView popupView) {
            }

            @Override
            public boolean onBackPressed(BasePopupView popupView) {
                return false;
            }

            @Override
            public void beforeShow(BasePopupView popupView) {

            }

            @Override
            public void onDrag(BasePopupView popupView, int position, float positionOffset, boolean positionOffsetPixels) {

            }

            @Override
            public void onCreated(BasePopupView popupView) {

            }

            @Override
            public void onKeyBoardStateChanged(BasePopupView popupView, int position) {

            }

            @Override
            public void onDismiss(BasePopupView showPop) {
                // Any dismissal before confirm() has set the flag ends the activity; the
                // isDestroyed check skips finishing an activity that is already destroyed.
                if (!isDestroyed() && !confirmed) {
                    finish();
                }
            }

            @Override
            public void onShow(BasePopupView popupView) {
            }
        }).asCustom(new ConfirmDialog(this, "会员权益", content, "取消", "去报名", new ConfirmDialog.ConfirmCancelListener() {
            @Override
            public void confirm() {
                // Set first, before any early return, so a later dismissal keeps the activity open
                // even when no tabs get built.
                confirmed = true;
                UserInfoBean mine = (UserInfoBean) AccountHelper.getAccountInfo();
                // With no account info nothing more happens, and the screen stays open without
                // tabs.
                if (mine == null) {
                    return;
                }
                // Existing members get a toast naming their current membership; each member_type
                // from 1 to 6 picks a label, and any other value leaves the label empty.
                if (mine.getIs_member() == 1) {
                    String typeString = "";
                    switch (mine.getMember_type()) {
                        case 1:
                            typeString = "个人财税";
                            break;
                        case 2:
                            typeString = "个人审计";
                            break;
                        case 3:
                            typeString = "个人人资";
                            break;
                        case 4:
                            typeString = "单位财税";
                            break;
                        case 5:
                            typeString = "单位审计";
                            break;
                        case 6:
                            typeString = "单位人资";
                            break;
                    }

                    toast("您已经是" + typeString + "会员了！");
                    return;
                }
                // Only non-members reach the tab and pager setup.
                initTabs();
            }

            @Override
            public void cancel() {
            }
        })).show();
    }


    /**
     * Written by the confirm listener and read by the dismiss callback; it stays false until the
     * user confirms.
     */
    public boolean confirmed;
}

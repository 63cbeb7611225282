/*
 * Shows a two-column grid of experts from ConsultationViewModel, filtered by a category tag and a
 * search keyword, and paged through pull-to-refresh and load more. Every reload path goes through
 * loadExperts: refresh, load more, search, filter choice and resume. It reads the current keyword
 * and requests both the expert page and the remaining consultation count. LiveData observers then
 * fill the list, update the times counter, flip follow icons, and either open a group chat or show
 * purchase prompts. The fields consultation, position, followView and followFlag hold only the
 * most recent tap, and the asynchronous results read them back.
 */
package com.elvatro.user.app.ui.activity.consultation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ConsultationBean;
import com.elvatro.user.app.bean.ConsultationDataBean;
import com.elvatro.user.app.bean.CostNumBean;
import com.elvatro.user.app.bean.GroupBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.ui.activity.login.LoginActivity;
import com.elvatro.user.app.ui.activity.mine.MemberCenterActivity;
import com.elvatro.user.app.viewmodel.consultation.ConsultationViewModel;
import com.elvatro.user.app.widget.dialog.BuyTimesDialog;
import com.elvatro.user.app.widget.dialog.BuyVipOrTimesDialog;
import com.elvatro.user.app.widget.dialog.ConfirmDialog;
import com.elvatro.user.app.widget.dialog.FilterTypeDialog;

import androidx.lifecycle.Observer;

import app.adapter.ConsultationAdapter;
import app.databinding.SearchRefreshBinding2;
import app.ui.helper.EmptyViewFactory;
import com.blankj.utilcode.util.KeyboardUtils;
import app.ui.helper.RefreshHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.util.ImageLoader;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import com.lxj.xpopup.XPopup;

public class ExpertListActivity extends BaseActivity<SearchRefreshBinding2, ConsultationViewModel> {
    public View followView;
    public ConsultationBean consultation;
    /**
     * Consultation count shown in emptyText. onTimesLoaded sets it by parsing the server value,
     * and consumeTimes lowers it by one. If the server text is not a number, it keeps its previous
     * value.
     */
    public int remainingTimes = 0;
    public ConsultationAdapter adapter;
    /**
     * The is_follow value the tapped item had when the follow request was sent. onFollowToggled
     * reads it to choose the new icon and value, so it must stay unchanged until that result
     * arrives.
     */
    public String followFlag = "2";
    /**
     * Adapter index of the last tapped follow badge, used by onFollowToggled to update the
     * matching data row.
     */
    public int position = 0;
    /**
     * Category tag from showFilterDialog, one of "0" to "3", where "0" is the 全部 option. It starts
     * at "0", so the first load is unfiltered.
     */
    public String filterTag ="0";
    public String keyword = "";
    /**
     * 1-based page number, sent as a string. Each path that starts a fresh list resets it to 1,
     * and only onLoadMore increments it.
     */
    public int page = 1;
    /**
     * Starts the screen with no extras, so every field begins at its default value.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,ExpertListActivity.class));
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        this.unTransparent();
        initAdapter();
        observeViewModel();
        // Keeps the soft keyboard closed on entry even though the screen has a search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Either the IME send action or an Enter key event starts a new search from page 1 and
        // hides the keyboard. Returning true consumes the event. Any other action returns false
        // and is left to default handling.
        mBinding.inputEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                page = 1;
                loadExperts();
                KeyboardUtils.hideSoftInput(ExpertListActivity.this);
                return true;
            }
            return false;
        });
    }
    public final void initAdapter() {
        adapter = new ConsultationAdapter(this);
        // Two cards per row. Positions from the click listeners index straight into
        // adapter.getData().
        mBinding.resultList.setLayoutManager(new GridLayoutManager(this,2));
        mBinding.resultList.setAdapter(adapter);
        // 设置空布局
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, mBinding.resultList));
        // Both handlers set page before calling loadExperts, so the page passed to RefreshHelper
        // matches the page that was requested.
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh).setOnLoadMoreListener(this::onLoadMore);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, mBinding.resultList));
        // autoRefresh fires onRefresh, which makes the first request for page 1. onResume also
        // requests page 1 when the screen first appears.
        mBinding.refreshLayout.autoRefresh();
        // Tapping a card, outside its child views, opens that expert's detail screen.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter,view,position));
        //关注
        // 设置一个子项点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is stored before branching so that the confirm callback and the
                // group-info observer both read this same expert later.
                consultation = ExpertListActivity.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.time_text:   //点击了 咨询
                        // Consulting needs a confirmation first. Only confirm calls loadGroupInfo
                        // with the expert's user id; the reply arrives in the groupInfoData
                        // observer.
                        new XPopup.Builder(ExpertListActivity.this)
                                .popupAnimation(PopupAnimation.NoAnimation).asCustom(new ConfirmDialog(ExpertListActivity.this, "确定要咨询专家?", "取消", "确认", new ConfirmDialog.ConfirmCancelListener() {
                                    @Override
                                    public void confirm() {
                                        mViewModel.loadGroupInfo(ExpertListActivity.this.consultation.getUser_id());
                                    }
                                    @Override
                                    public void cancel() {

                                    }
                                })).show();
                        break;
                    case R.id.badge_image:   //点击了关注
                        // "1" is treated as already followed, so it goes down the unfollowTeacher
                        // path; any other value follows.
                        followFlag = ExpertListActivity.this.consultation.getIs_follow();
                        // The row index and badge view are kept so that onFollowToggled can update
                        // the same row and icon once the request finishes.
                        ExpertListActivity.this.position = position;
                        ExpertListActivity.this.followView = view;
                        // The loading indicator is dismissed in onFollowToggled when followResult
                        // emits.
                        showLoading();
                        if (followFlag.equals("1")) {
                            mViewModel.unfollowTeacher(ExpertListActivity.this.consultation.getUser_id());
                        } else {
                            mViewModel.followTeacher(ExpertListActivity.this.consultation.getUser_id());
                        }
                        break;
                }
            }
        });
    }


    public final void observeViewModel() {
        // Each observer dismisses loading itself. The list, count and follow results therefore
        // arrive independently and in any order.
        mViewModel.consultationListData.observe(this, this::onExpertsLoaded);
        mViewModel.costNumData.observe(this, this::onTimesLoaded);
        mViewModel.followResult.observe(this, this::onFollowToggled);
        // collectResult feeds consumeTimes, which lowers the local times count.
        mViewModel.collectResult.observe(this, this::consumeTimes);
        // A non-null group opens the group chat for the expert in consultation. A null group leads
        // to a purchase prompt chosen by membership.
        mViewModel.groupInfoData.observe(this, new Observer<GroupBean>() {
            @Override
            public void onChanged(GroupBean groupBean) {
                if (groupBean != null) {
                    Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
                    // The chat receives a title, a ConsultationDataBean built from the stored
                    // expert plus the group's adviser id, and targetId set to the group id.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "专家");
                    if (!TextUtils.isEmpty("专家")) {
                        String str = "专家" + "咨询";
                        bundle.putString("title", str);
                        bundle.putSerializable("conversationBean", new ConsultationDataBean(
                                consultation.getAvatar(),
                                consultation.getNick_name(),
                                consultation.getIndustry_type_String(),
                                consultation.getRel_address(),
                                consultation.getUser_id(),
                                groupBean.getAdviser_id(),
                                consultation.getIs_follow()
                        ));
                        bundle.putString("targetId", groupBean.getGroup_id());
                    }
                    RouteUtils.routeToConversationActivity(ExpertListActivity.this, conversationType, groupBean.getGroup_id(), bundle);
                    //跳转融云会话
                } else {
                    // Account info with is_member equal to 1 gets the times-only dialog. Everyone
                    // else, including a null account, gets the dialog that offers times or
                    // membership.
                    UserInfoBean userInfo = (UserInfoBean) AccountHelper.getAccountInfo();
                    if (userInfo != null && userInfo.getIs_member() == 1) {
                        //通知购买次数
                        promptBuyTimes();
                    } else {
                        promptBuyVipOrTimes();
                    }
                }
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadExperts();
    }


    /**
     * The page is incremented before loading. For example, after page 1 a load more requests "2",
     * and onExpertsLoaded passes 2 to RefreshHelper.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadExperts();
    }
    public final void loadExperts() {
        // The keyword is re-read from the box on every load. Refresh, paging and filter changes
        // therefore use whatever text is typed now, even if it was never submitted.
        keyword = mBinding.inputEdit.getText().toString().trim();
        mViewModel.loadConsultations(page + "",filterTag,keyword);
        // The times count is fetched together with every page, load more included.
        mViewModel.loadCostNum();
    }
    /**
     * Both indicators are stopped even when the list is null. A null list leaves the adapter as it
     * was.
     */
    private void onExpertsLoaded(List list){
        dismissLoading();
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        if (list != null) {
            RefreshHelper.handleListResult(page, list, adapter, mBinding.refreshLayout);
        }
    }
    /**
     * emptyText shows the server string unchanged, and the parse only feeds the counter. For
     * example, "5" gives remainingTimes 5, while a non-numeric value is displayed but leaves
     * remainingTimes unchanged.
     */
    private void onTimesLoaded(CostNumBean costNumBean) {
        dismissLoading();
        if (costNumBean != null) {
            mBinding.emptyText.setText(costNumBean.getConsultation_times_unit());
            try {
                remainingTimes = Integer.parseInt(costNumBean.getConsultation_times_unit());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The Boolean's value is not read; the state flips whenever followResult emits. If followFlag
     * is "1", the row gets the icon_like_nol icon and is_follow "2". Any other value gives
     * icon_like_sel and "1".
     */
    private void onFollowToggled(Boolean addResult){
        dismissLoading();
        if (followFlag.equals("1")) {
            ImageLoader.loadResourceWithCache(ExpertListActivity.this, R.drawable.icon_like_nol, (ImageView) followView);
            adapter.getData().get(position).setIs_follow("2");
        } else {
            ImageLoader.loadResourceWithCache(ExpertListActivity.this, R.drawable.icon_like_sel, (ImageView) followView);
            adapter.getData().get(position).setIs_follow( "1");
        }
    }
    @SingleClick
    @OnClick({R.id.top_back, R.id.right_text,R.id.filter_btn})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.right_text:   //去购买咨询次数
                // Buying consultation times needs an account, so guests are sent to LoginActivity.
                if (!AccountHelper.isLogin()) {
                    startAct(LoginActivity.class);
                } else {
                    BuyTimesActivity.start(ExpertListActivity.this, true);
                }
                break;
            case R.id.filter_btn:
                showFilterDialog();
                break;
        }
    }
    private void onItemClick(BaseQuickAdapter adapter, View view, int position){
        ExpertInfoActivity.start(ExpertListActivity.this, this.adapter.getData().get(position));
    }
    /**
     * 监听消耗
     *
     * @param result 请求结果
     */
    private void consumeTimes(Boolean result) {
        // Any non-null result lowers the counter by one, whether true or false. For example, 3
        // becomes 2. No lower bound is applied, so 0 becomes -1.
        dismissLoading();
        if (result != null) {
            remainingTimes--;
            mBinding.emptyText.setText(String.valueOf(remainingTimes));
        }
    }

    /**
     * Builds four options and marks as selected the one whose tag equals filterTag. For example,
     * with filterTag "2", only the 审计 entry is selected.
     */
    public final void showFilterDialog() {
        List<ConsultationDataBean> list = new ArrayList<>();
        ConsultationDataBean dataBean0 = new ConsultationDataBean.ConsultationDataBeanBuilder()
                .withTag("0").withName("全部").withIsSelected(filterTag.equals("0")).build();
        ConsultationDataBean dataBean1= new ConsultationDataBean.ConsultationDataBeanBuilder()
                .withTag("1").withName("财税").withIsSelected(filterTag.equals("1")).build();
        ConsultationDataBean dataBean2 = new ConsultationDataBean.ConsultationDataBeanBuilder()
                .withTag("2").withName("审计").withIsSelected(filterTag.equals("2")).build();
        ConsultationDataBean dataBean3 = new ConsultationDataBean.ConsultationDataBeanBuilder()
                .withTag("3").withName("人资").withIsSelected(filterTag.equals("3")).build();
        list.add(dataBean0);
        list.add(dataBean1);
        list.add(dataBean2);
        list.add(dataBean3);
        // Picking an option stores its tag and reloads from page 1. The typed keyword stays in
        // effect.
        new XPopup.Builder(this).asCustom(new FilterTypeDialog(this, "筛选专家", list, new FilterTypeDialog.SelectListener() {
            @Override
            public void onSelect(ConsultationDataBean consultationDataBean) {
                filterTag = consultationDataBean.getTag();
                page = 1;
                loadExperts();
            }
        })).show();
    }

    /**
     * 提醒次数购买
     */
    public final void promptBuyTimes() {
        // The first listener opens BuyTimesActivity. The second does nothing, so that choice only
        // closes the dialog.
        new XPopup.Builder(this).asCustom(new BuyTimesDialog(this, null, new BuyTimesDialog.ConfirmListener() {
            @Override
            public void confirm() {
                BuyTimesActivity.start(ExpertListActivity.this, true);
            }
        }, new BuyTimesDialog.ConfirmListener() {
            @Override
            public void confirm() {

            }
        })).show();
    }

    /**
     * 提示购买会员或者咨询次数
     */
    public final void promptBuyVipOrTimes() {
        // The first listener opens BuyTimesActivity to buy times, and the second opens
        // MemberCenterActivity.
        new XPopup.Builder(this).asCustom(new BuyVipOrTimesDialog(this, null, new BuyVipOrTimesDialog.ConfirmListener() {
            @Override
            public void confirm() {
                BuyTimesActivity.start(ExpertListActivity.this, true);
            }
        }, new BuyVipOrTimesDialog.ConfirmListener() {
            @Override
            public void confirm() {
                MemberCenterActivity.start(ExpertListActivity.this);
            }
        })).show();
    }

    /**
     * Every return to this screen reloads page 1 and the times count. This picks up changes made
     * elsewhere, for example after buying times or coming back from the chat or a detail page.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        loadExperts();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_expert_list;
    }
}

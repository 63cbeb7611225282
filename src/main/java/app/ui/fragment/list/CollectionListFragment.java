/*
 * Shows one of three favorites lists (courses, experts or news items), chosen by the "position"
 * argument given to newInstance. Pages are fetched through MyCollectionViewModel using the shared
 * pageNum and sortType, and the result LiveData feed RefreshHelper, which fills the adapter.
 * Tapping a row opens its detail screen, while child buttons either start a consultation or remove
 * the favorite. A consultation takes two steps: the confirm dialog asks ConsultationViewModel for
 * group info, and its observer then opens the group chat or, when no group comes back, offers a
 * membership or more consultations. Removal keeps the row index in clickedPosition until the view
 * model reports back.
 */
package app.ui.fragment.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.base.BaseFragment;
import com.lxj.xpopup.XPopup;
import com.elvatro.user.app.bean.ConsultationBean;
import com.elvatro.user.app.bean.ConsultationDataBean;
import com.elvatro.user.app.bean.CostNumBean;
import com.elvatro.user.app.bean.GroupBean;
import com.elvatro.user.app.bean.MyCollectionBean;
import com.elvatro.user.app.ui.activity.consultation.BuyTimesActivity;
import com.elvatro.user.app.ui.activity.consultation.ExpertInfoActivity;
import com.elvatro.user.app.ui.activity.course.GoldCourseDetailActivity;
import com.elvatro.user.app.ui.activity.mine.InformationDetailsActivity;
import com.elvatro.user.app.ui.activity.mine.MemberCenterActivity;
import com.elvatro.user.app.viewmodel.consultation.ConsultationViewModel;
import com.elvatro.user.app.viewmodel.mine.MyCollectionViewModel;
import com.elvatro.user.app.widget.dialog.BuyVipOrTimesDialog;
import com.elvatro.user.app.widget.dialog.ConfirmDialog;

import app.adapter.MyCollectionAdapter;
import app.databinding.RadioTabBinding;
import app.ui.dialog.FavoriteDialog;
import app.ui.helper.EmptyViewFactory;
import app.ui.helper.RefreshHelper;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import com.elvatro.user.app.R;

/**
 * 收藏列表
 */
public class CollectionListFragment extends BaseFragment<RadioTabBinding, MyCollectionViewModel> {
    /**
     * The tab code is also sent as text with the list request.
     */
    public int listType = 0;//0课程；1专家；2资讯
    public MyCollectionAdapter adapter;
    /**
     * Filled from the cost request; it stays 0 when the value is missing or not a number.
     */
    public int consultationTimes = 0;
    /**
     * Rebuilt on each child click and read later by the group info observer to fill the chat
     * header, so that observer relies on a click coming first.
     */
    public ConsultationBean selectedConsultant;//当前点击的专家
    /**
     * One-based page number. It is reset to 1 on refresh or sort change and increased on
     * load-more.
     */
    public int pageNum = 1;//分页
    /**
     * Only the news tab changes it; it is sent unchanged as the sort parameter.
     */
    public String sortType = "1";//收藏资讯排序类型
    /**
     * Set when delete is chosen; that row is removed from the adapter when either removal result
     * arrives.
     */
    public int clickedPosition = 0;//点击收藏
    public ConsultationViewModel consultationViewModel = new ConsultationViewModel();

    /**
     * initView reads the position back from these arguments, so the fragment is meant to be
     * created through this factory.
     */
    public static CollectionListFragment newInstance(int position) {
        CollectionListFragment fragment = new CollectionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_collection;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initAdapter must come first: its autoRefresh starts the first load, and observeData then
        // attaches the result observers.
        listType = getArguments().getInt("position");
        initAdapter();
        observeData();
        if (listType == 1) {
            // Only the experts tab needs the cost, because only it offers consultations.
            consultationViewModel.loadCostNum();//获取当前咨询费用
        }
        binding.radioGroup.setVisibility(listType == 2 ? View.VISIBLE : View.GONE);
        if (listType == 2) {
            // Each sort option resets to page 1 before reloading with its own sort code.
            binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.rb_sort_2:
                        pageNum = 1;
                        sortType = "2";
                        loadList();
                        break;
                    case R.id.rb_sort_1:
                        pageNum = 1;
                        sortType = "1";
                        loadList();
                        break;
                    case R.id.rb_sort_3:
                        sortType = "3";
                        pageNum = 1;
                        loadList();
                        break;
                    default:
                        break;
                }
            });
        }
    }

    /**
     * Every observer here uses the fragment itself as lifecycle owner.
     */
    public final void observeData() {
        viewModel.collectionListData.observe(this, this::onListLoaded);
        viewModel.followLiveData.observe(this, this::onFollowUpdated);
        viewModel.collectStateData.observe(this, this::onSortUpdated);
        consultationViewModel.costNumData.observe(this, this::onCostNumLoaded);//咨询数
        //获取群信息
        consultationViewModel.groupInfoData.observe(this, new Observer<GroupBean>() {
            @Override
            public void onChanged(GroupBean groupBean) {
                // A null group means no consultation chat is available, which leads to the
                // purchase dialog.
                if (groupBean != null) {
                    Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "专家");
                    if (!TextUtils.isEmpty("专家")) {
                        bundle.putString("title", "专家" + "咨询");
                        // Header data for the chat screen is built from the expert clicked last
                        // and the adviser id returned with the group.
                        bundle.putSerializable("conversationBean", new ConsultationDataBean(selectedConsultant.getAvatar(),
                                selectedConsultant.getNick_name(), selectedConsultant.getIndustry_type_String(),
                                selectedConsultant.getRel_address(), selectedConsultant.getUser_id(),
                                groupBean.getAdviser_id(), "1"));
                        bundle.putString("targetId", groupBean.getGroup_id());
                    }
                    // Opens the group conversation whose id came from the group info, passing the
                    // title and header bundle.
                    RouteUtils.routeToConversationActivity(CollectionListFragment.this.getActivity(), conversationType, groupBean.getGroup_id(), bundle);
                } else {
                    showBuyVipDialog();
                }
            }
        });
    }

    private void onListLoaded(List list) {
        dismissLoading();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // A null result is passed on as an empty list so the indicators and adapter still settle
        // for the current page.
        if (list != null) {
            RefreshHelper.handleListResult(pageNum, list, adapter, binding.refreshLayout);
        } else {
            RefreshHelper.handleListResult(pageNum, new ArrayList<>(), adapter, binding.refreshLayout);
        }
    }

    /**
     * Handles the result of removing an expert favorite by dropping the row chosen for deletion.
     */
    private void onFollowUpdated(Boolean isSuccess) {
        dismissLoading();
        adapter.remove(clickedPosition);
        adapter.notifyDataSetChanged();
    }

    /**
     * Course and news removals report through collectStateData and drop the same stored row.
     */
    private void onSortUpdated(String isSuccess) {
        dismissLoading();
        adapter.remove(clickedPosition);
        adapter.notifyDataSetChanged();
    }

    private void onCostNumLoaded(CostNumBean costNumBean) {
        dismissLoading();
        if (costNumBean != null) {
            try {
                // For example, "5" gives 5. A non-numeric value is logged and the previous count
                // is kept.
                consultationTimes = Integer.parseInt(costNumBean.getConsultation_times_unit());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示会员或延长咨询时间
     */
    public final void showBuyVipDialog() {
        // The first action opens the buy-times screen and the second opens the membership center.
        new XPopup.Builder(getActivity())
                .asCustom(new BuyVipOrTimesDialog(getActivity(), null, () -> {
                    BuyTimesActivity.start(getActivity(), true);
                }, () -> {
                    MemberCenterActivity.start(getActivity());
                })).show();
    }


    public final void loadList() {
        // All parameters go as strings: the news tab, page three and sort 3 send "2", "3", "3".
        viewModel.loadCollectionList(listType + "", pageNum + "", sortType);
    }

    public final void initAdapter() {
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; rows arrive only through onListLoaded.
        adapter = new MyCollectionAdapter(null);
        binding.recyclerList.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(getContext(), binding.recyclerList));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            // Pull gestures show their own indicator, so the view model's loading display is
            // turned off for them.
            viewModel.isShowLoading = false;
            loadList();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            viewModel.isShowLoading = false;
            loadList();
        });
        // Triggers the refresh listener above, which performs the first page load.
        binding.refreshLayout.autoRefresh();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MyCollectionBean collectionBean = this.adapter.getItem(position);
            if (listType == 0) {
                GoldCourseDetailActivity.launch(getContext(), collectionBean.getCourse_id());
            } else if (listType == 1) {
                // Builds the expert from the favorite row; the short introduction fills both
                // introduction fields.
                ConsultationBean consultant = new ConsultationBean();
                consultant.setAvatar(collectionBean.getAvatar());
                consultant.setNick_name(collectionBean.getTeacher_name());
                consultant.setIndustry_type(collectionBean.getIndustry_type());
                consultant.setOffice(collectionBean.getOffice());
                consultant.setRel_address(collectionBean.getRel_address());
                consultant.setUser_introduce(collectionBean.getUser_introduce());
                consultant.setUser_introduce_details(collectionBean.getUser_introduce());
                consultant.setUser_id(collectionBean.getTeacher_id());
                ExpertInfoActivity.start(getContext(), consultant);
            } else if (listType == 2) {
                InformationDetailsActivity.start(getContext(), collectionBean.getLearn_id() + "", 1);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyCollectionBean collectionBean = this.adapter.getItem(position);
            // Built on every child click, delete included, so the consult flow always uses the row
            // tapped last.
            selectedConsultant = new ConsultationBean();
            selectedConsultant.setAvatar(collectionBean.getAvatar());
            selectedConsultant.setNick_name(collectionBean.getTeacher_name());
            selectedConsultant.setIndustry_type(collectionBean.getIndustry_type());
            selectedConsultant.setOffice(collectionBean.getOffice());
            selectedConsultant.setRel_address(collectionBean.getRel_address());
            selectedConsultant.setUser_introduce(collectionBean.getUser_introduce());
            selectedConsultant.setUser_introduce_details(collectionBean.getUser_introduce());
            selectedConsultant.setUser_id(collectionBean.getTeacher_id());
            // tv_consult starts a consultation and tv_delete asks to unfavorite; other child ids
            // only update selectedConsultant.
            switch (view.getId()) {
                case R.id.tv_consult:
                    new XPopup.Builder(getActivity())
                            .asCustom(new ConfirmDialog(getActivity(), "确定要咨询专家?", "取消", "确认", new ConfirmDialog.ConfirmCancelListener() {
                                @Override
                                public void confirm() {
                                    // The answer comes back through groupInfoData, which is
                                    // observed in observeData.
                                    consultationViewModel.loadGroupInfo(selectedConsultant.getUser_id());
                                }

                                @Override
                                public void cancel() {
                                }
                            })).show();
                    break;
                case R.id.tv_delete:
                    // The row is captured for the dialog callback, and its index is stored for
                    // removal once the result arrives.
                    MyCollectionBean follow = this.adapter.getItem(position);
                    clickedPosition = position;
                    new FavoriteDialog(getContext()).setConfirmListener(v -> {
                        onActionClick(follow, v);
                    }).show();
                    break;
            }
        });
    }

    /**
     * 取消收藏
     */
    private void onActionClick(MyCollectionBean collectionBean, View checkbox) {
        // Courses cancel with type "1" and news with "3", while experts go through cancelFollow.
        // Results arrive through collectStateData or followLiveData.
        showLoading();
        if (listType == 0) {//取消课程收藏
            viewModel.cancelCollect(collectionBean.getCourse_id(), "1");
        } else if (listType == 2) {//取消资讯收藏
            viewModel.cancelCollect(collectionBean.getLearn_id(), "3");
        } else {//取消专家收藏
            viewModel.cancelFollow(collectionBean.getTeacher_id());
        }
    }

}

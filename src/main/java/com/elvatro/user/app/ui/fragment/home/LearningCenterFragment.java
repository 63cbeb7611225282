/*
 * Shows two lists, newest and hot learning items, for one of three sections chosen by the
 * fragmentType argument. initView maps the argument to a section number, registers the learnIndex
 * observer and builds both adapters. onResume requests the index each time the fragment resumes,
 * and showLearnIndex picks that section's two lists from the result. Item taps and the two More
 * buttons open other screens and pass the section number along.
 */
package com.elvatro.user.app.ui.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvatro.user.app.R;
import com.callezo.framework.base.BaseFragment;
import com.elvatro.user.app.bean.LearnIndexBean;
import com.elvatro.user.app.ui.activity.home.LearningCenterMoreActivity;
import com.elvatro.user.app.ui.activity.mine.InformationDetailsActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import app.adapter.NewestTaxAdapter;
import app.databinding.BaseDualRecyclerBinding;
import app.inject.OnClick;
import app.inject.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class LearningCenterFragment extends BaseFragment<BaseDualRecyclerBinding,HomeViewModel> {


    private NewestTaxAdapter newestAdapter;
    private NewestTaxAdapter hotAdapter;
    /**
     * Section number 1, 2 or 3, or 0 when the argument is outside 0 to 2; showLearnIndex treats
     * any value other than 1 and 2 like 3.
     */
    private int fragmentType=0;

    @Override
    public void initView(Bundle savedInstanceState) {

        // Argument positions 0, 1 and 2 map to sections 1, 2 and 3.
        int position=getArguments().getInt("fragmentType");

        if(0==position){
            fragmentType=1;
        }else if(1==position){
            fragmentType=2;
        }else if(2==position){
            fragmentType=3;
        }

        observeData();

        initLists();
    }

    /**
     * Builds a new fragment whose argument key matches the one read in initView; the instance this
     * is called on is not used.
     */
    public LearningCenterFragment newInstance(int fragmentType) {
        LearningCenterFragment f = new LearningCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentType", fragmentType);
        f.setArguments(bundle);
        return f;
    }


    @Override
    public int getLayoutRes() {
        return  R.layout.base_dual_recycler;
    }

    @SingleClick
    @OnClick({R.id.newestMore, R.id.prsonnelMore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.newestMore:
                // The last value is 0 for the newest list's More button and 1 for the other More
                // button.
                LearningCenterMoreActivity.start(getContext(),fragmentType,0);
                break;
            case R.id.prsonnelMore:
                LearningCenterMoreActivity.start(getContext(),fragmentType,1);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from a detail screen refreshes both lists.
        loadIndex();
    }

    private void observeData(){
        // Observes with the fragment itself as lifecycle owner.
        viewModel.learnIndex.observe(this,LearningCenterFragment.this::showLearnIndex);
    }

    private void loadIndex() {
        if (viewModel != null) {
            viewModel.loadLearnIndex();
        }
    }

    private void showLearnIndex(LearnIndexBean learnIndexBean) {

        dismissLoading();
        // A null result only dismisses the loading dialog and leaves both lists as they are.
        if(learnIndexBean!=null){
            List<LearnIndexBean.NewestTax> newesHumans= new ArrayList<>();
            List<LearnIndexBean.NewestTax> hotHumans= new ArrayList<>();

            // Section 1 takes the tax lists, section 2 the audit lists, and every other value the
            // human lists.
            if(1==fragmentType){
                newesHumans=learnIndexBean.getNewestTax();
                hotHumans=learnIndexBean.getHotTax();
            }else if(2==fragmentType){
                newesHumans=learnIndexBean.getNewestAudit();
                hotHumans=learnIndexBean.getHotAud();
            }else{
                newesHumans=learnIndexBean.getNewesHuman();
                hotHumans=learnIndexBean.getHotHuman();
            }

            newestAdapter.setNewData(newesHumans);
            hotAdapter.setNewData(hotHumans);

        }
    }

    public void initLists() {

        newestAdapter = new NewestTaxAdapter();
        binding.bottomRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.bottomRecyclerView.setNestedScrollingEnabled(true);
        binding.bottomRecyclerView.setAdapter(newestAdapter);
        // The newest list goes in the bottom RecyclerView and the hot list in the top one.
        newestAdapter.setOnItemClickListener((adapter, view, position) -> onNewestItemClick(adapter, view, position));



        hotAdapter = new NewestTaxAdapter();
        binding.topRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.topRecyclerView.setNestedScrollingEnabled(true);
        binding.topRecyclerView.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener((adapter, view, position) -> onHotItemClick(adapter, view, position));
    }

    private void onNewestItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the adapter's current data; the detail screen gets the learn id as a
        // string, plus 1 for newest or 2 for hot.
        LearnIndexBean.NewestTax item = (LearnIndexBean.NewestTax) newestAdapter.getData().get(position);

        InformationDetailsActivity.start(getContext(),item.getLearn_id()+"",1);
    }

    private void onHotItemClick(BaseQuickAdapter adapter, View view, int position) {
        LearnIndexBean.NewestTax item = (LearnIndexBean.NewestTax) hotAdapter.getData().get(position);

        InformationDetailsActivity.start(getContext(),item.getLearn_id()+"",2);
    }

}

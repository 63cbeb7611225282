/*
 * Shows a single, unpaged list of policy entries that the view model loads once, after the
 * observer is attached. The fragmentType argument selects which list is requested. Tapping an
 * entry opens its URL in an external viewer when its click type is "1", and otherwise opens an
 * in-app details screen built from the entry's text and title.
 */
package app.exchange.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseFragment;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.PolicyListBean;
import com.elvatro.user.app.ui.activity.home.WebBotDetailsActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import app.adapter.PolicyAdapter;
import app.databinding.BaseRecyclerBinding;
import app.widget.ItemViewFactory;

import java.util.List;

public class PolicyListFragment extends BaseFragment<BaseRecyclerBinding, HomeViewModel> {
    private PolicyAdapter policyAdapter;
    /**
     * Zero-based type from the arguments, shifted by one before it is sent.
     */
    private int fragmentType = 0;

    /**
     * Returns a new fragment whose arguments store the type under "fragmentType", the key that
     * initView reads.
     */
    public PolicyListFragment newInstance(int fragmentType){
        PolicyListFragment fragment = new PolicyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentType", fragmentType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.base_recycler;
    }

    @Override
    public void initView(Bundle state) {
        // Must be read before observePolicies, which sends it in the request.
        fragmentType = getArguments().getInt("fragmentType");

        initList();
        observePolicies();
    }

    public void initList() {
        policyAdapter = new PolicyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(policyAdapter);
        // Placeholder shown while the adapter has no data, built with an empty message.
        policyAdapter.setEmptyView(ItemViewFactory.createItemView(getContext(), binding.recyclerView, "", 0 , null));

        policyAdapter.setOnItemClickListener((adapter, view, position) -> {
            onPolicyItemClick(adapter, view, position);
        });

    }

    private void observePolicies() {
        // Bound to the view lifecycle, unlike the other fragments here, which observe with the
        // fragment itself; each delivery replaces the whole list.
        viewModel.policyList.observe(getViewLifecycleOwner(), new Observer<List<PolicyListBean>>() {
            @Override
            public void onChanged(List<PolicyListBean> data) {
                policyAdapter.setNewData(data);
            }
        });

        // the request expects the fragment type counted from 1
        ++fragmentType;
        // The first argument is always "1"; a type of 0 is sent as "1" and a type of 1 as "2".
        viewModel.loadPolicyList("1", fragmentType + "");
    }

    private void onPolicyItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The entry is read from policyAdapter, the same adapter that the click listener was set
        // on.
        PolicyListBean item = (PolicyListBean) this.policyAdapter.getData().get(position);

        // Click type "1" means an external link; any other value opens the details screen.
        if (((PolicyListBean) item).getClickType().equals("1")) {
            openUrl(((PolicyListBean) item).getClickUrl());
            return;
        }
        //打开活动详情
        WebBotDetailsActivity.start(this.getContext(), null, ((PolicyListBean) item).getText(), ((PolicyListBean) item).getTitle(), false);
    }

    private void openUrl(String url) {
        Uri uri = Uri.parse(url);
        // ACTION_VIEW lets the system pick a handler for the URI, and the fragment starts that
        // activity directly.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
}

/*
 * Shows a paged list of messages in one of two modes chosen by the "type" extra. "1" is the public
 * board, with a publish action in the top bar; any other value is the user's own board. Each load
 * sends the type, a page size of "10" and the current page to MineViewModel.loadMessages. Results
 * come back through the messages LiveData and are handed to RefreshHelper together with page.
 */
package com.elvatro.user.app.ui.activity.consultation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.Observer;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseCommentsBean;
import com.elvatro.user.app.bean.MessageListBean;
import com.elvatro.user.app.ui.activity.login.LoginActivity;
import com.elvatro.user.app.viewmodel.mine.MineViewModel;

import app.adapter.MessageCommentAdapter;
import app.databinding.RefreshListBinding2;
import app.ui.helper.EmptyViewFactory;
import app.ui.helper.RefreshHelper;
import app.inject.OnClick;
import app.inject.SingleClick;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageBoardActivity extends BaseActivity<RefreshListBinding2, MineViewModel> {

    /**
     * Read once in initView. onResume calls equals on it, so it must be non-null by then; start
     * passes it in as the "type" extra.
     */
    public String type;
    public List<CourseCommentsBean> messages = new ArrayList<>();
    public MessageCommentAdapter adapter;
    public int page = 1;

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, MessageBoardActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @SingleClick
    @OnClick({R.id.top_back})
    private void onClick(View v) {
        if (v.getId() == R.id.top_back) {
            finish();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadMessages();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadMessages();
    }

    /**
     * Publishing requires login. A guest is sent to LoginActivity, and a logged-in user goes to
     * MessagePublishActivity.
     */
    private void onPublishClick(View v) {
        if (!AccountHelper.isLogin()) {
            startAct(LoginActivity.class);
        } else {
            MessagePublishActivity.start(this);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        this.unTransparent();
        type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            // 留言板
            mBinding.topBar.setCenterText("留言板");
            mBinding.topBar.setRightText("发布留言");
            mBinding.topBar.setOnRightClickListener(this::onPublishClick);
        } else {
            //个人留言板
            mBinding.topBar.setCenterText("我的留言板");
            // The personal board loads here directly. autoRefresh in initRecycler also triggers
            // onRefresh for both modes, and the public board additionally reloads in onResume.
            loadMessages();
        }
        initRecycler();
        observeMessages();
    }

    public final void loadMessages() {
        mViewModel.loadMessages(type,"10",page+"");
    }

    public final void initRecycler() {
        mBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageCommentAdapter();
        mBinding.listView.setAdapter(adapter);
        // 设置空布局
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, mBinding.listView));
        // Both handlers set page before loading, so the page given to RefreshHelper is the one
        // that was requested.
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh).setOnLoadMoreListener(this::onLoadMore);
        mBinding.refreshLayout.autoRefresh();
    }

    public final void observeMessages() {
        mViewModel.messages.observe(this, new Observer<PageBean<MessageListBean>>() {
            @Override
            public void onChanged(PageBean<MessageListBean> pageBean) {
                dismissLoading();
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.finishRefresh();
                // Both indicators are stopped first. The page bean's data list and the current
                // page number are then passed on.
                RefreshHelper.handleListResult(page, pageBean.getData(), adapter, mBinding.refreshLayout);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the public board refreshes on return; page is reset here, so a return after
        // paging reloads from the first page.
        if (type.equals("1")) {
            page = 1;
            loadMessages();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_message_board;
    }
}

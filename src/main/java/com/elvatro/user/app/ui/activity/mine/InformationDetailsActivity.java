/*
 * Shows one information item with its paged comment list, and lets the user like, collect, share
 * and comment on it. initView reads the item id from the intent, wires the input, list and loading
 * skeleton, and registers the view-model observers, then triggers a pull-to-refresh whose listener
 * calls loadData for the detail and page 1 of comments. The observers close the refresh indicators
 * and bind results, while page, replyToId, liked, collected and the selected comment are shared
 * between the click handlers and the observers that act on their results.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.LearnCommentBean;
import com.elvatro.user.app.bean.LearnInfoBean;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.adapter.LearnCommentAdapter;
import app.databinding.ProfileDetailBinding8;
import app.ui.helper.EmptyViewFactory;
import app.ui.helper.HtmlHelper;
import app.ui.helper.ShareHelper;
import app.util.ImageLoader;
import app.inject.OnClick;
import app.inject.SingleClick;

import skeleton.view.core.ViewAnimator;
import skeleton.view.core.ViewHelper;
import com.elvatro.user.app.R;

public class InformationDetailsActivity extends BaseActivity<ProfileDetailBinding8, HomeViewModel> {

    /**
     * One-based comment page: onRefresh sets it to 1 and onLoadMore increments it, and
     * onCommentsLoaded replaces the list when it is 1 and appends otherwise.
     */
    public int page = 1;
    public int pageSize = 10;
    public String infoId;
    /**
     * Comment id sent as the reply target with each posted comment; "0" when not replying, set by
     * a click on a row's text_one_2 and put back to "0" after a successful post.
     */
    public String replyToId = "0";
    /**
     * Mirrors the selected state of closeImage; bindDetail sets it from is_like and onLikeChanged
     * flips it.
     */
    public boolean liked = false;
    /**
     * Mirrors the selected state of backImage; bindDetail sets it from is_collect and
     * onCollectChanged flips it.
     */
    public boolean collected = false;
    public EduViewModel eduViewModel;
    public LearnCommentAdapter adapter;
    public ViewHelper loadingHelper;
    /**
     * Row last touched in onItemChildClick, kept so the commentDeleteResult observer can change
     * that row's like state and redraw it at selectedPosition.
     */
    public LearnCommentBean.DataInfo selectedComment;
    public int selectedPosition = -1;
    // 分享回调
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // Recorded as soon as sharing starts, before its outcome is known, so cancelled or
            // failed shares are recorded too.
            mViewModel.recordExtend("3", infoId);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // 分享失败回调
            toast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            // 分享取消回调
            toast("分享取消");
        }
    };

    public static void start(Context context, String infoId, int isExamine) {
        // The id goes under "id", the key initView reads back.
        context.startActivity(new Intent(context, InformationDetailsActivity.class).putExtra("id",infoId).putExtra("type",isExamine));
    }


    @Override
    public @LayoutRes int getLayoutRes() {
        return R.layout.activity_information_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Every request in this screen is keyed by this id.
        infoId = getIntent().getStringExtra("id");

        eduViewModel = new EduViewModel();

        // Views and observers are all set up before autoRefresh, whose listener runs onRefresh and
        // so loadData.
        initEditor();
        initRecycler();
        initLoadingHelper();
        observeViewModel();

        // 自动下拉刷新
        mBinding.refreshLayout.autoRefresh();
    }

    @SingleClick
    @OnClick({R.id.back_image, R.id.close_image, R.id.more_image})
    public void onClick(View v) {
        // back_image sends a praise request whose result flips collected, close_image sends a like
        // request whose result flips liked, and more_image opens the share dialog with
        // shareListener.
        switch (v.getId()) {
            case R.id.back_image:
                mViewModel.submitPraise(infoId, "3");
                break;
            case R.id.close_image:
                mViewModel.submitLike(infoId, "2");
                break;
            case R.id.more_image:
                ShareHelper.showShareDialog(this, shareListener);
                break;
        }
    }

    public void onRetry(View v) {
        // Only replays the skeleton animation and does not request data again.
        showLoading2();
    }

    public final void initEditor() {
        mBinding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Sending posts the input text with the current replyToId; the listener returns
                // true for every action, so no editor action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    mViewModel.postComment(infoId,replyToId, mBinding.searchInput.getText().toString(),"2");
                }
                return true;
            }
        });
    }

    public final void initRecycler() {

        adapter = new LearnCommentAdapter();
        mBinding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerList.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, mBinding.recyclerList));

        // Pull-to-refresh reloads detail and page 1, and load-more fetches only the next comment
        // page.
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    public final void initLoadingHelper() {
        // Skeleton animators over the header views, started and stopped together by showLoading2
        // and hideLoading.
        loadingHelper = new ViewHelper();
        loadingHelper.addViews(
                ViewAnimator.create(mBinding.avatarImage, 3),
                ViewAnimator.create(mBinding.statusText, 3),
                ViewAnimator.create(mBinding.descText, 3),
                ViewAnimator.create(mBinding.levelText, 3),
                ViewAnimator.create(mBinding.priceText, 3),
                ViewAnimator.create(mBinding.countText, 3),
                ViewAnimator.create(mBinding.shareImage, 4),
                ViewAnimator.create(mBinding.tagText, 3)
        );

        showLoading2();
    }

    public final void observeViewModel() {

        mViewModel.learnInfo.observe(this, this::bindDetail);

        mViewModel.commentSuccess.observe(this, this::onCommentPosted);

        mViewModel.praiseResult.observe(this, this::onCollectChanged);

        mViewModel.likeResult.observe(this, this::onLikeChanged);

        mViewModel.learnComment.observe(this, this::onCommentsLoaded);

        // Despite the delete request behind it, this observer toggles the selected comment's like:
        // is_like "1" becomes "2" and anything else becomes "1", then the thumb count moves by
        // one. Example: is_like "2" with count "5" becomes "1" with "6". The response content is
        // not inspected, so each emission flips the state once.
        eduViewModel.commentDeleteResult.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                if (selectedComment != null) {
                    String is_like = selectedComment.getIs_like();
                    if (is_like.equals("1")) {
                        selectedComment.setIs_like("2");
                    } else {
                        selectedComment.setIs_like("1");
                    }
                    // If the stored count is not a number, parsing fails, this stays 0 and "0" is
                    // written back.
                    int commentThumbNum = 0;
                    try {
                        if (selectedComment.getIs_like().equals("1")) {
                            // 点赞了
                            commentThumbNum = Integer.parseInt(selectedComment.getComment_thumb_num()) + 1;
                        } else {
                            // 取消点赞了
                            commentThumbNum = Integer.parseInt(selectedComment.getComment_thumb_num()) - 1;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    selectedComment.setComment_thumb_num(commentThumbNum + "");
                    // Redraws only the touched row instead of the whole list.
                    adapter.notifyItemChanged(selectedPosition);
                }
            }
        });

        mViewModel.collectResult.observe(this, res -> {
        });
    }

    public final void loadData() {
        // The flag is cleared before each request; the refresh layout's own indicator is what
        // bindDetail and onCommentsLoaded close.
        mViewModel.isShowLoading = false;
        mViewModel.loadLearnInfo(infoId);

        mViewModel.isShowLoading = false;
        mViewModel.loadLearnComments(infoId, page+"",pageSize+"");
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes onCommentsLoaded replace the list rather than append to it.
        page = 1;
        loadData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request, so onCommentsLoaded sees page > 1 and appends.
        page ++;
        mViewModel.isShowLoading = false;
        mViewModel.loadLearnComments(infoId, page+"",pageSize+"");
    }

    public Handler handler = new Handler();
    public Runnable hideLoadingTask = new Runnable() {
        @Override
        public void run() {
            hideLoading();
        }
    };
    /**
     * Starts the skeleton, cancels any pending hide and posts one 10 ms later, so rapid repeated
     * calls leave a single pending hide.
     */
    public final void showLoading2() {
        loadingHelper.start();
        handler.removeCallbacks(hideLoadingTask);
        handler.postDelayed(hideLoadingTask, 10);
    }

    public final void hideLoading() {
        loadingHelper.stop();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Item and position are stored before dispatching, because the like toggle from the
        // count_text request is applied later by an observer.
        selectedComment = (LearnCommentBean.DataInfo) this.adapter.getData().get(position);
        selectedPosition = position;
        switch (view.getId()) {
            case R.id.text_one_2:
                // The clicked comment becomes the reply target, and the keyboard is raised on the
                // input so the next send posts the reply.
                replyToId = selectedComment.getComment_id();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mBinding.searchInput, 0);
                break;
            case R.id.fifth_text:
                toast("更多");
                break;
            case R.id.count_text:
                // Its response is handled by the commentDeleteResult observer, which toggles this
                // row's like.
                eduViewModel.deleteComment(selectedComment.getComment_id(), "1");
                break;
        }
    }

    private void bindDetail(LearnInfoBean detail) {

        // Both indicators are closed because this runs after a refresh and after onLikeChanged
        // reloads the detail.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();

        // 基础信息
        if (detail.getImg() != null) {
            Glide.with(this)
                    .load(detail.getImg())
                    .centerCrop()
                    .into(mBinding.avatarImage);
        }
        mBinding.statusText.setText(detail.getTitle());
        mBinding.descText.setText(detail.getCreate_time());
        mBinding.levelText.setText(detail.getComment_count() + "");
        mBinding.priceText.setText(detail.getLike_count() + "");
        // Any exception while building the read-count text falls back to showing "0".
        try {
            mBinding.countText.setText(String.valueOf(detail.getRead_count() + 1));
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.countText.setText("0");
        }
        HtmlHelper.loadHtml(this, mBinding.webView, detail.getComment());
        ImageLoader.loadImageWithHolder(mBinding.shareImage, detail.getAvatar(), R.drawable.morentouxiang);
        mBinding.tagText.setText(detail.getNick_name());
        // 点赞信息
       liked = detail.getIs_like().equals("1");
        mBinding.closeImage.setSelected(liked);
        collected = detail.getIs_collect().equals("1");
        mBinding.backImage.setSelected(collected);
        // is_check 2 shows layoutTwo with the check remark and hides layoutOne and layoutThree, 4
        // shows a toast and closes the screen, and any other value shows layoutOne and layoutThree
        // and records a view through likeExtend on every bind.
        int is_check = detail.getIs_check();
        mBinding.layoutOne.setVisibility(is_check == 2 ? View.GONE : View.VISIBLE);
        mBinding.layoutTwo.setVisibility(is_check == 2 ? View.VISIBLE : View.GONE);
        if (is_check == 2) {
            mBinding.layoutThree.setVisibility(View.GONE);
            mBinding.nameText.setText(detail.getCheck_remark());
        } else if (is_check == 4) {
            toast("用户已撤销");
            finish();
        } else {
            mViewModel.likeExtend("1",infoId);
            mBinding.layoutThree.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failed post only stops the indicators; a successful one clears the reply target and the
     * input, toggles the keyboard when the input method is active, and says the comment appears
     * after review.
     */
    private void onCommentPosted(Boolean success) {
        mBinding.refreshLayout.finishLoadMore();
        dismissLoading();

        if (success) {
            replyToId = "0";
            mBinding.searchInput.setText("");

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()){
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
            }
            toast("评论发布成功，等待审核通过后可见");
        }
    }

    /**
     * Flips the collect state locally on any non-null result instead of reloading the detail.
     */
    private void onCollectChanged(String msg) {
        dismissLoading();
        if (msg != null) {
            collected = !collected;
            mBinding.backImage.setSelected(collected);
        }
    }

    /**
     * Flips the like state for every emission, then reloads the detail, whose bindDetail resets
     * liked and closeImage from the server's is_like.
     */
    private void onLikeChanged(String msg) {
        // 切换点赞状态
        liked = !liked;
        mBinding.closeImage.setSelected(liked);
        mViewModel.loadLearnInfo(infoId);
    }

    private void onCommentsLoaded(LearnCommentBean data) {

        // Both refresh and load-more are finished here.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();

        // A null result still closes the indicators but leaves the header count and the list
        // unchanged.
        if (data == null) return;

        mBinding.timeText.setText("全部评价(" + data.getTotal() + ")");

        // 设置分页数据
        if (page > 1) {
            adapter.addData(data.getData());
        } else {
            adapter.setNewData(data.getData());
        }
    }

}

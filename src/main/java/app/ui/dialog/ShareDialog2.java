/*
 * Presents six share targets in a four-column grid at the bottom of the screen, and maps a tapped
 * cell to a ShareChannel for the listener. The constructor binds the layout, creates the adapter
 * in setupRecyclerView and then fills it in loadShareItems. That order matters because
 * loadShareItems hands data to shareAdapter, which must already exist. The position-to-channel
 * mapping holds only while items are added in the same order as the switch cases.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.databinding.DataBindingUtil;

import com.elvatro.user.app.bean.ShareCancelBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.adapter.ShareCancelAdapter;
import app.databinding.LinkGridBinding;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：分享popu
 */
public class ShareDialog2 extends BaseDialog implements View.OnClickListener{

    public OnShareListener shareListener;
    public ShareCancelAdapter shareAdapter;
    /**
     * An item's position in this list is what the click handler turns into a channel, so inserting
     * or reordering items shifts every channel after it.
     */
    public List<ShareCancelBean> shareItems = new ArrayList<>();
    public LinkGridBinding binding;

    public ShareDialog2(Context context) {
        super(context);

        View inflate = LayoutInflater.from(context).inflate(R.layout.link_grid, null);
        setContentView(inflate);
        binding = DataBindingUtil.bind(inflate);
        binding.setClickListener(this::onClick);

        // 初始化RecyclerView
        setupRecyclerView();
        
        // 加载分享项目数据
        loadShareItems();
    }

    /**
     * 加载分享项目数据
     */
    public final void loadShareItems() {
        // 微信好友
        ShareCancelBean wechatFriend = new ShareCancelBean(R.drawable.icon_share_to_weichat, "微信好友");
        // 微信朋友圈
        ShareCancelBean wechatMoments = new ShareCancelBean(R.drawable.icon_share_to_weichat_circle, "微信朋友圈");
        // 微信收藏
        ShareCancelBean wechatFavorite = new ShareCancelBean(R.drawable.icon_share_to_weichat_favorite, "微信收藏");
        // QQ好友
        ShareCancelBean qq = new ShareCancelBean(R.drawable.ic_share_qq, "QQ好友");
        // 微博
        ShareCancelBean sina = new ShareCancelBean(R.drawable.ic_share_sina, "微博");
        // 复制链接
        ShareCancelBean copyLink = new ShareCancelBean(R.drawable.ic_share_copy, "复制链接");
        
        // The add order must match cases 0 to 5 in setupRecyclerView.
        shareItems.add(wechatFriend);
        shareItems.add(wechatMoments);
        shareItems.add(wechatFavorite);
        shareItems.add(qq);
        shareItems.add(sina);
        shareItems.add(copyLink);
        
        shareAdapter.setNewData(shareItems);
    }

    public final void setupRecyclerView() {
        shareAdapter = new ShareCancelAdapter();
        shareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (shareListener != null) {
                    // Only positions 0 to 5 call the listener; any other position falls through
                    // with no callback.
                    switch (position) {
                        case 0: // 微信好友
                            shareListener.onShare(ShareChannel.WEIXIN);
                            break;
                        case 1: // 微信朋友圈
                            shareListener.onShare(ShareChannel.WEIXIN_CIRCLE);
                            break;
                        case 2: // 微信收藏
                            shareListener.onShare(ShareChannel.WEIXIN_FAVORITE);
                            break;
                        case 3: // QQ好友
                            shareListener.onShare(ShareChannel.QQ);
                            break;
                        case 4: // 微博
                            shareListener.onShare(ShareChannel.SINA);
                            break;
                        case 5: // 复制链接
                            shareListener.onShare(ShareChannel.COPY_LINK);
                            break;
                    }
                }
                // Runs after the callback, so the listener is invoked while the dialog is still
                // showing. A tap dismisses even when no listener is set.
                dismiss();
            }
        });

        // 设置网格布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        // Four columns lay the six items out in two rows, four and then two.
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(shareAdapter);
    }

    @Override
    public void onClick(View view) {
        // Every click routed from the binding closes the dialog, whatever view was tapped.
        dismiss();
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    /**
     * 分享渠道枚举
     */
    public enum ShareChannel {
        WEIXIN,           // 微信好友
        WEIXIN_CIRCLE,    // 微信朋友圈
        WEIXIN_FAVORITE,  // 微信收藏
        QQ,               // QQ
        SINA,             // 微博
        COPY_LINK         // 复制链接
    }

    /**
     * 分享监听器接口
     */
    public interface OnShareListener {
        void onShare(ShareChannel channel);
    }

    /**
     * 设置分享监听器
     */
    public void setShareOnClick(OnShareListener onClick) {
        // Can be set any time before a tap. With a null listener, taps only dismiss.
        this.shareListener = onClick;
    }

    @Override
    public void show() {
        super.show();
        //要为popu窗口显示设置一些属性
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // MATCH_PARENT together with zero decor padding lets the sheet reach both screen edges.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
        // Zero alpha makes the window background fully transparent, so only the layout's own
        // background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        getWindow().setGravity(Gravity.BOTTOM);
        //允许取消
        setCancelable(true);
    }
}

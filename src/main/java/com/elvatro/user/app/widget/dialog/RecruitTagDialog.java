/*
 * Shows a bottom popup with a three-column grid of RecruitTagBean tags that can each be toggled on
 * and off on their own, and reports the selected tag ids when confirm is tapped. tags must be
 * assigned, through the three-argument constructor or the field, before onCreate, because
 * initAdapter shows it and the click handlers read it. Toggling and clearing change the beans'
 * select flags in place and redraw the grid. Confirm joins the ids of flagged tags into one
 * comma-separated string for OnTagConfirmListener and dismisses; both cancel controls dismiss
 * without a callback.
 */
package com.elvatro.user.app.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import app.adapter.RecruitTagAdapter;
import com.elvatro.user.app.bean.RecruitTagBean;

import com.blankj.utilcode.util.StringUtils;

import io.rong.callkit.R;

import java.util.List;

/**
 * 文件描述：选择标签 底部弹窗
 */
public class RecruitTagDialog extends BottomPopupView {
    public Context context;
    public OnTagConfirmListener actionListener;
    public String cancelText;
    public String confirmText;
    //列表
    public RecyclerView recycler;
    public RecruitTagAdapter adapter;
    public List<RecruitTagBean> tags;


    public RecruitTagDialog(Context context) {
        super(context);
        this.context = context;
    }

    public RecruitTagDialog(Context context, List<RecruitTagBean> list, OnTagConfirmListener actionListener) {
        super(context);
        this.actionListener = actionListener;
        this.tags = list;
        this.context = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        initAdapter();
        bindListeners();
        initExtras();
    }

    public final void initAdapter() {
        adapter = new RecruitTagAdapter(1);
        recycler = findViewById(R.id.itemList);
        // With nested scrolling disabled, the tag grid does not pass its scroll events to a
        // nested-scrolling parent.
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new GridLayoutManager(context, 3));
        recycler.setAdapter(adapter);
        adapter.setNewData(tags);

    }


    public final void bindListeners() {
        //取消
        findViewById(R.id.tv_tag_cancel).setOnClickListener(v -> {
            onCancelClick(v);
        });

        //弹窗拦截
        findViewById(R.id.body_layout).setOnClickListener(v -> {
        });


        //清空
        findViewById(R.id.second_text).setOnClickListener(v -> {
            onClearClick(v);
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids are joined in list order with a comma after each one, then the last comma is
                // dropped. Selecting ids 4 and 9 gives "4,9"; selecting none gives an empty
                // string, which is still passed to the listener.
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < tags.size(); i++) {
                    if (tags.get(i).isSelect()) {
                        buffer.append(tags.get(i).getTag_id());
                        buffer.append(",");
                    }
                }
                if (buffer.length() > 0) {
                    buffer.deleteCharAt(buffer.length() - 1);
                }
                actionListener.confirm(buffer.toString());
                dismiss();
            }
        });


        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemToggle(adapter, view, position);
        });


    }

    public final void initViews() {
        // The labels replace the layout text only when they are set before onCreate and are not
        // empty.
        if (!StringUtils.isEmpty(cancelText)) {
            ((TextView) findViewById(R.id.tv_cancel)).setText(cancelText);
        }

        if (!StringUtils.isEmpty(confirmText)) {
            ((TextView) findViewById(R.id.tv_confirm)).setText(confirmText);
        }
    }

    public final void initExtras() {

    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Clear only unflags the tags and redraws the grid. The dialog stays open, and the listener is
     * not called until confirm.
     */
    private void onClearClick(View view) {
        for (int i = 0; i < tags.size(); i++) {
            tags.get(i).setSelect(false);
        }
        adapter.notifyDataSetChanged();
    }


    public void setOnDialogActionInterface(OnTagConfirmListener actionListener) {
        this.actionListener = actionListener;
    }

    private void onItemToggle(BaseQuickAdapter adapter, View view, int position) {
        // Each tap flips only the tapped tag, so any number of tags may be selected. The adapter
        // passed in is this grid's adapter, so the redraw shows the new flag.
        if (tags.get(position).isSelect()) {
            tags.get(position).setSelect(false);
        } else {
            tags.get(position).setSelect(true);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public int getImplLayoutId() {
        // Layout inflated by BottomPopupView. It must contain every id looked up in initViews,
        // initAdapter and bindListeners.
        return R.layout.dialog_recruit_tag;
    }


    /**
     * 对外部提供的接口
     */
    public interface OnTagConfirmListener {
        /**
         * 确定按钮回调，返回文本内容
         */
        void confirm(String content);

    }


}

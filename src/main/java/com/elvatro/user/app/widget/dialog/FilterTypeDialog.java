/*
 * Bottom sheet listing consultation types, where one row at a time is highlighted and the confirm
 * button hands that row to a listener. onCreate fills the labels, builds the list and only then
 * binds clicks, because the item-click handler is attached to the adapter that the list step
 * creates. Selection lives in the beans' own selected flags, which the adapter reads to colour
 * each row, and in the selected field, which confirm reports.
 */
package com.elvatro.user.app.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.elvatro.user.app.bean.ConsultationDataBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;
import com.blankj.utilcode.util.StringUtils;

public class FilterTypeDialog extends BottomPopupView {
    /**
     * Replaced by the list passed to the four-argument constructor; the beans are the caller's own
     * objects, so their selected flags change in place as rows are tapped.
     */
    public List<ConsultationDataBean> items = new ArrayList<>();
    public Context context;
    public String cancelText;
    public String confirmText;
    public String title;
    /**
     * Starts as the first item flagged selected, or the first item if none is flagged, and follows
     * each row tap.
     */
    public ConsultationDataBean selected;

    public RecyclerView recyclerView;
    public FilterAdapter adapter;

    public FilterTypeDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_filter_type;
    }

    public interface SelectListener {
        void onSelect(ConsultationDataBean data);
    }

    public SelectListener listener;

    public void setOnDialogActionInterface(SelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        initRecyclerView();
        bindClickListeners();
    }

    public final void initRecyclerView() {
        adapter = new FilterAdapter();
        recyclerView = findViewById(com.elvatro.user.app.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(items);
        // Requires a non-empty list, since get(0) throws IndexOutOfBoundsException on an empty
        // one. Example: flags false, true, true pick the second item, because the loop stops at
        // the first match.
        selected = items.get(0);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                selected = items.get(i);
                break;
            }
        }
    }

    /**
     * Must run after initRecyclerView, because adapter is null before that.
     */
    public final void bindClickListeners() {
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check, so a listener must be set before confirm is tapped; the
                // context-only constructor leaves it null.
                listener.onSelect(selected);
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses without calling the listener, but any row flags changed by taps
                // stay changed in the caller's beans.
                dismiss();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag first leaves exactly one row selected; notifyDataSetChanged
                // then rebinds all rows so the old highlight is removed and the new one drawn.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setSelected(false);
                }
                items.get(position).setSelected(true);
                selected = items.get(position);
                FilterTypeDialog.this.adapter.notifyDataSetChanged();
            }
        });
    }
    public FilterTypeDialog(Context context, String title, List<ConsultationDataBean> items, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.title = title;
        this.items = items;
    }

    public final void initViews() {
        if (!StringUtils.isEmpty(title)) {
            ((TextView) findViewById(io.rong.imkit.R.id.tv_title)).setText(title);
        }
        if (!StringUtils.isEmpty(cancelText)) {
            ((TextView) findViewById(R.id.tv_cancel)).setText(cancelText);
        }
        if (!StringUtils.isEmpty(confirmText)) {
            ((TextView) findViewById(R.id.tv_confirm)).setText(confirmText);
        }
    }

    public class FilterAdapter extends BaseQuickAdapter<ConsultationDataBean, BaseViewHolder> {
        public FilterAdapter() {
            super(R.layout.item_filter_type_dialog);
        }

        @Override
        public void convert(BaseViewHolder helper, ConsultationDataBean item) {
            helper.setText(com.elvatro.user.app.R.id.tv, item.getName());
            if (item.isSelected()) {
                helper.setBackgroundColor(com.elvatro.user.app.R.id.tv, getResources().getColor(R.color.color_FFF5F5F6));
                helper.setTextColor(com.elvatro.user.app.R.id.tv, getResources().getColor(R.color.color_333336));
            } else {
                helper.setBackgroundColor(com.elvatro.user.app.R.id.tv, getResources().getColor(R.color.white));
                helper.setTextColor(com.elvatro.user.app.R.id.tv, getResources().getColor(R.color.color_FF99999C));
            }
        }
    }
}

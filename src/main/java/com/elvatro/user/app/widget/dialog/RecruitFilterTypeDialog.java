/*
 * Shows a bottom popup with a single-choice list of ConsultationDataBean rows and two arrow icons
 * that act as a three-way toggle, and reports both when confirm is tapped. The caller fills beans,
 * the optional label fields, selectState and the listener before the popup is created, because
 * onCreate reads them once through initViews, initAdapter and bindListeners, in that order. Row
 * taps leave exactly one bean flagged and mirror it in selectedBean, while arrow taps update
 * selectState and the icons. Confirm passes selectState and the chosen bean's name to
 * OnFilterActionListener and dismisses; cancel dismisses without a callback.
 */
package com.elvatro.user.app.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.elvatro.user.app.bean.ConsultationDataBean;

import com.blankj.utilcode.util.StringUtils;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：招聘筛选条件弹出层
 */
public class RecruitFilterTypeDialog extends BottomPopupView {
    /**
     * Found in initViews, which must run before bindListeners attaches their click handlers; that
     * is why onCreate calls initViews first.
     */
    public ImageView iv_left;
    public ImageView iv_right;
    public Context context;
    public OnFilterActionListener actionListener;
    public String titleText;
    public String cancelText;
    public String confirmText;
    //列表
    public RecyclerView recycler;
    public ConsultationAdapter adapter;
    /**
     * The bean reported on confirm. It is seeded from the first pre-flagged bean in initAdapter
     * and replaced on each row tap.
     */
    public ConsultationDataBean selectedBean;


    public List<ConsultationDataBean> beans = new ArrayList<>();
    /**
     * 0 means neither arrow is active, 1 the left and 2 the right. Only one arrow can be active at
     * a time, and a value set before onCreate is drawn by initViews.
     */
    public int selectState = 0;//箭头的状态

    public RecruitFilterTypeDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initAdapter must run before bindListeners, because it creates the adapter that the row
        // click listener is attached to.
        initViews();
        initAdapter();

        bindListeners();
    }

    public final void initAdapter() {
        adapter = new ConsultationAdapter();
        recycler = findViewById(R.id.type_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        // Only the first flagged bean is taken, so flags [false, true, true] give index 1. Later
        // flags stay set and are still drawn with the selected colors until a row is tapped.
        adapter.setNewData(beans);

        //标记默认选中
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).isSelected()) {
                selectedBean = beans.get(i);
                break;
            }
        }
    }


    public final void bindListeners() {
        // Arrow clicks only change selectState and the icons; the value is read when confirm is
        // tapped.
        iv_left.setOnClickListener(v -> {
            onLeftArrowClick(v);
        });
        iv_right.setOnClickListener(v -> {
            onRightArrowClick(v);
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedBean stays null if no bean was marked selected and the user never tapped
                // a row, so confirming in that case is ignored. actionListener must also be set before
                // the dialog is shown.
                if (selectedBean == null) {
                    return;
                }
                // The arrow state is passed as it is, so 0 is reported when neither arrow was
                // chosen.
                actionListener.onConfirm(selectState, selectedBean.getName());
                dismiss();
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes without calling the listener, and the bean flags stay as the last
                // row tap left them.
                dismiss();
            }
        });


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every flag is cleared before the tapped one is set, so the list stays
                // single-choice.
                for (int i = 0; i < beans.size(); i++) {
                    beans.get(i).setSelected(false);
                }
                beans.get(position).setSelected(true);
                selectedBean = beans.get(position);
                // The outer adapter field is named explicitly because the listener's adapter
                // parameter shadows it. Redrawing every row repaints both the old and the new
                // selection.
                RecruitFilterTypeDialog.this.adapter.notifyDataSetChanged();
            }
        });


    }

    public final void initViews() {
        // Each label is overridden only when StringUtils.isEmpty reports the text as absent or empty is false, so
        // unset fields keep the layout text.
        if (!StringUtils.isEmpty(titleText)) {
            ((TextView) findViewById(io.rong.imkit.R.id.tv_title)).setText(titleText);
        }
        if (!StringUtils.isEmpty(cancelText)) {
            ((TextView) findViewById(R.id.tv_cancel)).setText(cancelText);
        }

        if (!StringUtils.isEmpty(confirmText)) {
            ((TextView) findViewById(R.id.tv_confirm)).setText(confirmText);
        }

        iv_left = findViewById(R.id.iv_left);
        iv_right = findViewById(R.id.iv_right);

        // Only the active arrow gets the selected icon; the other keeps whatever drawable the
        // layout gives it.
        if (selectState == 1) {
            iv_left.setImageResource(R.drawable.icon_buy_select_sel);
        } else if (selectState == 2) {
            iv_right.setImageResource(R.drawable.icon_buy_select_sel);
        }


    }


    public void setOnDialogActionInterface(OnFilterActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Trace: state 0, tap left gives 1; tap right gives 2 and resets the left icon; tap right
     * again gives 0. Tapping an arrow that is already active clears it.
     */
    private void onLeftArrowClick(View view) {
        if (selectState== 0){
            iv_left.setImageResource(R.drawable.icon_buy_select_sel);
            selectState=1;
        }else if (2==selectState){
            iv_left.setImageResource(R.drawable.icon_buy_select_sel);
            iv_right.setImageResource(R.drawable.icon_buy_select_nor);
            selectState=1;
        }else{
            iv_left.setImageResource(R.drawable.icon_buy_select_nor);
            selectState=0;
        }
    }

    /**
     * Mirror of onLeftArrowClick: selecting the right arrow while the left is active resets the
     * left icon, so at most one arrow shows the selected drawable.
     */
    private void onRightArrowClick(View view) {
        if (selectState== 0){
            iv_right.setImageResource(R.drawable.icon_buy_select_sel);
            selectState=2;
        }else if (1==selectState){
            iv_right.setImageResource(R.drawable.icon_buy_select_sel);
            iv_left.setImageResource(R.drawable.icon_buy_select_nor);
            selectState=2;
        }else{
            iv_right.setImageResource(R.drawable.icon_buy_select_nor);
            selectState=0;
        }
    }


    @Override
    public int getImplLayoutId() {
        // BottomPopupView inflates this layout before onCreate, so every findViewById here looks
        // up ids in it.
        return R.layout.dialog_recruit_filter_type;
    }


    /**
     * 对外部提供的接口
     */
    public interface OnFilterActionListener {
        /**
         * 确定按钮回调，返回文本内容
         */
        void onConfirm(int state, String content);


    }

    /**
     * 适配器
     */
    public class ConsultationAdapter extends BaseQuickAdapter<ConsultationDataBean, BaseViewHolder> {

        public ConsultationAdapter() {
            super(R.layout.item_filter_type_dialog);
        }

        @Override
        public void convert(BaseViewHolder helper, ConsultationDataBean item) {
            // Colors follow item.isSelected(). One color pair is used for the flagged row and a
            // white background with another text color for the rest, so notifyDataSetChanged after
            // a tap repaints each row to match its flag.
            helper.setText(R.id.label_text_2, item.getName());
            if (item.isSelected()) {
                helper.setBackgroundColor(R.id.label_text_2, getResources().getColor(R.color.color_FFF5F5F6));
                helper.setTextColor(R.id.label_text_2, getResources().getColor(R.color.color_333336));
            } else {
                helper.setBackgroundColor(R.id.label_text_2, getResources().getColor(R.color.white));
                helper.setTextColor(R.id.label_text_2, getResources().getColor(R.color.color_FF99999C));
            }

        }
    }

}

/*
 * Shows a bottom popup with two three-column grids of TabBean options, a numeric input and a check
 * toggle, and reports the chosen positions and the number when confirm is tapped. Either
 * constructor may be used, but the lists, the title and limit must be in place before onCreate.
 * onCreate builds the views, seeds typeIndex and subTypeIndex from the beans' select flags, and
 * then attaches the listeners. Grid taps keep one flag set per list and update the matching index,
 * and reset returns both lists to their first item. Confirm hands typeIndex, the parsed input and
 * subTypeIndex to OnFilterNewActionListener and dismisses; cancel only dismisses.
 */
package com.elvatro.user.app.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import app.adapter.TabTextAdapter;
import com.elvatro.user.app.bean.TabBean;

import com.blankj.utilcode.util.StringUtils;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：招聘筛选条件底部弹窗
 */
public class RecruitFilterTypeNewDialog extends BottomPopupView {
    public Context context;
    public OnFilterNewActionListener actionListener;
    public String titleText;
    public String cancelText;
    public String confirmText;
    public TabTextAdapter typeAdapter;
    public RecyclerView typeRecycler;
    public TabTextAdapter subTypeAdapter;
    public RecyclerView subTypeRecycler;
    //编辑输入框
    public EditText keywordInput;
    public TextView selectCheck;


    public List<TabBean> types = new ArrayList<>();

    public List<TabBean> subTypes = new ArrayList<>();

    /**
     * These are the positions reported on confirm. They stay 0 when no bean is flagged, so an
     * unflagged list reports its first position.
     */
    public int typeIndex = 0;
    public int subTypeIndex = 0;


    /**
     * 输入框初始值，为0时不填入
     * */
    public int limit = 0;


    public RecruitFilterTypeNewDialog(Context context) {
        super(context);
        this.context = context;
    }

    public RecruitFilterTypeNewDialog(Context context, String title, List<TabBean> types, int limit, List<TabBean> subTypes, OnFilterNewActionListener actionListener) {
        super(context);
        this.actionListener=actionListener;
        this.titleText = title;
        // The list references are stored in the fields, so select flags changed by taps and by
        // reset are visible on the caller's TabBean objects.
        this.types = types;
        this.subTypes = subTypes;
        this.context = context;
        this.limit=limit;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initViews must come first because it finds keywordInput and selectCheck, which
        // bindListeners uses. initRecyclers must also precede bindListeners because it creates
        // both adapters that get click listeners.
        initViews();
        initRecyclers();
        bindListeners();
        initExtras();
    }

    public final void initRecyclers() {
        typeAdapter = new TabTextAdapter();
        subTypeAdapter = new TabTextAdapter();


        typeRecycler = findViewById(R.id.type_recycler);
        subTypeRecycler = findViewById(R.id.sub_type_recycler);
        // With nested scrolling disabled, neither grid passes its scroll events to a
        // nested-scrolling parent.
        typeRecycler.setNestedScrollingEnabled(false);
        subTypeRecycler.setNestedScrollingEnabled(false);

        typeRecycler.setLayoutManager(new GridLayoutManager(context,3));
        typeRecycler.setAdapter(typeAdapter);
        typeAdapter.setNewData(types);
        // The loop doesn't break, so the last flagged item wins: flags [true, false, true] give
        // typeIndex 2.
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).isSelect()) {
               typeIndex=i;
            }
        }

        subTypeRecycler.setLayoutManager(new GridLayoutManager(context,3));
        subTypeRecycler.setAdapter(subTypeAdapter);
        subTypeAdapter.setNewData(subTypes);
        // Same rule as for types: the last flagged sub-type sets subTypeIndex, and it stays 0 if
        // none is flagged.
        for (int i = 0; i < subTypes.size(); i++) {
            if (subTypes.get(i).isSelect()) {
                subTypeIndex=i;
            }
        }


    }



    public final void bindListeners() {
        //选中状态切换
        selectCheck.setOnClickListener(v -> { onCheckToggleClick(v);
        });

        //重置
        findViewById(R.id.second_text).setOnClickListener(v -> { onResetClick(v);
        });

        //确定
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input reports 0. Otherwise the trimmed text is read as
                // a decimal int, so " 12 " gives 12.
                String expString = keywordInput.getText().toString().trim();
                int exp =0;
                if (TextUtils.isEmpty(expString)) {
                    exp = 0;
                }else{
                    exp = Integer.parseInt(expString);
                }
                actionListener.onConfirm(typeIndex,exp,subTypeIndex);

                dismiss();
            }
        });


        //取消
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });




        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every flag is cleared, then the tapped one is set and its
                // position stored. The adapter parameter is the grid that was tapped, so only that
                // grid redraws.
                for (int i = 0; i < types.size(); i++) {
                    types.get(i).setSelect(false);
                }
                typeIndex=position;
                types.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });


        subTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same single-choice update for the sub-type grid. It is independent of typeIndex,
                // so the two selections can be changed in any order.
                for (int i = 0; i < subTypes.size(); i++) {
                    subTypes.get(i).setSelect(false);
                }
                subTypeIndex=position;
                subTypes.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });


    }

    public final void initViews() {
        if (!StringUtils.isEmpty(titleText)) {
            ((TextView) findViewById(io.rong.imkit.R.id.tv_title)).setText(titleText);
        }
        if (!StringUtils.isEmpty(cancelText)) {
            ((TextView) findViewById(R.id.tv_cancel)).setText(cancelText);
        }

        if (!StringUtils.isEmpty(confirmText)) {

            ((TextView) findViewById(R.id.tv_confirm)).setText(confirmText);
        }

        keywordInput= findViewById(R.id.keyword_input);
        selectCheck=findViewById(R.id.select_check);

        // A limit of 0 leaves the input empty. A limit of 5 prefills "5", and confirming without
        // editing then returns 5.
        if (limit!=0){
            keywordInput.setText(limit+"");
        }

    }

    public final void initExtras() {

    }



    private void onCheckToggleClick(View v) {
        // Flips the view's selected state, which drives any selected-state drawable or color the
        // layout defines. onResetClick clears it again.
        if (selectCheck.isSelected()){
            selectCheck.setSelected(false);
        }else{
            selectCheck.setSelected(true);
        }
    }

    /**
     * Reset selects the first item in each list and clears the input. typeIndex and subTypeIndex
     * are reset to 0 as well, so confirming right after a reset reports the first items, matching
     * what is shown as selected.
     */
    private void onResetClick(View v) {
       selectCheck.setSelected(false);
       for (int i=0;i<types.size();i++){
           if (i==0){
               types.get(i).setSelect(true);
           }else{
               types.get(i).setSelect(false);
           }
        }

        for (int i=0;i<subTypes.size();i++){
            if (i==0){
                subTypes.get(i).setSelect(true);
            }else{
                subTypes.get(i).setSelect(false);
            }
        }
        typeIndex = 0;
        subTypeIndex = 0;
        typeAdapter.notifyDataSetChanged();
        subTypeAdapter.notifyDataSetChanged();
        // An empty input makes a following confirm report 0, so a reset followed by confirm gives
        // (0, 0, 0).
        keywordInput.setText("");
    }


    public void setOnDialogActionInterface(OnFilterNewActionListener actionListener) {
        this.actionListener = actionListener;
    }


    @Override
    public int getImplLayoutId() {
        // Layout inflated by BottomPopupView. It must contain every id looked up in initViews,
        // initRecyclers and bindListeners.
        return R.layout.dialog_recruit_filter_type_new;
    }


    /**
     * 对外部提供的接口
     */
    public interface OnFilterNewActionListener {
        /**
         * 确定按钮回调，返回选中位置和输入的数值
         */
        void onConfirm(int typeIndex,int limit, int subTypeIndex);
    }
}

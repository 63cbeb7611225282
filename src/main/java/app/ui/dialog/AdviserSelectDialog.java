/*
 * Shows a bottom sheet listing advisers, keeps one of them selected, and hands that adviser to a
 * listener on confirm. The constructor stores the caller's list and preselected user id, then
 * initView flags the matching bean as selected and gives the same list to the adapter. Row clicks
 * update selectedUserId and selectedAdviser and reset the selected flags. The confirm button
 * passes both values to the listener. The bean objects belong to the caller and their selected
 * flags are changed in place.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvatro.user.app.bean.GetAdviserBean;

import app.adapter.AdviserAdapter;
import app.databinding.ListenerListBinding;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择顾问弹窗
 */
public class AdviserSelectDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Used only by initView, to inflate the layout and build the layout manager.
     */
    public Context context;

    //顾问列表
    public List<GetAdviserBean> advisers = new ArrayList<>();
    //选中的顾问
    public GetAdviserBean selectedAdviser;
    //当前选中的顾问的userId
    public String selectedUserId = "";

    public ListenerListBinding binding;
    public AdviserAdapter adviserAdapter;
    //顾问选择监听
    public AdviserSelectListener selectListener;


    public AdviserSelectDialog(@NonNull Context context, List<GetAdviserBean> advisers, String selectedUserId) {
        super(context);
        this.context = context;
        this.advisers = advisers;
        // Must be set before initView runs, because initView matches each bean's user id against
        // it.
        this.selectedUserId = selectedUserId;
        initView();
    }

    public final void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choose_adviser, null);
        setContentView(inflate);

        binding = DataBindingUtil.bind(inflate);
        binding.setListener(this::onClick);

        // A null or empty list skips the marking, leaving selectedAdviser null. Every flag is
        // cleared before matching, so flags left on the beans from earlier use do not survive. A
        // null selectedUserId matches no bean. If several beans share the id, the last one becomes
        // selectedAdviser.
        if (advisers != null && advisers.size() > 0) {
            for (int i = 0; i < advisers.size(); i++) {
                advisers.get(i).setSelected(false);
                if (advisers.get(i).getUser_id().equals(selectedUserId)) {
                    advisers.get(i).setSelected(true);
                    selectedAdviser = advisers.get(i);
                }
            }
        }

        adviserAdapter = new AdviserAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adviserAdapter);
        // The adapter gets the same advisers reference, and onAdviserItemSelected indexes advisers
        // by the adapter position, so both must keep the same order.
        adviserAdapter.setNewData(advisers);

        adviserAdapter.setOnItemClickListener((adapter, view, position) -> onAdviserItemSelected(adapter, view, position));
    }

    @SuppressLint("NotifyDataSetChanged")
    private void onAdviserItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes advisers directly: clicking row 2 makes advisers.get(2) the
        // selected bean and its user id selectedUserId.
        selectedUserId = advisers.get(position).getUser_id();
        selectedAdviser = advisers.get(position);
        for (int i = 0; i < advisers.size(); i++) {
            advisers.get(i).setSelected(false);
            if (advisers.get(i).getUser_id().equals(selectedUserId)) {
                advisers.get(i).setSelected(false);
            }
        }
        // Only the clicked bean ends up flagged. notifyDataSetChanged redraws every row because
        // any row may have lost its flag.
        advisers.get(position).setSelected(true);
        adviserAdapter.notifyDataSetChanged();
    }

    /**
     * Returns this so the call can be chained before show().
     */
    public AdviserSelectDialog setSelectListener(AdviserSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.submit_text_2) {
            if (selectListener != null) {
                // With no listener set, the confirm button does nothing and the dialog stays open.
                // With a listener but an empty id, a toast is shown and the dialog also stays
                // open.
                if (!TextUtils.isEmpty(selectedUserId)) {
                    selectListener.onAdviserSelected(selectedAdviser, selectedUserId);
                    dismiss();
                } else {
                    ToastUtils.showShort("请选择顾问");
                }
            }
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    public interface AdviserSelectListener {
        void onAdviserSelected(GetAdviserBean selectedAdviser, String selectedUserId);
    }

    @Override
    public void show() {
        // Window attributes are set after super.show(): full screen width, content height, pinned
        // to the bottom edge.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}

/*
 * Shows a bottom-anchored dialog listing socket user entries, each row with a checkbox and a kick
 * button. The constructor inflates and binds the layout and routes its confirm buttons to onClick.
 * show sizes the window and builds an adapter over the caller's list, so check toggles change the
 * caller's beans in place. The kick-confirm button reports through the ActionListener given to
 * setCallback.
 */
package app.widget.user;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.databinding.DataBindingUtil;

import com.elvatro.user.app.bean.SocketReceiveBean;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.adapter.SocketReceiveAdapter;
import app.databinding.RecyclerOverlayBinding;
import app.ui.dialog.BaseDialog;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

public class UserListDialog extends BaseDialog implements View.OnClickListener {
    public RecyclerOverlayBinding binding;
    public ActionListener callback;

    public SocketReceiveAdapter adapter;
    /**
     * Passed to the adapter in show, where it selects how rows are presented.
     */
    public final String mode;
    public List<SocketReceiveBean> users = new ArrayList<>();

    public UserListDialog(Context context,List<SocketReceiveBean> list,String mode) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.recycler_overlay, null);
        setContentView(root);
        binding = DataBindingUtil.bind(root);
        binding.setClickListener(this);
        this.mode=mode;
        this.users = list;
    }

    public UserListDialog setCallback(ActionListener callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                this.dismiss();
                break;
            case R.id.tv_confirm_kick:
                // Reports the action as the string "1" and leaves the dialog open; callback is not
                // null-checked, so setCallback must run before this button is clicked.
                callback.onAction("1");
                break;
        }
    }

    @Override
    public void show() {
        // The window is sized after super.show(): full width, content height, no decor padding, a
        // transparent background and bottom gravity make the content sit on the bottom edge.
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        getWindow().setGravity(Gravity.BOTTOM);

        setCancelable(true);

        // A new adapter is built on every show, so reopening the dialog rebinds the current users
        // list and sets up the item-child listener again.
        adapter=new SocketReceiveAdapter(mode);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setNewData(users);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()){
                    case R.id.cb://选择
                        // Flips the row's check flag on the shared bean, then redraws the whole
                        // list so the checkbox shows the new state.
                        if (users.get(i).isCheck()){
                            users.get(i).setCheck(false);
                        }else{
                            users.get(i).setCheck(true);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_kick://踢出
                        ToastUtils.showShort("踢出");
                        break;
                }
            }
        });
    }

    public interface ActionListener {
        void onAction(String s);
    }

}

/*
 * Shows a checkbox list of persons in a bottom sheet, lets the user check rows up to maxCount and
 * returns the result on confirm. is_signed_up decides each row's role: taps on rows with 1 are
 * ignored, and only rows with 2 are counted or returned as selected. The constructor binds the
 * layout, gives the caller's list to the adapter and computes the starting count. Each row tap,
 * select-all toggle and confirm then rereads the adapter data to update selectedCount, isSelectAll
 * or selectedPersons.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.databinding.DataBindingUtil;

import com.elvatro.user.app.bean.PersonBean;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.adapter.PersonAdapter2;
import app.databinding.AbstractCheckListBinding;
import app.ui.helper.EmptyViewFactory;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

public class PersonSelectDialog2 extends BaseDialog implements View.OnClickListener{

    public Context context;
    public AbstractCheckListBinding binding;
    public PersonAdapter2 personAdapter;
    public OnPersonSelectListener listener;
    /**
     * Rebuilt from scratch on each row tap and on confirm. It holds only checked rows whose
     * is_signed_up is 2.
     */
    public List<PersonBean> selectedPersons;
    /**
     * True when no row with is_signed_up 2 is unchecked, so it also stays true when no such row
     * exists.
     */
    public boolean isSelectAll = false;
    public int selectedCount;
    /**
     * Upper bound on checked rows. With 0, any attempt to check a row by tapping it is refused.
     */
    public int maxCount = 0;

    public PersonSelectDialog2(Context context, List<PersonBean> datas, int maxCount) {
        super(context);
        this.selectedPersons = new ArrayList<>();
        this.context = context;
        this.maxCount = maxCount;
        // initView runs inside the constructor and loops over datas, so datas must not be null.
        initView(datas);
    }

    public final void initView(List<PersonBean> datas) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.abstract_check_list, null);
        setContentView(inflate);
        binding = DataBindingUtil.bind(inflate);
        binding.setListener(this::onClick);

        initRecycleView(datas);


        // Initial count of checked rows among those with is_signed_up == 2. An unchecked row with 2
        // clears isSelectAll.
        isSelectAll = true;
        selectedCount = 0;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getIs_signed_up() == 2 && !datas.get(i).isCheck()) {
                isSelectAll = false;
            } else if (datas.get(i).getIs_signed_up() == 2) {
                // Example: rows with is_signed_up 2, 2, 1 and checks true, false, true give
                // selectedCount 1 and isSelectAll false. The third row is skipped because it is
                // not 2.
                selectedCount++;
            }
        }
        binding.cbAction.setSelected(isSelectAll);
        binding.tvEdit.setText("确认选择（" + selectedCount + "）");
    }


    public final void initRecycleView(List<PersonBean> datas) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        personAdapter = new PersonAdapter2();
        personAdapter.setHasStableIds(true);

        binding.recyclerView.setAdapter(personAdapter);
        personAdapter.setEmptyView(EmptyViewFactory.createEmptyView(getContext(), binding.recyclerView));
        personAdapter.setNewData(datas);
         //选择人员
        personAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PersonBean item = personAdapter.getData().get(position);
                // Rows with is_signed_up 1 can never be toggled by a tap.
                if (item.getIs_signed_up() == 1) {
                    return;
                }
                // Checking is blocked once the count reaches maxCount. Unchecking is always allowed;
                // tv_ok also enforces the limit.
                if (!item.isCheck() && selectedCount >= maxCount) {
                    ToastUtils.showShort("最多可选择" + maxCount + "人");
                    return;
                }
                // Toggles before recounting, so the loop below sees the new state.
                item.setCheck(!item.isCheck());
                personAdapter.notifyDataSetChanged();

                // 重新构建已选中的列表
                selectedPersons = new ArrayList<>();
                isSelectAll = true;
                selectedCount = 0;
                for (int i = 0; i < personAdapter.getData().size(); i++) {
                    PersonBean person = personAdapter.getData().get(i);
                    // Recount after a toggle. Only checked is_signed_up == 2 rows are counted.
                    if (!person.isCheck() && person.getIs_signed_up() == 2) {
                        isSelectAll = false;
                    } else if (person.getIs_signed_up() == 2) {
                        selectedCount++;
                        selectedPersons.add(person);
                    }
                }

                binding.cbAction.setSelected(isSelectAll);
                binding.tvEdit.setText("确认选择（" + selectedCount + "）");
            }
        });

    }


    public PersonSelectDialog2 setOnSelectListener(OnPersonSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both ids run the same select-all toggle.
            case R.id.checkAll:
            case R.id.checkBox:
                // Flips isSelectAll and applies it to every row, including rows with is_signed_up
                // 1, without checking maxCount. Example: five rows with 2 and maxCount 3 give
                // selectedCount 5, which tv_ok then refuses.
                isSelectAll = !isSelectAll;
                for (int i = 0; i < personAdapter.getData().size(); i++) {
                    PersonBean person = personAdapter.getData().get(i);
                    if (isSelectAll) {
                        person.setCheck(true);
                    } else {
                        person.setCheck(false);
                    }
                }
                personAdapter.notifyDataSetChanged();

                if (isSelectAll) {
                    int count = 0;
                    for (int i = 0; i < personAdapter.getData().size(); i++) {
                        if (personAdapter.getData().get(i).getIs_signed_up() == 2) {
                            count++;
                        }
                    }
                    selectedCount = count;
                } else {
                    selectedCount = 0;
                }
                binding.cbAction.setSelected(isSelectAll);
                binding.tvEdit.setText("确认选择（" + selectedCount + "）");
                break;
            case R.id.tv_cancel:
            // tv_choice_all closes the dialog just like cancel.
            case R.id.tv_choice_all:
                dismiss();
                break;
            case R.id.tv_ok:
                // Refuses the confirm and keeps the dialog open while more rows are counted than
                // maxCount allows.
                if (maxCount < selectedCount) {
                    ToastUtils.showShort("最多可选择" + maxCount + "人");
                    break;
                }
                // Rebuilt from the check flags because select-all does not refill selectedPersons.
                selectedPersons = new ArrayList<>();
                for (int i = 0; i < personAdapter.getData().size(); i++) {
                    PersonBean person = personAdapter.getData().get(i);
                    if (person.getIs_signed_up() == 2 && person.isCheck()) {
                        selectedPersons .add(person);
                    }
                }
                if (listener != null) {
                    // The listener receives the full adapter data, the checked rows with
                    // is_signed_up 2 and the count. The dialog closes after the callback returns.
                    listener.onConfirm(personAdapter.getData(), selectedPersons, selectedCount);
                }
                this.dismiss();

                break;
            default:
                break;

        }
    }

    @Override
    public void show() {
        super.show();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public interface OnPersonSelectListener {
        void onConfirm(List<PersonBean> originList, List<PersonBean> selectedList, int selectCount);
    }
}

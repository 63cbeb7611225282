/*
 * Shows exam questions, each row holding a nested option list built from the question's A–D option
 * fields, or only two true/false entries for subject type "3". A click on an option updates the
 * selection flags kept on the option beans, then writes the selected options, comma-joined, back
 * to the question through setOptions. Subject types "1" and "3" allow one selection, and every
 * other type toggles options independently.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ExamBean;
import com.elvatro.user.app.bean.ExamOptionsBean;

import app.databinding.RecyclerTextBinding;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExamAdapter extends BaseQuickAdapter<ExamBean, BaseViewHolder> {

    /**
     * Holds the data list of the option list clicked most recently, from any row; it is reassigned
     * on every option click.
     */
    public List<ExamOptionsBean> options;

    public ExamAdapter() {
        super(R.layout.recycler_text);
    }

    @Override
    public void convert(BaseViewHolder holder, ExamBean bean) {
        RecyclerTextBinding binding = DataBindingUtil.bind(holder.itemView);
        // 设置内容
        binding.textB.setText(bean.getSubject() + "(" + bean.getScore() + "分)");
        binding.textA.setText("" + bean.getIndex());

        // Options are built once per question, so a recycled or refreshed row keeps its
        // selection flags along with bean.options.
        if (bean.getExamOption() == null || bean.getExamOption().isEmpty()) {
            List<ExamOptionsBean> examOption = new ArrayList<>();
            if (!bean.getSubjectType().equals("3")) {
                examOption.add(new ExamOptionsBean(bean.getAOption(), "A"));
                examOption.add(new ExamOptionsBean(bean.getBOption(), "B"));
                examOption.add(new ExamOptionsBean(bean.getCOption(), "C"));
                examOption.add(new ExamOptionsBean(bean.getDOption(), "D"));
            } else {
                examOption.add(new ExamOptionsBean(bean.getAOption(), "正确"));
                examOption.add(new ExamOptionsBean(bean.getBOption(), "错误"));
            }
            bean.setExamOption(examOption);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(holder.getConvertView().getContext()));
        // A fresh nested adapter is created on each bind and fed the bean's own list, so
        // selections live in the beans and not in the adapter.
        ExamOptionAdapter optionAdapter = new ExamOptionAdapter();
        binding.recyclerView.setAdapter(optionAdapter);
        optionAdapter.setNewData(bean.getExamOption());

        optionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                options = adapter.getData();
                // Single choice: clearing every flag before setting the clicked one keeps at most
                // one selected. Clicking the already selected option leaves it selected.
                if (bean.getSubjectType().equals("1") || bean.getSubjectType().equals("3")) { //判断题或者单选
                    for (int i = 0; i < options.size(); i++) {
                        options.get(i).setSelect(false);
                    }
                    options.get(position).setSelect(true);
                } else {
                    // Multiple choice: a second click on the same option clears it, so the answer
                    // can become empty.
                    options.get(position).setSelect(!options.get(position).isSelect());
                }

                // Options are joined in list order, not click order. If the selected options
                // report A and C, opd becomes "A,C", and with nothing selected it stays "".
                String opd = "";
                for (int i = 0; i < options.size(); i++) {
                    if (options.get(i).isSelect()) {
                        if (TextUtils.isEmpty(opd)) {
                            opd = options.get(i).getOption();
                        } else {
                            opd = opd + "," + options.get(i).getOption();
                        }
                    }
                }
                bean.setOptions(opd);
                // Redraws the option rows so their backgrounds follow the new flags.
                optionAdapter.notifyDataSetChanged();
            }
        });

    }

}

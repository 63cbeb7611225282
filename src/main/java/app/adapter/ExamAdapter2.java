/*
 * Renders exam questions for review. Each row shows the subject with its score, the question index
 * and the correct answer. It also holds a nested list of answer options, rebuilt from the bean on
 * every bind. Subject type "3" gets two options (correct/wrong), and all other types get four
 * options, A to D. The user's chosen options are then marked selected before the list goes to a
 * fresh ExamOptionAdapter.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ExamBean;
import com.elvatro.user.app.bean.ExamOptionsBean;

import app.databinding.AbstractThreeTextListBinding;

import java.util.ArrayList;
import java.util.List;

public class ExamAdapter2 extends BaseQuickAdapter<ExamBean, BaseViewHolder> {
    public ExamAdapter2() {
        super(R.layout.abstract_three_text_list);
    }

    @Override
    public void convert(BaseViewHolder helper, ExamBean item) {
        AbstractThreeTextListBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.tvDate.setText(item.getSubject() + "(" + item.getScore() + "分)");
        // Appending "" turns the index into text, so setText takes it as a string and not as a
        // resource id.
        binding.tvSecond.setText(item.getIndex() + "");
        // The option list is rebuilt and stored back on the bean on every bind, so selection flags
        // always come from getOptions() and not from any earlier bind.
        List<ExamOptionsBean> options = new ArrayList<>();
        if (!item.getSubjectType().equals("3")) {
            options.add(new ExamOptionsBean(item.getAOption(), "A"));
            options.add(new ExamOptionsBean(item.getBOption(), "B"));
            options.add(new ExamOptionsBean(item.getCOption(), "C"));
            options.add(new ExamOptionsBean(item.getDOption(), "D"));
        } else {
            options.add(new ExamOptionsBean(item.getAOption(), "正确"));
            options.add(new ExamOptionsBean(item.getBOption(), "错误"));
        }
        item.setExamOption(options);
        // Each marker found in the chosen options selects the entry at its fixed index. For
        // example, options holding "A" and "C" select entries 0 and 2. A null options value leaves
        // every entry unselected.
        if (item.getOptions() != null) {
            if (!item.getSubjectType().equals("3")) {
                if (item.getOptions().contains("A")) {
                    item.getExamOption().get(0).setSelect(true);
                }
                if (item.getOptions().contains("B")) {
                    item.getExamOption().get(1).setSelect(true);
                }
                if (item.getOptions().contains("C")) {
                    item.getExamOption().get(2).setSelect(true);
                }
                if (item.getOptions().contains("D")) {
                    item.getExamOption().get(3).setSelect(true);
                }
            } else {
                // For true/false questions the markers are the Chinese labels themselves, mapping
                // "correct" to index 0 and "wrong" to index 1.
                if (item.getOptions().contains("正确")) {
                    item.getExamOption().get(0).setSelect(true);
                }
                if (item.getOptions().contains("错误")) {
                    item.getExamOption().get(1).setSelect(true);
                }
            }
        }
        // A new layout manager and option adapter are attached on every bind, so the nested list
        // always shows this item's options.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(helper.getConvertView().getContext()));
        ExamOptionAdapter adapter = new ExamOptionAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getExamOption());
        binding.tvFirst.setText("正确答案：" + item.getAnswers());

    }
}

package app.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.RecruitBean;
import com.elvatro.user.app.bean.RecruitTagBean;

import app.databinding.AbstractRecyclerTextBinding;

import app.ui.helper.FlexLayoutFactory;

//招聘的Adapter
public class RecruitAdapter extends BaseQuickAdapter<RecruitBean, BaseViewHolder> {

    /**
     * Each recruit row gets a new nested tag list with a flex layout.
     */
    public RecruitAdapter() {
        super(R.layout.triple_text_plus);
    }

    @Override
    public void convert(BaseViewHolder helper, RecruitBean item) {
        AbstractRecyclerTextBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.executePendingBindings();
        binding.secondTextView.setText("招聘岗位: "+item.getPosition());
        binding.thirdTextView.setText(item.getPay_min()+"k-"+item.getPay_max()+"k");
        binding.firstTextView.setText(item.getCompany_name());
        binding.avatarImage.setText(item.getAddress());
        binding.fifthTextView.setText(item.getCreate_time());
        // A new layout manager and adapter are built on every bind, so nothing from a recycled
        // row's tag list carries over.
        binding.recyclerView.setLayoutManager(FlexLayoutFactory.createFlexLayoutManager(x));
        BaseQuickAdapter<RecruitTagBean, BaseViewHolder> adapter = new RecruitTagAdapter2();
        binding.recyclerView.setAdapter(adapter);
        // Nested scrolling is off so the inner list scrolls with the outer one.
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Width fills the parent and height wraps the tags, so the row grows to fit all tag lines.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.recyclerView.setLayoutParams(params);
        adapter.setNewData(item.getTagName());
    }
}

/*
 * Renders course category tabs in base_divider_text rows. The screen width is split evenly among
 * all categories, and each tab gets an underline sized to its text. The selected category gets
 * dark text and a visible underline; the others get grey text and no underline.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseClassifyBean;

import app.databinding.BaseDividerTextBinding;

import app.ui.helper.ScreenUtils;

//课程大的模块的分类
public class CourseClassifyAdapter extends BaseQuickAdapter<CourseClassifyBean, BaseViewHolder> {


    public CourseClassifyAdapter() {
        super(R.layout.base_divider_text);
    }

    @Override
    public void convert(BaseViewHolder helper, CourseClassifyBean item) {
        BaseDividerTextBinding binding = DataBindingUtil.bind(helper.itemView);
        //数据绑定
        binding.textView.setText(item.getName());
        //设置每个item的长度
        int itemWidth = ScreenUtils.getScreenWidth(binding.root.getContext()) / getData().size();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.root.getLayoutParams();
        params.width = itemWidth;
        binding.root.setLayoutParams(params);
        //设置字体宽度的长度
        Rect rect = new Rect();
        //计算字体的宽度
        binding.textView.getPaint().getTextBounds(item.getName(), 0,
                item.getName().length(), rect);
        // The underline width is the measured text width plus 10 dp. For example, 60 px of text
        // gives 60 px plus the pixel value of 10 dp.
        int textWidth = rect.width() + ScreenUtils.dp2px(10);
        RelativeLayout.LayoutParams arams = (RelativeLayout.LayoutParams) binding.divider.getLayoutParams();
        arams.width = textWidth;
        binding.divider.setLayoutParams(arams);

        //赋值
        if (item.isSelect()) {
            binding.textView.setTextColor(Color.parseColor("#333336"));
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.textView.setTextColor(Color.parseColor("#99999C"));
            binding.divider.setVisibility(View.GONE);
        }
    }
}

/*
 * Lays out a row of tabs whose width either splits the screen width evenly across all tabs or fits
 * each label plus padding. An indicator under the text is sized from the label's measured width.
 * Text size and bold style are optional overrides kept in fields and applied on every bind before
 * measuring, since they change the measured width. The selected tab gets dark text and a visible
 * indicator, and the others get grey text and no indicator.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.bean.TabBean;

import app.databinding.BaseDividerTextBinding;
import app.ui.helper.ScreenUtils;
import com.elvatro.user.app.R;

/**
 * tab列表
 */
public class TabAdapter2 extends BaseQuickAdapter<TabBean, BaseViewHolder> {
    /** 是否按屏幕宽度均分 */
    public boolean fullWidth = true;
    /**
     * Zero keeps the layout's text size. Any other value goes to setTextSize(float), which reads
     * it as sp.
     */
    public int textSize = 0;
    /**
     * When true, tabs are set bold on bind.
     */
    public boolean bold = false;

    public TabAdapter2() {
        super(R.layout.item_gold_course_tab);
    }

    /**
     * The parameters run (size, fullWidth, bold), while setStyle takes (size, bold, fullWidth).
     */
    public TabAdapter2(int size, boolean fullWidth, boolean bold) {
        super(R.layout.item_gold_course_tab);
        this.textSize = size;
        this.fullWidth = fullWidth;
        this.bold = bold;
    }

    /**
     * Only stores the fields. Rows already on screen keep their old style until they are bound
     * again.
     */
    public void setStyle(int size, boolean bold, boolean fullWidth) {
        this.textSize = size;
        this.fullWidth = fullWidth;
        this.bold = bold;
    }


    @Override
    public void convert(BaseViewHolder holder, TabBean model) {
        BaseDividerTextBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.textView.setText(model.getName());
        if (textSize != 0) {
            binding.textView.setTextSize(textSize);
        }
        if (bold) {
            binding.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        Rect bounds = new Rect();
        // The measured width follows the paint's current size and typeface, which are applied
        // just above.
        binding.textView.getPaint().getTextBounds(model.getName(), 0, model.getName().length(), bounds);
        // The label's pixel width, measured with the size and typeface set above.
        int textViewWidth = bounds.width();
        if (fullWidth) {
            // A 1080px screen with 4 tabs gives 270px per tab. Integer division drops any
            // remainder.
            int itemWidth = ScreenUtils.getScreenWidth(binding.root.getContext()) / getData().size();
            // The cast holds only when the item's parent is a RecyclerView.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.root.getLayoutParams();
            layoutParams.width = itemWidth;
            binding.root.setLayoutParams(layoutParams);
        } else {
            // A 100px label at density 3 gets 100 + 72 = 172px.
            int itemWidth = textViewWidth + ScreenUtils.dp2px(24);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.root.getLayoutParams();
            layoutParams.width = itemWidth;
            binding.root.setLayoutParams(layoutParams);
        }
        // 添加 10dp 间距
        int spacing = ScreenUtils.dp2px(10);

        // 指示条宽度 = 文本宽度 + 间距
        RelativeLayout.LayoutParams paddingParams = (RelativeLayout.LayoutParams) binding.divider.getLayoutParams();
        // A 100px label at density 3 gets a 130px indicator. The cast needs the indicator's parent
        // to be a RelativeLayout.
        paddingParams.width = textViewWidth + spacing;
        binding.divider.setLayoutParams(paddingParams);

        // 选中状态
        if (model.isSelect()) {
            // Selected tabs get dark text and a shown indicator, and others grey text and a hidden
            // one. Both branches run every bind, so recycled tabs are reset.
            binding.textView.setTextColor(Color.parseColor("#333336"));
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.textView.setTextColor(Color.parseColor("#99999C"));
            binding.divider.setVisibility(View.GONE);
        }
    }

}

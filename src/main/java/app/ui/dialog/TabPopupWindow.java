/*
 * Shows a drop-down list of named tabs, reports the tapped tab and its position, then closes. Tabs
 * come from the caller when a non-empty list is given. Otherwise they come from one of two
 * built-in sets chosen by tabType, with selectedIndex deciding which one is marked. The
 * constructor sets tabType and selectedIndex before loadTabs reads them, and fills tabs before
 * initView hands them to the adapter.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.databinding.DataBindingUtil;

import com.elvatro.user.app.bean.TabBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.databinding.ImageListBinding;
import app.databinding.TitleCardBinding;
import app.ui.helper.ScreenUtils;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：标签选择
 */
public class TabPopupWindow extends PopupWindow implements View.OnClickListener {

    public ImageListBinding binding;
    public Context context;
    public TabAdapter adapter;
    public List<TabBean> tabs = new ArrayList<>();
    /**
     * 0 and 1 pick built-in sets of four and five tabs. Any other value leaves tabs empty when no
     * custom list is given.
     */
    public int tabType = 0;
    public OnTabSelectListener listener;
    /**
     * Read once in initView and converted through dp2px, so changing it after construction does
     * not move the image.
     */
    public int marginDp = 40; // 右边距（dp）
    /**
     * Only marks built-in tabs. A custom list keeps whatever select flags its items already carry.
     */
    public int selectedIndex = 0; // 默认选中的索引

    /**
     * 构造函数 - 支持动态标签和选中索引
     * @param context 上下文
     * @param tabType 标签类型
     * @param customTabs 自定义标签列表
     * @param selectedIndex 默认选中的标签索引
     */
    public TabPopupWindow(Context context, int tabType, List<TabBean> customTabs, int selectedIndex) {
        super(context);
        this.context = context;
        this.tabType = tabType;
        this.selectedIndex = selectedIndex;
        
        // 如果提供了自定义标签，使用自定义标签；否则使用默认标签
        if (customTabs != null && customTabs.size() >= 1) {
            // The caller's list object itself becomes tabs and is what the adapter displays.
            this.tabs = customTabs;
        } else {
            loadTabs();
        }
        initView(context);
    }

    /**
     * 加载标签数据
     */
    public final void loadTabs() {
        switch (tabType) {
            case 0:
                // Ids equal positions 0 to 3. The tab whose index equals selectedIndex is marked,
                // and an out-of-range index marks none.
                for (int i = 0; i < 4; i++) {
                    TabBean tabBean = new TabBean();
                    if (i == selectedIndex) tabBean.setSelect(true);
                    tabBean.setId(i);
                    if (i == 0) tabBean.setName("行业类别");
                    if (i == 1) tabBean.setName("财税");
                    if (i == 2) tabBean.setName("审计");
                    if (i == 3) tabBean.setName("人资");
                    tabs.add(tabBean);
                }
                break;
            case 1:
                // Same scheme for five tabs, with ids 0 to 4.
                for (int i = 0; i < 5; i++) {
                    TabBean tabBean = new TabBean();
                    if (i == selectedIndex) tabBean.setSelect(true);
                    tabBean.setId(i);
                    if (i == 0) tabBean.setName("课程分类");
                    if (i == 1) tabBean.setName("精品课程");
                    if (i == 2) tabBean.setName("职称辅导");
                    if (i == 3) tabBean.setName("线下课程");
                    if (i == 4) tabBean.setName("直播系列");
                    tabs.add(tabBean);
                }
                break;
        }
    }

    public final void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.image_list, null);
        setContentView(inflate);
        binding = DataBindingUtil.bind(inflate);
        binding.setListener(this::onClick);
        ImageView imageView=inflate.findViewById(R.id.imageView);
        
        // 设置右边距
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.rightMargin = ScreenUtils.dp2px(marginDp);
        imageView.setLayoutParams(layoutParams);
        
        adapter = new TabAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (listener != null) {
                    // The tab is read from the adapter's data, so the position passed to the
                    // listener matches the row that was tapped.
                    listener.onTabSelected((TabBean) baseQuickAdapter.getData().get(position), position);
                }
                // Closes after every tap, even when no listener is set.
                dismiss();
            }
        });
        adapter.setNewData(tabs);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * 标签选择监听器
     */
    public interface OnTabSelectListener {
        void onTabSelected(TabBean tab, int position);
    }

    /**
     * 设置标签选择监听器
     */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
    
    public class TabAdapter extends BaseQuickAdapter<TabBean, BaseViewHolder> {

        public TabAdapter() {
            super(R.layout.item_title_card);
        }

        @Override
        public void convert(BaseViewHolder helper, TabBean item) {
            TitleCardBinding bind = DataBindingUtil.bind(helper.itemView);
            bind.titleText.setText(item.getName());
            // Both branches set a color because rows are recycled; without the else, a row reused
            // from a selected tab would keep the accent color.
            if (item.isSelect()) {
                bind.titleText.setTextColor(Color.parseColor("#FFA21D"));
            } else {
                bind.titleText.setTextColor(Color.parseColor("#ffffff"));
            }
        }
    }
}

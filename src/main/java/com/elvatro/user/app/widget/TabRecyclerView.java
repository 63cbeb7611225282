/*
 * Shows a horizontal row of TextView tabs built in code and tracks one selected index. bindTabs
 * copies the TabBean list and starts from the last bean marked selected. When given a ViewPager,
 * it listens for page changes so that swiping moves the highlight. setup is the entry without a
 * pager and also sets the text size, equal widths and a click listener. All selection changes go
 * through select, which rewrites every bean's flag, rebinds all items and may scroll or switch the
 * pager; a tap calls select before the listener.
 */
package com.elvatro.user.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvatro.user.app.bean.TabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向标签栏：选中项红色加粗；绑定 ViewPager 后点击切页、滑页同步选中
 */
public class TabRecyclerView extends RecyclerView {

    public interface OnTabItemClickListener {
        void onTabItemClick(TabBean tab, int position);
    }

    private static final int SELECTED_COLOR = Color.parseColor("#E63131");
    private static final int NORMAL_COLOR = Color.parseColor("#333336");

    /**
     * A copy of the caller's list, but the beans are the same objects, so select changes the
     * caller's flags too.
     */
    private final List<TabBean> tabs = new ArrayList<>();
    private final TabAdapter adapter = new TabAdapter();
    private ViewPager pager;
    private OnTabItemClickListener listener;
    /**
     * The index drawn as selected; onBindViewHolder uses this, not each bean's flag.
     */
    private int selected = 0;
    private int textSize = 15;
    /**
     * True when tabs share the width equally instead of wrapping their text.
     */
    private boolean fillWidth;

    public TabRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public TabRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(adapter);
    }

    /**
     * 显示标签并与 pager 联动；pager 的适配器可以稍后再设置
     */
    public void bindTabs(Context context, List<TabBean> list, ViewPager viewPager) {
        tabs.clear();
        tabs.addAll(list);
        // If several beans are marked, the last one wins; if none is, selected keeps its previous
        // value.
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).isSelect()) {
                selected = i;
            }
        }
        pager = viewPager;
        if (pager != null) {
            // The pager listener calls select with switchPage false, since the pager is already on
            // that page.
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    select(position, true, false);
                }
            });
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 不带 pager 的标签栏，textSize 为文字大小（sp）；scrollable 为 false 时各标签平分宽度，
     * selectFirst 为 true 时默认选中第一项
     */
    public void setup(Context context, List<TabBean> list, int textSize, boolean scrollable, boolean selectFirst,
                      OnTabItemClickListener listener) {
        this.textSize = textSize;
        this.fillWidth = !scrollable;
        this.listener = listener;
        // The caller's beans are changed in place so that only the first is marked when bindTabs
        // reads the flags.
        if (selectFirst && !list.isEmpty()) {
            for (TabBean tab : list) {
                tab.setSelect(false);
            }
            list.get(0).setSelect(true);
        }
        bindTabs(context, list, null);
    }

    public void setTabIitemOnClickListener(OnTabItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 选中 position；scroll 为 true 时把它滚到可见处，switchPage 为 true 时同时切换 pager
     */
    public void select(int position, boolean scroll, boolean switchPage) {
        selected = position;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelect(i == position);
        }
        adapter.notifyDataSetChanged();
        // Bounds checks skip scrolling or paging for positions past the tab or page count. For
        // example, with 3 tabs and a 2-page adapter, position 2 scrolls but does not switch pages.
        if (scroll && position < tabs.size()) {
            smoothScrollToPosition(position);
        }
        if (switchPage && pager != null && pager.getAdapter() != null && position < pager.getAdapter().getCount()) {
            pager.setCurrentItem(position);
        }
    }

    private class TabAdapter extends RecyclerView.Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad / 2, pad, pad / 2);
            text.setGravity(Gravity.CENTER);
            // Width is fixed when a holder is created; for example, a 900px parent with 3 tabs
            // gives 300px each, and existing holders keep that width if the tab count later
            // changes.
            int width = fillWidth && !tabs.isEmpty() ? parent.getWidth() / tabs.size() : ViewGroup.LayoutParams.WRAP_CONTENT;
            text.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            return new ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView text = (TextView) holder.itemView;
            TabBean tab = tabs.get(position);
            boolean isSelected = position == selected;
            text.setText(tab.getName());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            text.setTextColor(isSelected ? SELECTED_COLOR : NORMAL_COLOR);
            text.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            text.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind time, because
                // items can move after binding.
                int pos = holder.getAdapterPosition();
                select(pos, true, true);
                if (listener != null) {
                    listener.onTabItemClick(tabs.get(pos), pos);
                }
            });
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }
    }
}

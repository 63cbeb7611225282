/*
 * Wraps an inflated search page and passes its input, icons, list, refresh layout and text views
 * to SearchRefreshBinding2 without binding any data expressions. mapBindings fills a slot array
 * from the id map, the second constructor casts each slot into place, and a lock-guarded dirty
 * flag marks when a rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class SearchPageBinding extends SearchRefreshBinding2 {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.clear_icon, 1);
		sViewsWithIds.put(R.id.searchInput, 2);
		sViewsWithIds.put(R.id.search_icon, 3);
		sViewsWithIds.put(R.id.text_three_2, 4);
		sViewsWithIds.put(R.id.text_one_5, 5);
		sViewsWithIds.put(R.id.text_two_4, 6);
		sViewsWithIds.put(R.id.tip_text, 7);
		sViewsWithIds.put(R.id.refreshLayout, 8);
		sViewsWithIds.put(R.id.list_view, 9);
	}
	// 非0表示存在待执行的绑定
	public long mDirtyFlags = -1;
	// 主布局
	public final LinearLayout mRootLayout;

	/**
	 * 构造方法
	 *
	 * @param bindingComponent DataBindingComponent
	 * @param root 根视图
	 */
	public SearchPageBinding(DataBindingComponent bindingComponent, View root) {
		// 10 slots: the root at 0 plus the nine mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// The flag starts at -1 and is set again by invalidateAll, so a new binding reports
			// pending work until executeBindings runs.
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	public SearchPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments follow the parent's parameter order, not slot order: searchInput is slot 2
		// but comes first, and clear_icon, slot 1, comes second.
		super(bindingComponent, root, 0, (EditText) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[8], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6]);

		// Slot 0 is the root LinearLayout, and invalidateAll runs last, after the root is tagged
		// with this binding.
		this.mRootLayout = (LinearLayout) bindings[0];
		this.mRootLayout.setTag(null);
		// 设置跟视图
		setRootTag(root);
		// 标记为待绑定并请求重新绑定
		invalidateAll();
	}
}

/*
 * Wraps an inflated page layout and hands its views to PageContentBinding without binding any data
 * expressions. The static map gives each view id a slot. mapBindings fills an array from the root
 * with slot 0 as the root layout, and the three-argument constructor casts each slot to its widget
 * type. A dirty flag guarded by the binding's own lock tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import com.elvatro.user.app.R;

public class DetailInfoBinding extends PageContentBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	public static final SparseIntArray sViewsWithIds;

	static {
		// Each view id maps to its index in the bindings array; for example list_view goes to 11,
		// so bindings[11] reaches the parent constructor as a RecyclerView.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(io.rong.imkit.R.id.tv_title, 1);
		sViewsWithIds.put(R.id.subtitle_text_8, 2);
		sViewsWithIds.put(R.id.count_text_3, 3);
		sViewsWithIds.put(R.id.name_text_17, 4);
		sViewsWithIds.put(R.id.time_text_6, 5);
		sViewsWithIds.put(R.id.price_text_4, 6);
		sViewsWithIds.put(R.id.detailText, 7);
		sViewsWithIds.put(R.id.title_text_4, 8);
		sViewsWithIds.put(R.id.header_layout_9, 9);
		sViewsWithIds.put(R.id.valueText, 10);
		sViewsWithIds.put(R.id.list_view, 11);
        sViewsWithIds.put(R.id.list_container, 12);
        sViewsWithIds.put(R.id.second_recycler_view, 13);
        sViewsWithIds.put(R.id.status_text_2, 14);
        sViewsWithIds.put(R.id.subtitle_text_2, 15);
        sViewsWithIds.put(R.id.action_text_2, 16);
        sViewsWithIds.put(R.id.dateText, 17);
	}
	// 非0表示存在待执行的绑定
	public long mDirtyFlags = -1;
	// 主布局
	public final LinearLayout rootLayout;

	/**
	 * 构造方法
	 *
	 * @param bindingComponent DataBindingComponent
	 * @param root 根视图
	 */
	public DetailInfoBinding(DataBindingComponent bindingComponent, View root) {
		// 18 is the array size: slot 0 for the root plus the 17 mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Nothing is bound, so running the bindings only clears the pending state.
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any non-zero value counts as pending, and requestRebind then schedules
			// executeBindings.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	public DetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (LinearLayout) bindings[12]
            , (RecyclerView) bindings[11], (RecyclerView) bindings[13], (RelativeLayout) bindings[9], (TextView) bindings[8], (TextView) bindings[15], (TextView) bindings[10], (TextView) bindings[2]
            , (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[1]);

		// Slot 0 is the root LinearLayout, and setRootTag below lets this binding be found from
		// the root view before invalidateAll runs.
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		// 设置跟视图
		setRootTag(root);
		// 标记为待绑定并请求重新绑定
		invalidateAll();
	}
}

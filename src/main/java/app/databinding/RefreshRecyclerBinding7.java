/*
 * Abstract binding base holding two views of one layout, the app's MyRecyclerView and a
 * SmartRefreshLayout, which the subclass passes in and callers reach through public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvatro.user.app.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding7 extends ViewDataBinding {
  public final MyRecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;

  public RefreshRecyclerBinding7(Object bindingComponent, View view, int localFieldCount, MyRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(bindingComponent, view, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

}

/*
 * Holds final references to a NoScrollViewPager, a TabRecyclerView and a TopBar from one inflated
 * layout; the constructor only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.TopBar;
import com.elvatro.user.app.widget.NoScrollViewPager;
import com.elvatro.user.app.widget.TabRecyclerView;

/**
 * Binding class - generated
 */
public abstract class MainTabBinding3 extends ViewDataBinding {


	/**
	 * constructor - generated
	 */
	public MainTabBinding3(Object bindingComponent, View root, int localFieldCount
			, NoScrollViewPager viewPager
			, TabRecyclerView tabRecycler
			, TopBar topBar
			) {
		// Runs first, as Java requires, so the three view fields are still unset while
		// ViewDataBinding's constructor executes.
		super(bindingComponent, root, localFieldCount);
		this.viewPager = viewPager;
		this.tabRecycler = tabRecycler;
		this.topBar = topBar;
	}

	//#region View tree bindings
	public final NoScrollViewPager viewPager;
	public final TabRecyclerView tabRecycler;
	public final TopBar topBar;
	//#endregion
}

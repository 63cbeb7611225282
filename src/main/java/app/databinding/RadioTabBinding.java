/*
 * Holds final references to a RecyclerView list, three radio buttons with their RadioGroup, and a
 * SmartRefreshLayout from one inflated layout. The constructor stores them as given; it does not
 * link the buttons to the group or set any checked state.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding class - generated
 */
public abstract class RadioTabBinding extends ViewDataBinding {


	/**
	 * constructor - generated
	 */
	public RadioTabBinding(Object bindingComponent, View root, int localFieldCount
			, RecyclerView recyclerList
			, RadioButton radioOne
			, RadioButton radioTwo
			, RadioButton radioThree
			, RadioGroup radioGroup
			, SmartRefreshLayout refreshLayout
			) {
		// The super call runs first; the six view fields are set only after ViewDataBinding's
		// constructor returns.
		super(bindingComponent, root, localFieldCount);
		this.recyclerList = recyclerList;
		this.radioOne = radioOne;
		this.radioTwo = radioTwo;
		this.radioThree = radioThree;
		this.radioGroup = radioGroup;
		this.refreshLayout = refreshLayout;
	}

	//#region View tree bindings
	public final RecyclerView recyclerList;
	public final RadioButton radioOne;
	public final RadioButton radioTwo;
	public final RadioButton radioThree;
	public final RadioGroup radioGroup;
	public final SmartRefreshLayout refreshLayout;
	//#endregion
}

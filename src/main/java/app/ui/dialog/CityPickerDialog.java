package app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import c.p.a.j_2;

import com.elvatro.user.app.bean.ProvinceChooseBean;

import e.c.a.a_2;
import e.f.a.a.a.b_2;
import common.base.ui.dialog.BaseBindingDialog;
import app.adapter.ProvinceChooseAdapter;
import app.adapter.ProvinceLetterAdapter;
import app.databinding.CitySelectBinding;
import app.ui.helper.AppConfig;
import app.ui.helper.ProvinceSorter;
import app.ui.helper.ScreenUtils;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Two-step province/city picker. provinceId and cityId are kept as strings, and "" or "0" both
 * mean nothing is chosen at that level.
 */
public class CityPickerDialog extends BaseBindingDialog<CitySelectBinding> implements View.OnClickListener {

    /**
     * Static, so it is shared by every instance. It blocks a second show() until onDismiss clears
     * it.
     */
    public static boolean isShowing = false;
    
    public Activity activity;
    /**
     * Maps a letter to the first list position carrying that letter. It is never cleared, so
     * entries from the province list and the city list overwrite each other.
     */
    public HashMap<String, Integer> letterIndexMap = new HashMap<>();
    public ProvinceLetterAdapter cityAdapter;
    public ProvinceChooseAdapter provinceAdapter;
    /**
     * 0 means the province list is on screen and 1 means the city list is. The side bar uses this
     * to pick which list to scroll.
     */
    public int level = 0;

    public List<ProvinceChooseBean> provinces = new ArrayList<>();
    public List<ProvinceChooseBean> cities = new ArrayList<>();
    public String provinceId = "";
    public String cityId = "";
    public String id = "";
    public OnCitySelectListener listener;

    /**
     * Fills the city list from the tapped province, sorted by name, and switches the view to the
     * city level.
     */
    private void provinceSelect(b_2 adapter, View view, int position) {
        this.cities.clear();
        this.cities.addAll(ProvinceSorter.sortProvincesByName(((ProvinceChooseBean)this.provinces.get(position)).getChild()));
        this.cityAdapter.notifyDataSetChanged();
        ((CitySelectBinding)this.binding).letterList.setVisibility(8);
        ((CitySelectBinding)this.binding).cityList.setVisibility(0);
        ((CitySelectBinding)this.binding).tipText.setVisibility(0);
        ((CitySelectBinding)this.binding).tipText.setText(((ProvinceChooseBean)this.provinces.get(position)).getProvince_name());
        ((CitySelectBinding)this.binding).emptyText.setText("请选择");
        // Prefixing with "" turns the numeric id into a string, so it can be compared with the
        // String.valueOf results in restoreSelection.
        this.provinceId = "" + ((ProvinceChooseBean)this.provinces.get(position)).getProvince_id();
        // Rebuilding the index here makes side-bar letters scroll the city list from now on.
        this.buildLetterIndex(1);
    }

    /**
     * Records the tapped city and shows its name. The city list stays visible, so the user can
     * still change the city.
     */
    private void citySelect(b_2 adapter, View view, int position) {
        ((CitySelectBinding)this.binding).hintText.setVisibility(0);
        ((CitySelectBinding)this.binding).hintText.setText(((ProvinceChooseBean)this.cities.get(position)).getProvince_name());
        ((CitySelectBinding)this.binding).emptyText.setVisibility(8);
        this.cityId = "" + ((ProvinceChooseBean)this.cities.get(position)).getProvince_id();
        this.buildLetterIndex(1);
    }

    /**
     * Binds both lists to the shared provinces and cities lists. Any later in-place change to
     * those lists only needs notifyDataSetChanged.
     */
    public final void initRecycleView() {
        // 设置省份列表
        ((CitySelectBinding)this.binding).letterList.setLayoutManager(new LinearLayoutManager(this.activity));
        
        // 防止重复创建适配器
        if (this.provinceAdapter == null) {
            this.provinceAdapter = new ProvinceChooseAdapter();
        }
        ((CitySelectBinding)this.binding).letterList.setAdapter(this.provinceAdapter);

        // The adapter is given the list object itself. That is why provinceSelect and
        // restoreSelection change cities in place with clear/addAll instead of replacing it.
        this.provinceAdapter.b0(this.provinces);
        
        // 设置省份点击监听器
        this.provinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            provinceSelect(adapter, view, position);
        });

        // 设置城市列表
        ((CitySelectBinding)this.binding).cityList.setLayoutManager(new LinearLayoutManager(this.activity));
        
        // 防止重复创建适配器
        if (this.cityAdapter == null) {
            this.cityAdapter = new ProvinceLetterAdapter();
        }
        ((CitySelectBinding)this.binding).cityList.setAdapter(this.cityAdapter);

        // Same as above: cities must never be reassigned, or this adapter would keep showing the
        // old list.
        this.cityAdapter.b0(this.cities);
        
        this.cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            citySelect(adapter, view, position);
        });
    }

    /**
     * The province list is loaded and sorted only once. It stays empty when AppConfig.provinceList
     * has no entries.
     */
    public final void loadProvinces() {
        // 防止重复创建适配器
        if (this.provinceAdapter == null) {
            this.provinceAdapter = new ProvinceChooseAdapter();
        }
        
        // 只在第一次或者数据为空时更新省份数据
        if (this.provinces == null || this.provinces.size() == 0) {
            // Sorting by letter is what lets buildLetterIndex record only the first position of
            // each letter.
            this.provinces = ProvinceSorter.sortProvincesByLetter(AppConfig.provinceList);
        }
        
        // 初始化列表
        this.initRecycleView();
    }

    /**
     * type 0 indexes provinces and type 1 indexes cities. For example, letters A,A,B give A→0 and
     * B→2. Any other value only changes level.
     */
    public final void buildLetterIndex(int type) {
        this.level = type;
        int i;
        if (this.level == 0) {
            for(i = 0; i < this.provinces.size(); ++i) {
                if (i > 0) {
                    // Only a change of letter from the previous row adds an entry. This assumes
                    // the list is grouped by letter.
                    if (!((ProvinceChooseBean)this.provinces.get(i)).getLetter().equals(((ProvinceChooseBean)this.provinces.get(i - 1)).getLetter())) {
                        this.letterIndexMap.put(((ProvinceChooseBean)this.provinces.get(i)).getLetter(), i);
                    }
                } else {
                    this.letterIndexMap.put(((ProvinceChooseBean)this.provinces.get(i)).getLetter(), i);
                }
            }
        } else if (this.level == 1) {
            for(i = 0; i < this.cities.size(); ++i) {
                if (i > 0) {
                    if (!((ProvinceChooseBean)this.cities.get(i)).getLetter().equals(((ProvinceChooseBean)this.cities.get(i - 1)).getLetter())) {
                        this.letterIndexMap.put(((ProvinceChooseBean)this.cities.get(i)).getLetter(), i);
                    }
                } else {
                    this.letterIndexMap.put(((ProvinceChooseBean)this.cities.get(i)).getLetter(), i);
                }
            }
        }

    }

    /**
     * Puts the UI back to the state given to init. With a city set it opens the city list and
     * names both levels. With only a province set it opens the city list with a prompt. Otherwise
     * it shows the province list.
     */
    public final void restoreSelection() {
        int i;
        // A city id is only useful together with its province. This branch needs provinceId to
        // match a province, or the city list stays empty.
        if (!TextUtils.isEmpty(this.cityId) && !this.cityId.equals("0")) {
            for(i = 0; i < this.provinces.size(); ++i) {
                if (String.valueOf(((ProvinceChooseBean)this.provinces.get(i)).getProvince_id()).equals(this.provinceId)) {
                    this.cities.clear();
                    this.cities.addAll(ProvinceSorter.sortProvincesByName(((ProvinceChooseBean)this.provinces.get(i)).getChild()));
                    this.cityAdapter.notifyDataSetChanged();
                    ((CitySelectBinding)this.binding).tipText.setText(((ProvinceChooseBean)this.provinces.get(i)).getProvince_name());
                    break;
                }
            }

            // Runs after the cities list has been refilled above, so the city is looked up inside
            // the restored province.
            for(i = 0; i < this.cities.size(); ++i) {
                if (String.valueOf(((ProvinceChooseBean)this.cities.get(i)).getProvince_id()).equals(this.cityId)) {
                    ((CitySelectBinding)this.binding).hintText.setText(((ProvinceChooseBean)this.cities.get(i)).getProvince_name());
                    break;
                }
            }

            ((CitySelectBinding)this.binding).tipText.setVisibility(0);
            ((CitySelectBinding)this.binding).hintText.setVisibility(0);
            ((CitySelectBinding)this.binding).cityList.setVisibility(0);
            ((CitySelectBinding)this.binding).letterList.setVisibility(8);
            ((CitySelectBinding)this.binding).emptyText.setVisibility(8);
        } else if (!TextUtils.isEmpty(this.provinceId) && !this.provinceId.equals("0")) {
            for(i = 0; i < this.provinces.size(); ++i) {
                if (String.valueOf(((ProvinceChooseBean)this.provinces.get(i)).getProvince_id()).equals(this.provinceId)) {
                    this.cities.clear();
                    this.cities.addAll(ProvinceSorter.sortProvincesByName(((ProvinceChooseBean)this.provinces.get(i)).getChild()));
                    this.cityAdapter.notifyDataSetChanged();
                    ((CitySelectBinding)this.binding).tipText.setText(((ProvinceChooseBean)this.provinces.get(i)).getProvince_name());
                    break;
                }
            }

            ((CitySelectBinding)this.binding).tipText.setVisibility(0);
            ((CitySelectBinding)this.binding).cityList.setVisibility(0);
            ((CitySelectBinding)this.binding).letterList.setVisibility(8);
            ((CitySelectBinding)this.binding).emptyText.setText("请选择");
            ((CitySelectBinding)this.binding).emptyText.setVisibility(0);
        } else {
            ((CitySelectBinding)this.binding).letterList.setVisibility(0);
            ((CitySelectBinding)this.binding).cityList.setVisibility(8);
            ((CitySelectBinding)this.binding).emptyText.setVisibility(0);
            ((CitySelectBinding)this.binding).emptyText.setText("请选择");
        }

    }

    /**
     * Order matters here. restoreSelection needs the adapters that loadProvinces creates.
     * buildLetterIndex(0) then sets level to 0, even when the restored view shows the city list.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((CitySelectBinding)this.binding).setListener(this);
        // Skipped when there are no provinces. Then cityAdapter stays null, and restoreSelection
        // would fail on a non-empty provinceId.
        if (AppConfig.provinceList.size() >= 1) {
            this.loadProvinces();
        }

        this.restoreSelection();
        this.buildLetterIndex(0);
        ((CitySelectBinding)this.binding).sideBar.setOnStrSelectCallBack(new a_2() {
            @Override
            public void a(int index, String s) {
                // Letters with no entry in letterIndexMap are ignored, so tapping them does not
                // scroll.
                if (CityPickerDialog.this.level == 0) {
                    if (letterIndexMap.get(s) != null) {
                        ((LinearLayoutManager)((CitySelectBinding)CityPickerDialog.this.binding).letterList.getLayoutManager()).scrollToPositionWithOffset((Integer)letterIndexMap.get(s), 0);
                    }
                } else if (CityPickerDialog.this.level == 1 && letterIndexMap.get(s) != null) {
                    ((LinearLayoutManager)((CitySelectBinding)CityPickerDialog.this.binding).cityList.getLayoutManager()).scrollToPositionWithOffset((Integer)letterIndexMap.get(s), 0);
                }

            }
        });
        // Called last because it needs the binding's footer layout params to be in place.
        adjustListHeight();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                this.dismiss();
                break;
            // Tapping the shown province name clears both levels. Tapping the city name clears
            // only the city.
            case R.id.tip_text:
                this.resetSelection(1);
                break;
            case R.id.hint_text:
                this.resetSelection(2);
                break;
            case R.id.tv_ok:
                if (listener != null) {
                    // The names are read from the header texts, not the beans. When a level is
                    // cleared those texts are "".
                    String provinceName = ((CitySelectBinding)a).tipText.getText().toString().trim();
                    String cityName = ((CitySelectBinding)a).hintText.getText().toString().trim();
                    
                    // The dialog is not dismissed here. Closing it after confirm is left to the
                    // listener.
                    listener.onCitySelected(provinceId, cityId, provinceName, cityName, true);
                }
                break;
            default:
                break;
        }

    }

    /**
     * 1 resets to the province list and clears both ids. 2 keeps the province and clears only the
     * city. Both cases always clear id.
     */
    public final void resetSelection(int level) {
        if (1 == level) {
            ((CitySelectBinding)this.binding).tipText.setVisibility(8);
            ((CitySelectBinding)this.binding).hintText.setVisibility(8);
            ((CitySelectBinding)this.binding).tipText.setText("");
            ((CitySelectBinding)this.binding).hintText.setText("");
            ((CitySelectBinding)this.binding).emptyText.setText("请选择");
            ((CitySelectBinding)this.binding).letterList.setVisibility(0);
            ((CitySelectBinding)this.binding).cityList.setVisibility(8);
            this.provinceId = "";
            this.cityId = "";
            this.buildLetterIndex(0);
        } else if (2 == level) {
            ((CitySelectBinding)this.binding).hintText.setVisibility(8);
            ((CitySelectBinding)this.binding).hintText.setText("");
            ((CitySelectBinding)this.binding).emptyText.setText("请选择");
            ((CitySelectBinding)this.binding).letterList.setVisibility(8);
            ((CitySelectBinding)this.binding).cityList.setVisibility(0);
            this.cityId = "";
            this.buildLetterIndex(1);
        }

        ((CitySelectBinding)this.binding).emptyText.setVisibility(0);
        this.id = "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Clears the static flag so the next show() is allowed.
        isShowing = false;
    }

    @Override
    public void show(j_2 manager, String tag) {
        // Skips the call when an instance is already showing, which prevents stacked pickers from
        // quick repeated taps.
        if (!isShowing) {
            super.show(manager, tag);
            isShowing = true;
        }
    }

    /**
     * 动态调整列表高度
     */
    public final void adjustListHeight() {
        // The return value is not used. The height is based only on the status bar.
        ScreenUtils.getNavBarHeight(activity);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(activity);
        // Example: screen height 2340px, status bar 80px, 44dp = 132px at 3x density. The footer
        // then becomes 2340-80-132 = 2128px.
        int screenHeight = ScreenUtils.getScreenHeight(activity);
        
        // 计算可用高度：屏幕高度 - 状态栏高度 - 44dp
        int dialogHeight = screenHeight - statusBarHeight - ScreenUtils.dp2px(44.0F);
        
        // 设置布局高度
        LinearLayout.LayoutParams layoutParams = 
            (LinearLayout.LayoutParams) ((CitySelectBinding)a).footerLayout.getLayoutParams();
        layoutParams.height = dialogHeight;
        ((CitySelectBinding)a).footerLayout.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.city_select;
    }

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        this.listener = listener;
    }

    public interface OnCitySelectListener {
        void onCitySelected(String provinceId, String cityId, String provinceName, String cityName, boolean isConfirmed);
    }

    /**
     * Must be called before show(). onViewCreated and adjustListHeight use activity, and
     * restoreSelection reads both ids.
     */
    public void init(Activity activity, String provinceId, String cityId, String id) {
        this.activity = activity;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.id = id;
    }
}

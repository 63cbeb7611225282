/*
 * Runs a three-level region picker in which provinces, then cities, then areas each have their own
 * RecyclerView, and only one list is visible at a time. Province data comes from
 * AppConfig.provinceList. Picking an item fills the next level's list from that item's children
 * and records its id, while three header labels show the chosen names and let the user step back
 * through resetAddress. setInitialData supplies the activity and any preset ids, which
 * onViewCreated reads to pre-open the matching level through showAddress. A letter side bar
 * scrolls the visible list using an index that buildLetterPosition rebuilds per level, and confirm
 * hands ids and label texts to the listener.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvatro.user.app.bean.ProvinceChooseBean;

import com.allenliu.sidebar.ISideBarSelectCallBack;
import common.base.ui.dialog.BaseBindingDialog;
import app.adapter.ProvinceAdapter;
import app.adapter.ProvinceLetterAdapter;
import app.adapter.ProvinceChooseAdapter;
import app.databinding.SideBarListBinding;
import app.ui.helper.AppConfig;
import app.ui.helper.ScreenUtils;
import app.ui.helper.ProvinceSorter;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 地址选择对话框
 */
public class AddressPickerDialog extends BaseBindingDialog<SideBarListBinding> implements View.OnClickListener {

    /**
     * Static, so it is shared by every instance: while any picker is showing, further show calls
     * are ignored until onDismiss clears it.
     */
    public static boolean isShowing = false;
    public Activity activity;
    /**
     * Maps a letter to the adapter position where that letter's run starts in the current level's
     * list; buildLetterPosition rebuilds it whenever the level changes.
     */
    public HashMap<String, Integer> letterPositions = new HashMap<>();
    public ProvinceChooseAdapter provinceAdapter;
    public ProvinceLetterAdapter cityAdapter;
    public ProvinceAdapter areaAdapter;
    public List<ProvinceChooseBean> provinces = new ArrayList<>();
    public List<ProvinceChooseBean> cities = new ArrayList<>();
    public List<ProvinceChooseBean> areas = new ArrayList<>();
    /**
     * Ids of the current selection as strings; showAddress treats an empty value or "0" as not
     * chosen.
     */
    public String provinceId = "";
    public String cityId = "";
    public String areaId = "";
    public OnAddressSelectListener listener;
    public int currentLevel = 0; // 0: 省, 1: 市, 2: 区


    /**
     * 地址选择回调接口
     */
    public interface OnAddressSelectListener {
        /**
         * The confirm button is the only caller here and always passes isCompleted as true; the
         * name arguments come from the header labels rather than from the lists.
         */
        void onAddressSelected(String provinceId, String cityId, String areaId,
                               String provinceName, String cityName, String areaName, boolean isCompleted);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_choose_city_area;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // 设置监听器
        binding.setListener(this);
        
        // 使用AppConfig中已加载的省份数据
        if (AppConfig.provinceList.size() > 0) {
            // Builds the sorted province list and all three adapters; when AppConfig.provinceList
            // is empty, none of them is set up here.
            initData();
        }
        
        // 根据传入的数据预显示地址
        showAddress();
        
        // 构建字母索引
        buildLetterPosition(0);
        
        // 设置侧边栏选择回调
        binding.sideBar.setOnStrSelectCallBack(new ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int position, String str) {
                // Each level scrolls its own view: level 0 scrolls thirdListView (provinces), 1
                // scrolls secondListView (cities), and any other value scrolls listView (areas). A
                // letter with no entry in letterPositions does nothing, and an offset of 0 puts
                // the letter's first item at the top.
                if (currentLevel == 0) {
                    if (letterPositions.get(str) != null) {
                        LinearLayoutManager manager = (LinearLayoutManager) binding.thirdListView.getLayoutManager();
                        manager.scrollToPositionWithOffset(letterPositions.get(str), 0);
                    }
                } else if (currentLevel == 1) {
                    if (letterPositions.get(str) != null) {
                        LinearLayoutManager manager = (LinearLayoutManager) binding.secondListView.getLayoutManager();
                        manager.scrollToPositionWithOffset(letterPositions.get(str), 0);
                    }
                } else {
                    if (letterPositions.get(str) != null) {
                        LinearLayoutManager manager = (LinearLayoutManager) binding.listView.getLayoutManager();
                        manager.scrollToPositionWithOffset(letterPositions.get(str), 0);
                    }
                }
            }
        });
        
        // 动态设置footer_layout高度为屏幕高度减去状态栏和标题栏高度
        adjustFooterLayoutHeight();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.bottom_text:
                // Type 3 reaches the final else branch, which reopens the area list and keeps the
                // province and the city; it applies only while the area list is shown.
                if (binding.listView.getVisibility() == View.VISIBLE) {
                    resetAddress(3);
                }
                break;
            case R.id.cityText:
                resetAddress(1);
                break;
            case R.id.areaText:
                resetAddress(2);
                break;
            // Names are read, trimmed, from the header labels: cityText holds the province,
            // areaText the city and villageText the area. The dialog is not dismissed here;
            // closing is left to the listener or the cancel button.
            case R.id.confirmButton:
                if (listener != null) {
                    String provinceName = binding.cityText.getText().toString().trim();
                    String cityName = binding.areaText.getText().toString().trim();
                    String areaName = binding.villageText.getText().toString().trim();
                    listener.onAddressSelected(provinceId, cityId, areaId,
                            provinceName, cityName, areaName, true);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowing = false;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A second show while a picker is already up is dropped, so rapid repeated calls do not
        // stack duplicate dialogs.
        if (!isShowing) {
            super.show(manager, tag);
            isShowing = true;
        }
    }

    /**
     * 重置地址选择
     * @param type 1: 重选省 2: 重选市 3: 重选区
     */
    public final void resetAddress(int type) {
        // Every type ends in the shared tail below, which clears the area label and areaId and
        // shows the bottom prompt; types 1 and 2 also clear the levels from the reopened one down.
        // Any value other than 1 or 2 takes the last branch. Example: type 2 keeps provinceId and
        // the province label, clears cityId and the city label, shows the city list and indexes it
        // at level 1.
        if (1 == type) {
            // 重新选择省
            binding.cityText.setVisibility(View.GONE);
            binding.areaText.setVisibility(View.GONE);
            binding.cityText.setText("");
            binding.areaText.setText("");
            binding.bottomText.setText("请选择");
            binding.thirdListView.setVisibility(View.VISIBLE);
            binding.secondListView.setVisibility(View.GONE);
            binding.listView.setVisibility(View.GONE);
            // With these cleared, a confirm before re-picking sends empty province and city ids.
            provinceId = "";
            cityId = "";
            buildLetterPosition(0);
        } else if (2 == type) {
            // 重新选择市
            binding.areaText.setVisibility(View.GONE);
            binding.areaText.setText("");
            binding.bottomText.setText("请选择");
            binding.thirdListView.setVisibility(View.GONE);
            binding.secondListView.setVisibility(View.VISIBLE);
            binding.listView.setVisibility(View.GONE);
            cityId = "";
            buildLetterPosition(1);
        } else {
            // 重新选择区
            binding.bottomText.setText("请选择");
            binding.thirdListView.setVisibility(View.GONE);
            binding.secondListView.setVisibility(View.GONE);
            binding.listView.setVisibility(View.VISIBLE);
            buildLetterPosition(2);
        }
        binding.villageText.setVisibility(View.GONE);
        binding.villageText.setText("");
        binding.bottomText.setVisibility(View.VISIBLE);
        areaId = "";
    }

    /**
     * 显示地址
     * 如果有地址 填充地址 并显示对应列表
     * 没有地址 初始化 显示省列表
     * provinceId  cityId  areaId - 如果有默认值那么这个对话框打开就显示对应的列表
     */
    public final void showAddress() {
        // Opens the deepest preset level: an area id opens the area list with all three labels and
        // hides the prompt; otherwise a city id opens the area list without an area label;
        // otherwise a province id opens the city list; otherwise the province list. Ids are
        // compared through String.valueOf of each item's id, so a preset of "12" matches an item
        // whose id is 12.
        if (!TextUtils.isEmpty(areaId) && !areaId.equals("0")) {
            for (int i = 0; i < provinces.size(); i++) {
                if (String.valueOf(provinces.get(i).getProvince_id()).equals(provinceId)) {
                    cities.clear();
                    cities.addAll(ProvinceSorter.sortProvincesByName(provinces.get(i).getChild()));
                    cityAdapter.notifyDataSetChanged();
                    binding.cityText.setText(provinces.get(i).getProvince_name());
                    break;
                }
            }
            // Searches the cities just filled from the matched province; if no province matched,
            // cities keeps its earlier contents and this search runs over those.
            for (int i = 0; i < cities.size(); i++) {
                if (String.valueOf(cities.get(i).getProvince_id()).equals(cityId)) {
                    areas.clear();
                    areas.addAll(ProvinceSorter.sortProvincesByName(cities.get(i).getChild()));
                    binding.areaText.setText(cities.get(i).getProvince_name());
                    areaAdapter.notifyDataSetChanged();
                    break;
                }
            }
            for (int i = 0; i < areas.size(); i++) {
                if (String.valueOf(areas.get(i).getProvince_id()).equals(areaId)) {
                    binding.villageText.setText(areas.get(i).getProvince_name());
                    break;
                }
            }
            // All three labels are shown with the area list; bottomText is hidden because the
            // preset pick is already complete.
            binding.cityText.setVisibility(View.VISIBLE);
            binding.areaText.setVisibility(View.VISIBLE);
            binding.villageText.setVisibility(View.VISIBLE);
            binding.listView.setVisibility(View.VISIBLE);
            binding.secondListView.setVisibility(View.GONE);
            binding.thirdListView.setVisibility(View.GONE);
            binding.bottomText.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(cityId) && !cityId.equals("0")) {
                for (int i = 0; i < provinces.size(); i++) {
                    if (String.valueOf(provinces.get(i).getProvince_id()).equals(provinceId)) {
                        cities.clear();
                        cities.addAll(ProvinceSorter.sortProvincesByName(provinces.get(i).getChild()));
                        cityAdapter.notifyDataSetChanged();
                        binding.cityText.setText(provinces.get(i).getProvince_name());
                        break;
                    }
                }
                for (int i = 0; i < cities.size(); i++) {
                    if (String.valueOf(cities.get(i).getProvince_id()).equals(cityId)) {
                        areas.clear();
                        areas.addAll(ProvinceSorter.sortProvincesByName(cities.get(i).getChild()));
                        binding.areaText.setText(cities.get(i).getProvince_name());
                        areaAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                binding.bottomText.setText("请选择");
                binding.cityText.setVisibility(View.VISIBLE);
                binding.areaText.setVisibility(View.VISIBLE);
                binding.listView.setVisibility(View.VISIBLE);
                binding.secondListView.setVisibility(View.GONE);
                binding.thirdListView.setVisibility(View.GONE);
                binding.bottomText.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(provinceId) && !provinceId.equals("0")) {
                for (int i = 0; i < provinces.size(); i++) {
                    if (String.valueOf(provinces.get(i).getProvince_id()).equals(provinceId)) {
                        cities.clear();
                        cities.addAll(ProvinceSorter.sortProvincesByName(provinces.get(i).getChild()));
                        cityAdapter.notifyDataSetChanged();
                        binding.cityText.setText(provinces.get(i).getProvince_name());
                        break;
                    }
                }
                binding.cityText.setVisibility(View.VISIBLE);
                binding.secondListView.setVisibility(View.VISIBLE);
                binding.listView.setVisibility(View.GONE);
                binding.thirdListView.setVisibility(View.GONE);
                binding.bottomText.setText("请选择");
                binding.bottomText.setVisibility(View.VISIBLE);
            } else {
                // Nothing preset: start at the province list.
                binding.thirdListView.setVisibility(View.VISIBLE);
                binding.secondListView.setVisibility(View.GONE);
                binding.listView.setVisibility(View.GONE);
                binding.bottomText.setVisibility(View.VISIBLE);
                binding.bottomText.setText("请选择");
            }
        }
    }

    /**
     * 动态调整footer_layout高度为屏幕高度减去状态栏和标题栏高度
     */
    public final void adjustFooterLayoutHeight() {
        // 获取导航栏高度（结果未使用）
        int navigationBarHeight = ScreenUtils.getNavBarHeight(activity);
        
        // 获取statusBar高度
        int statusBarHeight = ScreenUtils.getStatusBarHeight(activity);
        
        // 获取屏幕高度
        int screenHeight = ScreenUtils.getScreenHeight(activity);
        
        //减去titleBar高度
        int titleBarHeight = ScreenUtils.dp2px(44);
        
        // 动态设置footer_layout高度为屏幕高度减去状态栏和标题栏高度
        int footerHeight = screenHeight - statusBarHeight - titleBarHeight ;
        
        // 获取footer_layout并设置高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.footerLayout.getLayoutParams();
        // Example: with a screen height of 2400, a status bar of 80 and dp2px(44) returning 132,
        // the footer gets 2400 - 80 - 132 = 2188 pixels. The cast requires the footer's layout
        // params to be LinearLayout ones, and activity must already be set by setInitialData.
        layoutParams.height = footerHeight;
        binding.footerLayout.setLayoutParams(layoutParams);
    }

    public final void initData() {
        if (provinceAdapter == null) {
            provinceAdapter = new ProvinceChooseAdapter();
        }
        // Provinces are sorted from AppConfig only when the dialog's own list is null or empty, so
        // repeated calls keep the current list; initView then attaches the adapters.
        if (provinces == null || provinces.size() == 0) {
            provinces = ProvinceSorter.sortProvincesByLetter(AppConfig.provinceList);
        }
        initView();
    }

    /**
     * Records the index where each run of equal letters starts, for example letters A, A, B, C, C
     * give A at 0, B at 2 and C at 3. If a letter reappears after a different one, the later run's
     * index overwrites the earlier. It also sets currentLevel, which the side bar callback uses to
     * choose which list to scroll.
     */
    public final void buildLetterPosition(int level) {
        currentLevel = level;
        letterPositions.clear();
        if (level == 0) {
            for (int i = 0; i < provinces.size(); i++) {
                if (i > 0) {
                    if (!provinces.get(i).getLetter().equals(provinces.get(i - 1).getLetter())) {
                        letterPositions.put(provinces.get(i).getLetter(), i);
                    }
                } else {
                    letterPositions.put(provinces.get(i).getLetter(), i);
                }
            }
        } else if (level == 1) {
            for (int i = 0; i < cities.size(); i++) {
                if (i > 0) {
                    if (!cities.get(i).getLetter().equals(cities.get(i - 1).getLetter())) {
                        letterPositions.put(cities.get(i).getLetter(), i);
                    }
                } else {
                    letterPositions.put(cities.get(i).getLetter(), i);
                }
            }
        } else {
            for (int i = 0; i < areas.size(); i++) {
                if (i > 0) {
                    if (!areas.get(i).getLetter().equals(areas.get(i - 1).getLetter())) {
                        letterPositions.put(areas.get(i).getLetter(), i);
                    }
                } else {
                    letterPositions.put(areas.get(i).getLetter(), i);
                }
            }
        }
    }

    /**
     * Gives each level's adapter the dialog's own list objects; later code changes those lists in
     * place with clear and addAll and calls notifyDataSetChanged instead of calling setNewData
     * again. Adapters are created only when missing, and each click handler is registered after
     * its adapter exists.
     */
    public final void initView() {
        // 第一级列表（省份）- 使用 thirdListView
        binding.thirdListView.setLayoutManager(new LinearLayoutManager(activity));
        if (provinceAdapter == null) {
            provinceAdapter = new ProvinceChooseAdapter();
        }
        binding.thirdListView.setAdapter(provinceAdapter);
        provinceAdapter.setNewData(provinces);
        onProvinceClicked();

        // 第二级列表（城市）- 使用 secondListView
        binding.secondListView.setLayoutManager(new LinearLayoutManager(activity));
        if (cityAdapter == null) {
            cityAdapter = new ProvinceLetterAdapter();
        }
        binding.secondListView.setAdapter(cityAdapter);
        cityAdapter.setNewData(cities);
        onCityClicked();

        // 第三级列表（区县）- 使用 listView
        binding.listView.setLayoutManager(new LinearLayoutManager(activity));
        if (areaAdapter == null) {
            areaAdapter = new ProvinceAdapter();
        }
        binding.listView.setAdapter(areaAdapter);
        areaAdapter.setNewData(areas);
        onAreaClicked();
    }

    private void onProvinceClicked() {
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Refills cities from the tapped province's children sorted by name and stores
            // provinceId by concatenating the id with an empty string; the index is rebuilt for
            // level 1 so the side bar scrolls the city list.
            cities.clear();
            cities.addAll(ProvinceSorter.sortProvincesByName(provinces.get(position).getChild()));
            cityAdapter.notifyDataSetChanged();
            binding.cityText.setVisibility(View.VISIBLE);
            binding.thirdListView.setVisibility(View.GONE);
            binding.secondListView.setVisibility(View.VISIBLE);
            binding.cityText.setText(provinces.get(position).getProvince_name());
            binding.bottomText.setText("请选择");
            provinceId = provinces.get(position).getProvince_id() + "";
            buildLetterPosition(1);
        });
    }

    private void onCityClicked() {
        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            areas.clear();
            // A city with null or no children leaves the area list empty, but the view still
            // switches to it and cityId is recorded.
            if (cities.get(position).getChild() != null &&
                    cities.get(position).getChild().size() > 0) {
                areas.addAll(ProvinceSorter.sortProvincesByName(cities.get(position).getChild()));
            }
            areaAdapter.notifyDataSetChanged();
            binding.secondListView.setVisibility(View.GONE);
            binding.listView.setVisibility(View.VISIBLE);
            binding.areaText.setVisibility(View.VISIBLE);
            binding.areaText.setText(cities.get(position).getProvince_name());
            binding.bottomText.setText("请选择");
            cityId = cities.get(position).getProvince_id() + "";
            buildLetterPosition(2);
        });
    }

    private void onAreaClicked() {
        areaAdapter.setOnItemClickListener((adapter, view, position) -> {
            binding.villageText.setVisibility(View.VISIBLE);
            binding.villageText.setText(areas.get(position).getProvince_name());
            // An area tap only records the pick and clears the prompt; the choice reaches the
            // listener when the confirm button is pressed.
            binding.bottomText.setText("");
            areaId = areas.get(position).getProvince_id() + "";
        });
    }

    public void setOnAddressSelectListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    // 设置初始数据
    public void setInitialData(Activity activity, String provinceId, String cityId, String areaId) {
        // onViewCreated reads these, so call this before the dialog is shown: the ids decide which
        // level showAddress opens, and activity is used for layout managers and screen sizes.
        this.activity = activity;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.areaId = areaId;
    }
}

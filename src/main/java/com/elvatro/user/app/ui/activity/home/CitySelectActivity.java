/*
 * Lets the user pick a city from an alphabetical list with a letter side bar, a search box and a
 * grid of history cities, and optionally a district within it. The choice goes back to the caller
 * with result code 18. initView restores the current city from the global selection or from the
 * caller's statics chosen by type, then requests the level-2 cities. These are keyed by pinyin,
 * sorted, indexed by letter and bound. Picking a city either finishes at once or, in area mode,
 * loads its districts for the picker, whose callback finishes.
 */
package com.elvatro.user.app.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.base.BaseActivity;
import app.adapter.CityAdapter;
import app.adapter.CityAdapter2;
import com.elvatro.user.app.bean.CityBean;
import com.elvatro.user.app.bean.CityInfoBean;
import app.databinding.SideBarSearchBinding;
import app.inject.OnClick;
import app.inject.SingleClick;
import com.elvatro.user.app.ui.helper.CityInfoPicker;
import app.ui.recruit.list.JobListFragment;
import app.ui.recruit.list.RecruitListFragment;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import com.allenliu.sidebar.ISideBarSelectCallBack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.promeg.pinyinhelper.Pinyin;
import com.elvatro.user.app.callback.AreaSelectCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import com.elvatro.user.app.R;

public class CitySelectActivity extends BaseActivity<SideBarSearchBinding, HomeViewModel> implements View.OnClickListener, AreaSelectCallback {
    public Intent intent;
    public CityAdapter2 cityAdapter;
    public CityAdapter hotCityAdapter;
    public List<CityBean> sortedCities;
    public List<CityBean> hotCities;
    /**
     * Maps a first letter to the list position of the first city with that letter. sortCities
     * fills it and the side bar uses it to jump.
     */
    public HashMap<String, Integer> letterIndex = new HashMap<>();
    /**
     * Holds the current search matches; it is reused and cleared on every text change.
     */
    public List<CityBean> searchResults = new ArrayList<>();
    public int flag;
    /**
     * In area mode, choosing a city loads its districts instead of returning. Neither start method
     * sets this extra, so it stays false unless the launching intent adds it.
     */
    public Boolean isChooseArea = false;
    /**
     * Districts of the chosen city, with a leading all-entry; empty until a parent lookup returns.
     */
    public List<CityInfoBean> areaList = new ArrayList();
    /**
     * Set when the user asks for the district picker before the districts are loaded, so that
     * onAreasLoaded opens it when they arrive. It is reset after every district result.
     */
    public Boolean pendingAreaLoad = false;
    public String city = "";
    public String cityId = "";
    public String cityCode = "";
    /**
     * When true, selections also update the global selected city and area.
     */
    public Boolean isRefresh = true;
    /**
     * Picks which caller's static city fields are read and written: 1 offline courses, 2 recruit
     * list, 3 job list. Any other value touches none of them.
     */
    public int type = 0;


    /**
     * Request code 18 matches the result code set by selectCity and onAreaSelect.
     */
    public static void start(Activity context, int flag, boolean isRefresh, int type) {
        Intent intent = new Intent(context, CitySelectActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("isRefresh", isRefresh);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, 18);
    }

    /**
     * Starts through the fragment, so the result goes to the fragment's onActivityResult.
     */
    public static void startFromFragment(Activity activity, Fragment fragment, int flag, boolean isRefresh, int type) {
        Intent intent = new Intent(activity, CitySelectActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("isRefresh", isRefresh);
        intent.putExtra("type", type);
        fragment.startActivityForResult(intent, 18);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_city_select;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.setListener(this);
        this.intent = getIntent();
        this.flag = this.intent.getIntExtra("flag", 0);
        this.type = this.intent.getIntExtra("type", 0);
        this.isRefresh = this.intent.getBooleanExtra("isRefresh", true);
        this.isChooseArea = this.intent.getBooleanExtra("isChooseArea", false);
        observeCities();
        mViewModel.loadCitiesByLevel("2");
        this.mBinding.confirmText.setSelected(false);
        // Refresh mode prefers the global selected city. Without one, or outside refresh mode, the
        // title comes from the caller's statics, chosen by type.
        if (this.isRefresh) {
            if (app.data.AppConstants.selectedCity != null) {
                this.city = app.data.AppConstants.selectedCity.getName();
                this.cityId = app.data.AppConstants.selectedCity.getId();
                this.mBinding.titleText.setText(this.city);
            } else {
                restoreSelectedCity();
            }
        } else {
            restoreSelectedCity();
        }
    }

    public final void observeCities() {
        mViewModel.cityListByLevel.observe(this, list -> onCitiesLoaded(list));

        mViewModel.cityListByParent.observe(this, list -> onAreasLoaded(list));
    }

    /**
     * Runs on each level-2 result. The sorted list must exist before setupCityViews binds it and
     * initListener filters it.
     */
    private void onCitiesLoaded(List list) {
        sortCities(list);
        initData();
        setupCityViews();
        initListener();
    }

    /**
     * Prepends an all-entry, then marks the entry whose id equals the global selected area, or the
     * first entry if none matches. An empty or null result only shows a warning when the user is
     * waiting for the picker.
     */
    private void onAreasLoaded(List list) {
        dismissLoading();
        if (list != null && list.size() > 0) {
            list.add(0, new CityInfoBean("", "全部", false));
            boolean selectedFound = false;
            for (int i = 0; i < list.size(); i++) {
                if (((CityInfoBean) list.get(i)).getId().equals(app.data.AppConstants.selectedArea.getId())) {
                    selectedFound = true;
                    ((CityInfoBean) list.get(i)).setSelect(true);
                    break;
                }
            }
            if (!selectedFound) {
                try {
                    ((CityInfoBean) list.get(0)).setSelect(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.areaList = list;
            if (this.pendingAreaLoad.booleanValue()) {
                CityInfoPicker.show(this, this, this.mBinding.confirmText, this.areaList);
            }
        } else if (this.pendingAreaLoad.booleanValue()) {
            toast("未找到对应的区县!");
        }
        this.pendingAreaLoad = Boolean.valueOf(false);
    }

    /**
     * Copies the caller's current city from its static fields. Type 0 or any other value leaves
     * city and cityId as they were initialized.
     */
    public final void restoreSelectedCity() {
        switch (type) {
            case 1:
                this.city = OfflineCourseActivity.cityName;
                this.cityId = OfflineCourseActivity.cityId;
                this.mBinding.titleText.setText(this.city);
                break;
            case 2:
                this.city = RecruitListFragment.city;
                this.cityId = RecruitListFragment.cityId;
                this.mBinding.titleText.setText(this.city);
                break;
            case 3:
                this.city = JobListFragment.city;
                this.cityId = JobListFragment.cityId;
                this.mBinding.titleText.setText(this.city);
                break;
        }
    }

    @Override
    @SingleClick
    @OnClick({R.id.title_text_8, R.id.clear_image, R.id.back_image_3, R.id.subtitle_text_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_3:
                finish();
                return;
            case R.id.clear_image:
                // Emptying the search box makes the TextWatcher restore the full list.
                this.mBinding.searchEdit.setText("");
                this.mBinding.clearImage.setVisibility(8);
                return;
            case R.id.title_text_8:
                // Confirms the city already shown in the title, just as if it had been tapped
                // again.
                selectCity(this.city, this.cityId, this.cityCode);
                return;
            case R.id.subtitle_text_3:
                // Builds a fresh result intent from the current selection; onAreaSelect later
                // returns it.
                this.intent = new Intent();
                this.intent.putExtra("city", this.city);
                this.intent.putExtra("cityId", this.cityId);
                this.intent.putExtra("cityCode", this.cityCode);
                if (TextUtils.isEmpty(app.data.AppConstants.selectedCity.getId())) {
                    toast("请先选择城市");
                    return;
                }
                this.mBinding.confirmText.setSelected(true);
                // If the districts are not cached yet, this requests them and leaves onAreasLoaded
                // to open the picker when they arrive.
                if (this.areaList == null || this.areaList.size() <= 0) {
                    this.pendingAreaLoad = Boolean.valueOf(true);
                    this.mViewModel.loadCitiesByParent(String.valueOf(app.data.AppConstants.selectedCity.getId()));
                } else {
                    CityInfoPicker.show(this, this, this.mBinding.confirmText, this.areaList);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Builds hotCities from the fixed district names, with the first name preselected.
     */
    public final void initData() {
        this.hotCities = new ArrayList();
        for (int i = 0; i < app.data.AppConstants.districtNames.length; i++) {
            CityBean item = new CityBean();
            item.setName(app.data.AppConstants.districtNames[i]);
            if (i == 0) {
                item.setSelected(true);
            }
            this.hotCities.add(item);
        }
    }

    /**
     * Turns each city into a CityBean keyed by the pinyin of its first character, sorts by that
     * key and records where each initial letter starts. Names beginning with 重 or 长 get the fixed
     * keys Chong and Chang with initial C. Only the first character is converted, so cities that
     * share a first character keep their incoming order, because the sort is stable.
     */
    public final void sortCities(List<CityInfoBean> list) {
        if (list != null) {
            this.sortedCities = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                String initials = "C";
                String allPinyin;
                // 重 and 长 are polyphonic; use the reading these city names take
                if (list.get(i).getName().startsWith("重")) {
                    allPinyin = "Chong";
                } else if (list.get(i).getName().startsWith("长")) {
                    allPinyin = "Chang";
                } else {
                    initials = String.valueOf(Pinyin.toPinyin(list.get(i).getName().charAt(0)).charAt(0));
                    allPinyin = String.valueOf(Pinyin.toPinyin(list.get(i).getName().charAt(0)));
                }
                CityBean item = new CityBean();
                item.setInitials(initials);
                item.setAllPinyin(allPinyin);
                item.setName(list.get(i).getName());
                item.setId(list.get(i).getId());
                // The city code is taken from the same id.
                item.setCity_code(list.get(i).getId());
                this.sortedCities.add(item);
            }
            Collections.sort(this.sortedCities, new Comparator<CityBean>() {
                @Override
                public int compare(CityBean bean, CityBean bean2) {
                    return bean.getAllPinyin().compareTo(bean2.getAllPinyin());
                }
            });
            // Stores a position whenever a row's initial differs from the row before it. Example:
            // initials A, B, B, C give A→0, B→1, C→3. The key is derived with the same 重/长 rule as
            // the initials.
            int position = 0;
            while (position < this.sortedCities.size()) {
                String index;
                if (this.sortedCities.get(position).getName().startsWith("重")) {
                    index = "C";
                } else if (this.sortedCities.get(position).getName().startsWith("长")) {
                    index = "C";
                } else {
                    index = String.valueOf(Pinyin.toPinyin(this.sortedCities.get(position).getName().charAt(0)).charAt(0));
                }
                if (position > 0) {
                    if (!this.sortedCities.get(position).getInitials().equals(this.sortedCities.get(position - 1).getInitials())) {
                        this.letterIndex.put(index, Integer.valueOf(position));
                    }
                } else {
                    this.letterIndex.put(index, Integer.valueOf(position));
                }
                position++;
            }
        }
    }

    public final void setupCityViews() {
        this.cityAdapter = new CityAdapter2();
        this.mBinding.listView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        this.mBinding.listView.setAdapter(this.cityAdapter);
        this.cityAdapter.setNewData(this.sortedCities);
        // Hides the content area when there are no cities.
        if (this.sortedCities.size() > 0) {
            this.mBinding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            this.mBinding.contentLayout.setVisibility(View.GONE);
        }
        this.cityAdapter.setOnItemClickListener((adapter, view, position) -> onCityClick(adapter, view, position));
        this.mBinding.sideBar.setOnStrSelectCallBack(new ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String str) {
                if (CitySelectActivity.this.letterIndex.get(str) != null) {
                    ((LinearLayoutManager) CitySelectActivity.this.mBinding.listView.getLayoutManager()).scrollToPositionWithOffset(((Integer) CitySelectActivity.this.letterIndex.get(str)).intValue(), 0);
                }
            }
        });
        this.hotCityAdapter = new CityAdapter(false);
        this.mBinding.tagListView.setLayoutManager(new GridLayoutManager(this, 4));
        this.mBinding.tagListView.setAdapter(this.hotCityAdapter);
        // The grid shows the history cities. Tapping one puts its name in the search box, which
        // filters the list through the TextWatcher.
        this.hotCityAdapter.setNewData(app.data.AppConstants.getHistoryCities());
        this.hotCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CitySelectActivity.this.mBinding.searchEdit.setText(((CityInfoBean) CitySelectActivity.this.hotCityAdapter.getData().get(position)).getName());
            }
        });
    }

    /**
     * Stores the tapped city in the caller's statics, chosen by type, before selectCity runs, so a
     * later restoreSelectedCity for that type shows it.
     */
    private void onCityClick(BaseQuickAdapter adapter, View view, int position) {
        this.city = ((CityBean) this.cityAdapter.getData().get(position)).getName();
        this.cityId = ((CityBean) this.cityAdapter.getData().get(position)).getId();
        String cityCode = ((CityBean) this.cityAdapter.getData().get(position)).getCityCode();
        this.cityCode = cityCode;
        switch (this.type) {
            case 1:
                OfflineCourseActivity.cityName = this.city;
                OfflineCourseActivity.cityId = this.cityId;
                break;
            case 2:
                RecruitListFragment.city = this.city;
                RecruitListFragment.cityId = this.cityId;
                break;
            case 3:
                JobListFragment.city = this.city;
                JobListFragment.cityId = this.cityId;
                break;
        }
        selectCity(this.city, this.cityId, cityCode);
    }

    /**
     * Writes the choice into the launching intent, which is then returned as the result. It also
     * saves the choice to the city history and, in refresh mode with a global city present,
     * overwrites that city's name and id.
     */
    public final void selectCity(String city, String cityId, String cityCode) {
        this.intent = getIntent();
        this.intent.putExtra("city", city);
        this.intent.putExtra("cityId", cityId);
        this.intent.putExtra("cityCode", cityCode);
        app.data.AppConstants.saveHistoryCityWithId(city, cityId + "");
        if (this.isRefresh && app.data.AppConstants.selectedCity != null) {
            app.data.AppConstants.selectedCity.setName(city);
            app.data.AppConstants.selectedCity.setId(cityId + "");
        }
        // In area mode the screen stays open: the title shows the city and its districts are
        // requested. With pendingAreaLoad false, they are only cached for the picker.
        if (this.isChooseArea) {
            this.mBinding.confirmText.setSelected(true);
            this.mBinding.titleText.setText(city);
            this.mViewModel.loadCitiesByParent(String.valueOf(cityId));
            return;
        }
        setResult(18, this.intent);
        finish();
    }

    public final void initListener() {
        mBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text restores the full list and the header views. Any other text hides the
                // headers and lists the cities whose name contains the trimmed text. Example:
                // typing 州 keeps every city with 州 anywhere in its name; text made only of spaces
                // trims to empty and matches every city.
                if (editable.toString().length() == 0) {
                    CitySelectActivity.this.mBinding.clearImage.setVisibility(View.GONE);
                    CitySelectActivity.this.mBinding.titleLayout.setVisibility(View.VISIBLE);
                    CitySelectActivity.this.mBinding.subtitleText.setVisibility(View.VISIBLE);
                    CitySelectActivity.this.mBinding.tagListView.setVisibility(View.VISIBLE);
                    CitySelectActivity.this.cityAdapter.setNewData(CitySelectActivity.this.sortedCities);
                    if (CitySelectActivity.this.sortedCities.size() > 0) {
                        CitySelectActivity.this.mBinding.contentLayout.setVisibility(View.VISIBLE);
                    } else {
                        CitySelectActivity.this.mBinding.contentLayout.setVisibility(View.GONE);
                    }
                } else {
                    CitySelectActivity.this.mBinding.clearImage.setVisibility(View.VISIBLE);
                    CitySelectActivity.this.mBinding.titleLayout.setVisibility(View.GONE);
                    CitySelectActivity.this.mBinding.subtitleText.setVisibility(View.GONE);
                    CitySelectActivity.this.mBinding.tagListView.setVisibility(View.GONE);
                    CitySelectActivity.this.searchResults.clear();
                    for (int k = 0; k < CitySelectActivity.this.sortedCities.size(); k++) {
                        if (((CityBean) CitySelectActivity.this.sortedCities.get(k)).getName().contains(editable.toString().trim())) {
                            CitySelectActivity.this.searchResults.add((CityBean) CitySelectActivity.this.sortedCities.get(k));
                        }
                    }
                    CitySelectActivity.this.cityAdapter.setNewData(CitySelectActivity.this.searchResults);
                    if (CitySelectActivity.this.searchResults.size() > 0) {
                        CitySelectActivity.this.mBinding.contentLayout.setVisibility(View.VISIBLE);
                    } else {
                        CitySelectActivity.this.mBinding.contentLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
    }

    @Override
    public void onAreaSelect(int position, boolean cancelled) {
        if (!cancelled) {
            this.mBinding.confirmText.setSelected(false);
            if (this.isRefresh) {
                app.data.AppConstants.selectedArea.setName(((CityInfoBean) this.areaList.get(position)).getName());
                app.data.AppConstants.selectedArea.setId(((CityInfoBean) this.areaList.get(position)).getId());
            }
            setResult(18, this.intent);
            finish();
        }
    }
}

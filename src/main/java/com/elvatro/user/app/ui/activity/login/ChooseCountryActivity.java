/*
 * Shows a country picker. It reads country.json from assets into a list with Gson, tags each entry
 * with the first pinyin letter of its name, and fills the adapter. letterPositions maps each
 * letter to an index within that letter's entries, so the side bar can jump there. Tapping an item
 * puts the country name and coding into the launching intent, sets result code 3001 and closes.
 */
package com.elvatro.user.app.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.bean.CountryBean;

import app.adapter.CountryAdapter;
import app.databinding.SideBarListBinding3;
import app.framework.core.constant.IntentKeys;
import com.github.promeg.pinyinhelper.Pinyin;
import app.framework.core.widget.ListDividerDecoration;
import com.allenliu.sidebar.ISideBarSelectCallBack;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import com.elvatro.user.app.R;

public class ChooseCountryActivity extends BaseActivity<SideBarListBinding3 , BaseViewModel> {
    public CountryAdapter countryAdapter;
    /**
     * Maps a letter to the adapter index recorded for it; filled once in initView and read by the
     * side bar callback.
     */
    public HashMap<String , Integer> letterPositions = new HashMap<>();


    @Override
    public void initView(Bundle savedInstanceState) {
        // The whole list comes from a local file, so paging and pull-to-refresh are switched off.
        mBinding.pagingLoadView.setLoadMoreEnable(false);
        mBinding.pagingLoadView.setRefreshEnable(false);

        StringBuilder stringBuilder = new StringBuilder();
        try {
            InputStream is = getResources().getAssets().open("country.json");
            InputStreamReader inputStreamReader = new InputStreamReader(is);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // readLine strips line breaks, so the lines are joined directly; this keeps the
                // JSON valid because the breaks only separate tokens.
                stringBuilder.append(line);
            }
            bufferedReader.close();
            inputStreamReader.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String jsonData = stringBuilder.toString();
        Gson gson = new Gson();
        List<CountryBean> countryBeanList = gson.fromJson(jsonData , new TypeToken<List<CountryBean>>() {
        }.getType());


        for(int i = 0; i < countryBeanList.size(); i++) {
            // Takes the first character of the country name, converts it with Pinyin.toPinyin, and
            // keeps the first character of the result as the letter.
            String letter = String.valueOf(Pinyin.toPinyin(countryBeanList.get(i).getCountry().charAt(0)).charAt(0));
            countryBeanList.get(i).setLetter(letter);
            // An index is recorded only where the letter differs from the previous entry, and
            // later runs overwrite earlier ones. For letters A, A, B, A, A maps to 3 and B maps to
            // 2, so each letter reaches the start of its run only when the file groups entries by
            // letter.
            if(i > 0) {
                if(!countryBeanList.get(i).getLetter().equals(countryBeanList.get(i - 1).getLetter())) {
                    letterPositions.put(letter, i);
                }
            } else {
                letterPositions.put(letter, i);
            }
        }


        countryAdapter = new CountryAdapter();
        ((SimpleItemAnimator) mBinding.pagingLoadView.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.pagingLoadView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mBinding.pagingLoadView.setAdapter(countryAdapter);
        mBinding.pagingLoadView.getRecyclerView().addItemDecoration(new ListDividerDecoration());

        // Loading, data and content are switched in one synchronous pass, since the data is
        // already in memory.
        mBinding.pagingLoadView.showLoading();
        countryAdapter.setNewData(countryBeanList);
        mBinding.pagingLoadView.showContent();

        countryAdapter.setOnItemClickListener((adapter , view , position) -> {
            Intent intent = getIntent();
            intent.putExtra(IntentKeys.COUNTRY , countryAdapter.getData().get(position).getCountry());
            intent.putExtra(IntentKeys.CODING , countryAdapter.getData().get(position).getCoding());
            // The caller must check for result code 3001 to read the COUNTRY and CODING extras.
            setResult(3001 , intent);
            finish();
        });

        mBinding.sideBar.setOnStrSelectCallBack(new ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int position, String selectedLetter) {
                // A letter with no recorded index is ignored. Otherwise an offset of 0 scrolls the
                // recorded entry to the top of the list.
                if(letterPositions.get(selectedLetter) != null) {
                    LinearLayoutManager layoutManager = ((LinearLayoutManager) mBinding.pagingLoadView.getRecyclerView().getLayoutManager());
                    layoutManager.scrollToPositionWithOffset(letterPositions.get(selectedLetter) , 0);
                }
            }
        });
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_choose_country;
    }
}

package com.elvatro.user.app.ui.activity.home.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.viewmodel.home.recruit.RecruitViewModel;

import e.f.a.a.a.b_2;
import app.adapter.TextAdapter;
import app.databinding.ScrollListBinding;
import app.widget.PaddingItemDecoration;
import com.blankj.utilcode.util.KeyboardUtils;
import app.ui.helper.FlexLayoutFactory;
import app.ui.helper.SearchHistoryUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Search input screen; it returns the chosen text to the calling fragment with result code 19, the
 * same number as the request code.
 */
public class SearchActivity extends BaseActivity<ScrollListBinding, RecruitViewModel> implements View.OnClickListener {
    public TextAdapter historyAdapter;
    public TextAdapter suggestAdapter;
    public Intent intent;

    @Override
    public int getLayoutRes() {
        return R.layout.scroll_list;
    }

    public static void start(Fragment fragment, String search) {
        Intent intent = new Intent(fragment.getActivity(), SearchActivity.class);
        intent.putExtra("search", search);
        fragment.startActivityForResult(intent, 19);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.setListener(this);
        initListener();
        initAdapters();

        String content = getIntent().getStringExtra("search");
        mBinding.etSearch.setText(content);
        // The cursor is put at the end of the prefilled text.
        mBinding.etSearch.setSelection(mBinding.etSearch.length());

        observeViewModel();
        mViewModel.loadSearchWords();
        List<String> history = SearchHistoryUtils.getHistory(SearchHistoryUtils.HistoryType.recruit);
        // Only the first ten stored entries are shown; the full list stays in storage.
        if (history.size() > 10) {//最多显示10条历史
            List<String> newHistory = new ArrayList<>();
            for (int i=0; i<10; i++) {
                newHistory.add(history.get(i));
            }
            historyAdapter.b0(newHistory);
        } else {
            historyAdapter.b0(history);
        }

        // The history section starts hidden and is shown only when there is at least one entry.
        if (historyAdapter.getData().size()>0) {
            mBinding.llHistory.setVisibility(View.VISIBLE);
        }
    }

    public final void initAdapters() {
        mBinding.rvHistory.setLayoutManager(FlexLayoutFactory.createFlexLayoutManager(getApplicationContext()));
        mBinding.rvHistory.addItemDecoration(new PaddingItemDecoration(8));

        historyAdapter = new TextAdapter();
        mBinding.rvHistory.setAdapter(historyAdapter);
        mBinding.rvHistory.setNestedScrollingEnabled(false);
        mBinding.rvHistory.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        historyAdapter.setOnItemClickListener((adapter, view, position) -> onHistoryItemClick(adapter, view, position));

        mBinding.rvSuggest.setLayoutManager(FlexLayoutFactory.createFlexLayoutManager(getApplicationContext()));
        mBinding.rvSuggest.addItemDecoration(new PaddingItemDecoration(8));
        suggestAdapter = new TextAdapter();
        mBinding.rvSuggest.setAdapter(suggestAdapter);
        mBinding.rvSuggest.setNestedScrollingEnabled(false);
        mBinding.rvSuggest.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        suggestAdapter.setOnItemClickListener((adapter, view, position) -> onSuggestItemClick(adapter, view, position));
    }

    private void onHistoryItemClick(b_2 adapter, View view, int position) {
        String search = (String)historyAdapter.getData().get(position);
        mBinding.etSearch.setText(search);
        submitSearch(search);
    }

    private void onSuggestItemClick(b_2 adapter, View view, int position) {
        String search = (String)suggestAdapter.getData().get(position);
        mBinding.etSearch.setText(search);
        submitSearch(search);
    }

    public final void observeViewModel() {
        mViewModel.searchWords.observe(this, results -> showSuggestList(results));
    }

    private void showSuggestList(List<String> results) {
        dismissLoading();
        if (results != null && results.size() > 0) {
            suggestAdapter.b0(results);
        }
    }

    public final void initListener() {
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false keeps the default IME handling; the activity finishes through
                // submitSearch anyway.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = mBinding.etSearch.getText().toString().trim();
                    search(SearchActivity.this, content);
                }
                return false;
            }
        });
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while there is text, including text set from a
                // history or suggestion tap.
                if (editable.toString().length() == 0) {
                    mBinding.ivClear.setVisibility(View.GONE);
                } else {
                    mBinding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public static void search(SearchActivity activity, String search) {
        activity.submitSearch(search);
    }

    /**
     * The launching intent is reused to carry "content" back. Empty text is still returned and
     * closes the screen, but is not stored in history and does not hide the keyboard.
     */
    public final void submitSearch(String search) {
        intent = getIntent();
        intent.putExtra("content", search);
        if (!TextUtils.isEmpty(search)) {
            SearchHistoryUtils.addHistory(SearchHistoryUtils.HistoryType.recruit, search);
            KeyboardUtils.hideSoftInput(this);
        }
        setResult(19, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.iv_clear) {
            mBinding.etSearch.setText("");
        } else if (id == R.id.tv_clear_history) {
            // The adapter is emptied as well as storage, so the list matches without a reload.
            historyAdapter.b0(new ArrayList<>());
            SearchHistoryUtils.clearHistory(SearchHistoryUtils.HistoryType.recruit);
            mBinding.llHistory.setVisibility(View.GONE);
        }
    }

}

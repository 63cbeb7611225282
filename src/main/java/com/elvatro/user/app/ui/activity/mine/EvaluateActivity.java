/*
 * Review screen for an order: it reads "order_id", tracks the star rating, shows a live character
 * count, and submits from the top bar's right button. Submitting only checks the text length; on
 * success it shows a toast and closes without reading orderId or rating.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.willy.ratingbar.BaseRatingBar;

import app.databinding.RatingFeedbackBinding;
import com.elvatro.user.app.R;

public class EvaluateActivity extends BaseActivity<RatingFeedbackBinding, BaseViewModel> {
    public String orderId;

    /**
     * Whole stars only: the listener truncates, so 3.5 becomes 3. The value stays 0 until the user
     * moves the bar.
     */
    public int rating = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_evaluate;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("order_id");
        initListener();
        mBinding.topBar.setOnRightClickListener(this::onSubmit);
    }

    private void onSubmit(View view) {
        // At least 15 characters, counted as Java chars; at 14 the error shows and the screen
        // stays open.
        if (mBinding.editInput.getText().toString().length() < 15) {
            toast("评价不能少于15字");
        } else {
            toast("评价成功");
            finish();
        }
    }

    public final void initListener() {
        mBinding.ratingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                EvaluateActivity.this.rating = (int) rating;
            }
        });
        mBinding.editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shown as a plain number, so it reads "15" once submit would pass the length
                // check.
                mBinding.firstText.setText(mBinding.editInput.getText().toString().length()+"");
            }
        });
    }
}

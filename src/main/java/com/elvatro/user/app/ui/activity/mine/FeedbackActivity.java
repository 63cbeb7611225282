/*
 * Feedback form with a description and its live length count, an 11-character phone field and
 * images shown in a three-column grid. imagePaths holds the picked file paths followed by an
 * "add_img" marker that opens the picker. uploadImages sends each real path through ImageUploader
 * and counts completions in uploadCount. When the count matches the list size, it joins the URLs
 * into content and calls submitOpinion. Any opinionResult emission, from either submit path, shows
 * a toast and closes the screen.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.lifecycle.Observer;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.ResponseBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.elvatro.user.app.viewmodel.mine.MineViewModel;

import app.adapter.ImageAdapter;
import app.databinding.ActivitySearchBinding;
import app.picker.ImagePicker;
import app.ui.helper.ImageUploader;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import com.elvatro.user.app.R;

public class FeedbackActivity extends BaseActivity<ActivitySearchBinding, MineViewModel> {
    public ImageAdapter adapter;

    /**
     * Adapter data: picked paths first, then at most one "add_img" marker, which is always last
     * when present.
     */
    public List<String> imagePaths = new ArrayList<>();

    public List<String> uploadedUrls = new ArrayList<>();

    /**
     * Time of the last accepted submit tap, in epoch milliseconds, for onSubmit's one-second
     * debounce.
     */
    public long lastClickTime = 0;

    /**
     * Built from uploadedUrls: a single URL stays bare, and two or more become a JSON-style string
     * array.
     */
    public String content = "";

    /**
     * Counts the marker entry plus each successful upload; reaching imagePaths.size() triggers the
     * submit.
     */
    public int uploadCount = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new ImageAdapter(this);
        imagePaths.add("add_img");
        mBinding.list.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.list.setAdapter(adapter);
        adapter.setNewData(imagePaths);
        initListener();
        observeResult();
        mBinding.topBar.setOnRightClickListener(view -> {
            this.onSubmit(view);
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the marker cell opens the picker; taps on picked images do nothing here.
                if (adapter.getItem(position).equals("add_img")) {
                    ImagePicker imagePicker = new ImagePicker();
                    imagePicker.start(FeedbackActivity.this, 3);
                    imagePicker.setOnResultCallback(new ImagePicker.OnResultCallback() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            for (int i = 0; i < result.size(); i++) {
                                // Inserting at 0 keeps the marker last and reverses the batch:
                                // picking A then B gives [B, A, add_img].
                                imagePaths.add(0, result.get(i).getPath());
                            }
                            // Drops one trailing entry once the list passes nine. Eight images
                            // plus the marker plus one new pick makes ten, so the marker is
                            // removed and nine images remain.
                            if (imagePaths.size() > 9) {
                                imagePaths.remove(imagePaths.size() - 1);
                            }
                            FeedbackActivity.this.adapter.setNewData(imagePaths);
                        }
                    });
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the tapped entry, then appends the marker again if the list no longer
                // has one. After deleting one of nine images, the marker returns as the ninth
                // cell.
                imagePaths.remove(position);
                FeedbackActivity.this.adapter.notifyItemRemoved(position);
                if (!imagePaths.contains("add_img")) {
                    imagePaths.add("add_img");
                    FeedbackActivity.this.adapter.notifyItemInserted(imagePaths.size() - 1);
                }
            }
        });
    }

    public final void initListener() {
        mBinding.keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the description length as a number after every edit.
                mBinding.emptyText.setText(mBinding.keywordInput.getText().toString().length() + "");
            }
        });
    }

    private void onSubmit(View view) {
        long nowTime = Calendar.getInstance().getTimeInMillis();
//判断点击间隔是否小于固定值，来实现防止快速点击
        if (nowTime - lastClickTime > 1000) {
            // The time is stored before validation, so a rejected tap also blocks taps for the
            // next second.
            lastClickTime = nowTime;
            if (mBinding.keywordInput.getText().toString().length() < 1) {
                toast("请输入问题描述");
            } else {
                String phone = mBinding.remarkInput.getText().toString();
                // The phone must be non-empty and exactly 11 characters; whether they are digits
                // is not checked.
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    // More than one entry means at least one picked image, because the marker is
                    // at most one entry. Otherwise the opinion is submitted without uploading.
                    if (imagePaths.size() > 1) {
                        uploadImages();
                        showLoading();
                    } else {
                        mViewModel.submitOpinion(mBinding.keywordInput.getText().toString(), mBinding.remarkInput.getText().toString());
                    }
                } else {
                    toast("请输入正确的联系电话");
                }
            }
        }

    }

    public final void observeResult() {
        // Every emission, whatever the response holds, is treated as success and closes the form.
        mViewModel.opinionResult.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                toast("提交成功");
                finish();
            }
        });
    }

    public final void uploadImages() {
        uploadCount = 0;
        uploadedUrls.clear();
        ImageUploader imageUploader = new ImageUploader(this);
        imageUploader.init();
        for (int i = 0; i < imagePaths.size(); i++) {
            // The marker is not uploaded but still counts as done, so the count can reach
            // imagePaths.size().
            if (imagePaths.get(i).equals("add_img")) {
                uploadCount += 1;
            } else {
                imageUploader.upload(FeedbackActivity.this, imagePaths.get(i));
            }
            imageUploader.setUploadCallback(new ImageUploader.UploadCallback() {
                @Override
                public void onSuccess(String pictureUrl) {
                    uploadCount += 1;
                    uploadedUrls.add(pictureUrl.trim());
                    // With two images and the marker, the size is 3, reached by 1 for the marker
                    // plus 2 successful uploads.
                    if (imagePaths.size() == uploadCount) {
                        content = "";
                        // URLs a and b give ["a","b"], while a single URL a gives just a, without
                        // brackets or quotes.
                        for (int j = 0; j < uploadedUrls.size(); j++) {
                            if (j == 0) {
                                if (uploadedUrls.size() == 1) {
                                    content += uploadedUrls.get(j);
                                } else {
                                    content += "[\"" + uploadedUrls.get(j) + "\"";
                                }
                            } else {
                                if (j == uploadedUrls.size() - 1) {
                                    content += (",\"" + uploadedUrls.get(j) + "\"]");
                                } else {
                                    content += (",\"" + uploadedUrls.get(j) + "\"");
                                }
                            }
                        }
                        // Posted to the main thread so that dismissLoading and submitOpinion run
                        // there, whichever thread the uploader calls back on.
                        FeedbackActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                mViewModel.submitOpinion(mBinding.keywordInput.getText().toString(), mBinding.remarkInput.getText().toString());
                            }
                        });
                    }
                }

                @Override
                public void onFailure() {
                    FeedbackActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On failure only the loading dialog closes; uploadCount and
                            // uploadedUrls are reset when a later submit starts the uploads again.
                            ToastUtils.showShort("图片上传失败");
                            dismissLoading();
                        }
                    });
                }
            });
        }
    }
}

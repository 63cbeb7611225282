/*
 * Handles offline payment of an order. It shows the collection account details with copy buttons,
 * lets the user pick a voucher image and a transfer method, and submits both. On submit the image
 * is uploaded to OSS from a worker thread; after the upload succeeds, the form either goes back to
 * the caller over RxBus or is submitted to the server with channel "3". If a course id was passed
 * without an order id, the course order is created first and then paid through submitVoucher. The
 * static starters differ only in the extras they set, and the presence of courseId decides which
 * path a submit takes. A successful payment submission opens PayAuditActivity.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.callezo.framework.base.BaseActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CollectionInfoBean;
import com.elvatro.user.app.bean.ConsultationDataBean;
import com.elvatro.user.app.bean.OfflinePaymentHelpBean;
import com.elvatro.user.app.bean.OrderBean;
import com.elvatro.user.app.bean.PersonBean;
import com.elvatro.user.app.bean.ToPayBean;
import com.elvatro.user.app.viewmodel.consultation.ConsultationViewModel;
import com.elvatro.user.app.viewmodel.course.CourseViewModel;
import com.elvatro.user.app.widget.dialog.FilterTypeDialog;

import app.inject.OnClick;
import app.inject.SingleClick;
import app.ui.helper.OssUploader;
import app.databinding.EditTopBarBinding2;
import app.util.PictureUtil;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.luck.picture.lib.PictureSelector;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.hwangjr.rxbus.RxBus;
import com.lxj.xpopup.XPopup;

public class OfflinePaymentActivity extends BaseActivity<EditTopBarBinding2, ConsultationViewModel> {
    /**
     * Created directly rather than injected. Its order LiveData is observed only when a courseId
     * extra is present.
     */
    public CourseViewModel courseViewModel = new CourseViewModel();
    public String orderId, courseId;
    /**
     * The image picker uses code 11, while the storage permission request uses a separate code, 1.
     */
    public int requestCode = 11;
    /**
     * Passed back into the picker so the earlier choice shows as selected, and replaced by each
     * picker result.
     */
    public List<LocalMedia> selectedImages = new ArrayList<>();
    public int selectMode = 1;
    /**
     * Local compressed path of the picked image. It stays empty until an image is picked, and
     * submit is refused while it is empty.
     */
    public String voucherPath = "";
    /**
     * Cleared whenever a new image is picked and set only after an upload succeeds.
     */
    public String voucherUrl = "";
    /**
     * Set to true as soon as an image is picked, before any upload has run.
     */
    public boolean voucherUploaded = false;
    /**
     * 0 means no method is chosen yet, and submit is refused in that state.
     */
    public int payType = 0; // 1微信 2支付宝 3银行 4其他
    public boolean isReturn = false;
    /**
     * When true, submit skips the server and returns the voucher data to the caller over RxBus,
     * then closes.
     */
    public boolean isOnClickListener = false;
    public String courseIds;
    public PersonBean personBean;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_offline_payment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent mIntent = getIntent();
        orderId = mIntent.getStringExtra("orderId");
        isReturn = mIntent.getBooleanExtra("isReturn", false);
        isOnClickListener = mIntent.getBooleanExtra("isOnClickListener", false);
        // courseId switches the screen to the course flow. Only then does the course order result
        // get routed to submitVoucher.
        if (mIntent.hasExtra("courseId")) {
            courseId = mIntent.getStringExtra("courseId");
            courseIds = mIntent.getStringExtra("ids");
            personBean = (PersonBean) mIntent.getSerializableExtra("personBean");
            courseViewModel.order.observe(this, this::submitVoucher);
        }
        RxBus.get().register(this);
        observeViewModel();
        unTransparent();
        // The preset account text is shown first, and loadCollectionInfo replaces it when the
        // server response arrives.
        fillBankInfo();
        loadCollectionInfo();
    }

    /**
     * Pays the newly created course order with channel "3", the uploaded voucher URL, the chosen
     * method as a string and the text for the other method. A null order result submits nothing.
     */
    private void submitVoucher(@Nullable OrderBean bean) {
        if (bean != null) {
            mViewModel.submitPayment(bean.getOrder_id(), "3", voucherUrl, payType + "", mBinding.mEditText.getText().toString());
        }
    }


    @SingleClick
    @OnClick({R.id.mContentLayoutFour, R.id.mLayout, R.id.mImageViewEight, R.id.mImageViewSix, R.id.mImageViewTwo, R.id.mTextViewSubmit})
    private void onClick(View view) {
        // Three buttons copy the account fields, mLayout starts the image pick through the
        // permission check, mContentLayoutFour opens the method dialog, and mTextViewSubmit
        // validates and submits.
        switch (view.getId()) {
            case R.id.mImageViewSix:
                copyToClipboard(mBinding.mTextSix.getText().toString());
                break;
            case R.id.mImageViewEight:
                copyToClipboard(mBinding.mTextEight.getText().toString());
                break;
            case R.id.mImageViewTwo:
                copyToClipboard(mBinding.mTextTwo.getText().toString());
                break;
            case R.id.mLayout:
                checkStoragePermission();
                break;
            case R.id.mTextViewSubmit:
                // Checks run in order: voucher, then method, then the name for the other method.
                // For example, payType 4 with a blank name stops at the third check.
                if (TextUtils.isEmpty(voucherPath)) {
                    toast("请添加付款凭证");
                    return;
                }
                if (payType == 0) {
                    toast("请选择打款方式");
                    return;
                }
                if (payType == 4 && TextUtils.isEmpty(mBinding.mEditText.getText().toString())) {
                    toast("请填写其它方式名称");
                    return;
                }
                uploadVoucherAndSubmit();
                break;
            case R.id.mContentLayoutFour:
                showPayTypeDialog();
                break;
        }
    }

    /**
     * Plain order flow: isReturn and isOnClickListener both default to false.
     */
    public static void startWithOrderId(@NonNull Context mContext, @NonNull String orderId) {
        Intent mIntent = new Intent(mContext, OfflinePaymentActivity.class);
        mIntent.putExtra("orderId", orderId);
        mContext.startActivity(mIntent);
    }

    public static void startWithOrderAndReturn(@NonNull Context mContext, @NonNull String orderId, boolean isReturn) {
        Intent mIntent = new Intent(mContext, OfflinePaymentActivity.class);
        mIntent.putExtra("orderId", orderId);
        mIntent.putExtra("isReturn", isReturn);
        mContext.startActivity(mIntent);
    }

    /**
     * Carries no order id or course id. With isOnClick true, submit posts the voucher on RxBus
     * instead of calling the server.
     */
    public static void startWithClickFlags(@NonNull Context mContext, boolean isOnClick, boolean isReturn) {
        Intent mIntent = new Intent(mContext, OfflinePaymentActivity.class);
        mIntent.putExtra("isOnClickListener", isOnClick);
        mIntent.putExtra("isReturn", isReturn);
        mContext.startActivity(mIntent);
    }

    /**
     * Course without an order: submit first calls createOrder, and submitVoucher then pays the
     * order it returns.
     */
    public static void startWithCourse(@NonNull Context mContext, boolean isOnClick, boolean isReturn, @NonNull String courseId, String courseIds, PersonBean personBean) {
        Intent mIntent = new Intent(mContext, OfflinePaymentActivity.class);
        mIntent.putExtra("isOnClickListener", isOnClick);
        mIntent.putExtra("isReturn", isReturn);
        mIntent.putExtra("courseId", courseId);
        mIntent.putExtra("ids", courseIds);
        mIntent.putExtra("personBean", personBean);
        mContext.startActivity(mIntent);
    }

    /**
     * Course with an existing order: submit pays that order directly, and no order is created.
     */
    public static void startWithCourseAndOrder(@NonNull Context mContext, boolean isOnClick, boolean isReturn, @NonNull String courseId, String courseIds, PersonBean personBean, String orderId) {
        Intent mIntent = new Intent(mContext, OfflinePaymentActivity.class);
        mIntent.putExtra("isOnClickListener", isOnClick);
        mIntent.putExtra("isReturn", isReturn);
        mIntent.putExtra("courseId", courseId);
        mIntent.putExtra("ids", courseIds);
        mIntent.putExtra("personBean", personBean);
        mIntent.putExtra("orderId", orderId);
        mContext.startActivity(mIntent);
    }

    /**
     * Works for any permission string, not only write access.
     */
    public boolean hasWritePermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when data is null, which includes a cancelled pick.
        if (data == null) {
            return;
        }

        // Both the result code and the request code (11) must match before the picker result is
        // read.
        if (resultCode == RESULT_OK && this.requestCode == requestCode) {
            // 图片选择结果回调
            selectedImages = PictureSelector.obtainMultipleResult(data);
            if (selectedImages != null && selectedImages.size() != 0) {
                voucherUploaded = true;
                // Clears the earlier URL so it does not remain paired with the newly picked image.
                // Only the first selection is used, matching selectMode 1.
                voucherUrl = "";
                voucherPath = selectedImages.get(0).getCompressPath();
                mBinding.mTextThree.setVisibility(View.GONE);
                Glide.with(this).load(voucherPath).centerCrop().into(mBinding.mImageView);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 1 is the request sent by checkStoragePermission. An empty grant array is
            // treated as a denial.
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 打开相册
                    openImagePicker();
                } else {
                    toast("权限被禁止，无法选择相册");
                }
                break;
        }
    }

    public final void checkStoragePermission() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        // On API 17 and above, the picker opens only if WRITE_EXTERNAL_STORAGE is held; otherwise
        // the permission is requested and onRequestPermissionsResult continues the flow.
        if (currentapiVersion > Build.VERSION_CODES.JELLY_BEAN) {
            if (hasWritePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openImagePicker();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else { // 版本<=16
            openImagePicker();
        }
    }

    /**
     * The toast is shown after every copy, including copies of empty text.
     */
    public final void copyToClipboard(@NonNull String content) {
        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", content);
        mClipboardManager.setPrimaryClip(mClipData);
        toast("复制成功");
    }

    public final void openImagePicker() {
        // Picks with selectMode 1, the current selections and request code 11. The result arrives
        // in onActivityResult.
        PictureUtil.previewPictures(this, selectMode, selectedImages, requestCode);
    }

    public final void observeViewModel() {
        // Overwrites the preset account text; a null response leaves it unchanged.
        mViewModel.collectionInfoData.observe(this, new Observer<CollectionInfoBean>() {
            @Override
            public void onChanged(@Nullable CollectionInfoBean bean) {
                if (bean == null) {
                    return;
                }
                mBinding.mTextSix.setText(bean.getCollection_company());
                mBinding.mTextEight.setText(bean.getCollection_account());
                mBinding.mTextTwo.setText(bean.getCollection_bank());
            }
        });
        // Any emission, null included, opens PayAuditActivity; the value itself is not read.
        mViewModel.toPayData.observe(this, new Observer<ToPayBean>() {
            @Override
            public void onChanged(@Nullable ToPayBean toPayBean) {
                PayAuditActivity.launch(OfflinePaymentActivity.this);
            }
        });
    }

    public final void fillBankInfo() {
        mBinding.mTextSix.setText("示例收款单位");
        mBinding.mTextEight.setText("6200 0000 0000 0000");
        mBinding.mTextTwo.setText("建设银行北京市朝阳区大望路支行");
    }

    public final void loadCollectionInfo() {
        mViewModel.loadCollectionInfo();
    }

    public final void showPayTypeDialog() {
        // The dialog lists four methods with the first one marked. payType stays 0 until onSelect
        // actually fires.
        List<ConsultationDataBean> filterList = new ArrayList<>();
        ConsultationDataBean builder = new ConsultationDataBean.ConsultationDataBeanBuilder()
                .withName("微信转账")
                .withIsSelected(true)
                .build();
        ConsultationDataBean builder1 = new ConsultationDataBean.ConsultationDataBeanBuilder()
                .withName("支付宝转账")
                .withIsSelected(false)
                .build();
        ConsultationDataBean builder2 = new ConsultationDataBean.ConsultationDataBeanBuilder()
                .withName("银行卡转账")
                .withIsSelected(false)
                .build();
        ConsultationDataBean builder3 = new ConsultationDataBean.ConsultationDataBeanBuilder()
                .withName("其它方式转账")
                .withIsSelected(false)
                .build();
        filterList.add(builder);
        filterList.add(builder1);
        filterList.add(builder2);
        filterList.add(builder3);
        new XPopup.Builder(OfflinePaymentActivity.this)
                .asCustom(new FilterTypeDialog(OfflinePaymentActivity.this,
                        "打款方式", filterList, new FilterTypeDialog.SelectListener() {
                    @Override
                    public void onSelect(ConsultationDataBean filterBean) {
                        if (filterBean == null) {
                            return;
                        }
                        mBinding.mTextFour.setText(filterBean.getName());
                        // The name field is shown only when the fourth option's name is displayed.
                        if ("其它方式转账".equals(mBinding.mTextFour.getText().toString())) {
                            mBinding.mEditText.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.mEditText.setVisibility(View.GONE);
                        }
                        // Maps the name by substring. For example, "支付宝转账" contains "支付宝", so
                        // payType becomes 2. A name that matches none of the four leaves payType
                        // unchanged.
                        if (filterBean.getName().contains("微信")) {
                            payType = 1;
                        } else if (filterBean.getName().contains("支付宝")) {
                            payType = 2;
                        } else if (filterBean.getName().contains("银行卡")) {
                            payType = 3;
                        } else if (filterBean.getName().contains("其它")) {
                            payType = 4;
                        }
                    }
                })).show();
    }

    /**
     * Runs the upload off the UI thread and shows the loading view on the UI thread. On success it
     * stores the URL and runs submitTask on the UI thread; on failure only the loading view is
     * dismissed and nothing is submitted.
     */
    public final void uploadVoucherAndSubmit() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading("");
                    }
                });
                final Runnable submitTask = new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // Return-to-caller mode: the URL, the method as a string and the trimmed
                        // name go out as PayHelpBean, and the screen closes without a server call.
                        if (isOnClickListener) {
                            RxBus.get().post("PayHelpBean", new OfflinePaymentHelpBean(voucherUrl, "" + payType, mBinding.mEditText.getText().toString().trim()));
                            finish();
                            return;
                        }
                        // With no courseId, orderId is paid. With a courseId, an empty orderId
                        // creates the course order first, otherwise the existing order is paid.
                        if (TextUtils.isEmpty(courseId)) {
                            mViewModel.submitPayment(orderId, "3", voucherUrl, payType + "", mBinding.mEditText.getText().toString());
                        } else {
                            if (TextUtils.isEmpty(orderId)) {
                                // Reads the nickname, mobile and company from personBean. The
                                // created order comes back through courseViewModel.order to
                                // submitVoucher.
                                courseViewModel.createOrder(3, courseId, courseIds, personBean.getNick_name(), personBean.getMobile(), personBean.getCompany());
                            } else {
                                mViewModel.submitPayment(orderId, "3", voucherUrl, payType + "", mBinding.mEditText.getText().toString());
                            }

                        }
                    }
                };
                // voucherUrl is assigned only in onSuccess, and the submit block above is posted
                // from there, so it always reads the uploaded value.
                OssUploader.getInstance().upload(voucherPath, new OssUploader.UploadListener() {
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // Dismisses loading on the UI thread. voucherUrl keeps its previous value,
                        // and submitTask is not run.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                            }
                        });
                        toast("上传图片失败");
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {

                    }

                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result, String url, String imageUrl, String objectKey) {
                        voucherUrl = url;
                        runOnUiThread(submitTask);
                    }
                });
            }
        }).start();
    }

}

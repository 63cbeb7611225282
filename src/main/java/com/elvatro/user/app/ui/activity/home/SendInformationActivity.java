/*
 * Lets the user compose an article with an industry choice, a title, a cover image grid and a
 * rich-text body edited in a WebView page loaded from app assets. Publishing first checks the
 * industry, title and cover, then asks the page to run infoDate(). The page answers through
 * JsBridge.postMessage with JSON whose content field becomes editContent. submit then uploads the
 * first grid image through OssUploader on a worker thread and, on success, calls the view model's
 * createLecture with the returned URL. When resultText emits, caches are cleared, a success screen
 * opens and this one closes.
 */
package com.elvatro.user.app.ui.activity.home;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ConsultationDataBean;
import com.elvatro.user.app.bean.MyLocalMedia;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;
import com.elvatro.user.app.widget.dialog.FilterTypeDialog;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.adapter.LocalMediaAdapter;
import app.databinding.RichTextBinding;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.picker.ImagePicker;
import app.inject.ViewInjector;
import app.ui.helper.OssUploader;
import app.ui.helper.ScreenUtils;
import app.ui.helper.cache.CacheCleaner;
import app.util.ListUtils;
import app.util.PictureUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述:编辑惯讯息
 */
public class SendInformationActivity extends BaseActivity<RichTextBinding, HomeViewModel> {

    /**
     * Adapter for the cover grid; it shows mediaList, and its item and child-click listeners are
     * set in initMediaList.
     */
    public LocalMediaAdapter mediaAdapter;
    /**
     * Kept so that onActivityResult can remove this exact decoration before adding its
     * replacement.
     */
    public SpacingItemDecoration spacingDecoration;
    /**
     * Grid items: picked images, usually with a placeholder flagged defaultAdd that works as the
     * add button. The item at index 0 is the one validated and uploaded as the cover.
     */
    public List<MyLocalMedia> mediaList = new ArrayList<>();
    public List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Holds the local path of the first picked image, then the uploaded URL once OssUploader
     * reports success.
     */
    public String coverPath = "";
    /**
     * Shared request code for the picker: initMediaList sets 1188 for the cover grid and the
     * WebView file chooser sets 1189. openPicker and onRequestPermissionsResult use whatever value
     * was set last.
     */
    public int requestCode = 1188;
    /**
     * Body HTML for the editor: when non-empty it is pushed into the page, and postMessage
     * overwrites it with the page's content before submitting.
     */
    public String editContent = "";
    /**
     * Pending WebView chooser callbacks: this one is from onShowFileChooser and receives a Uri
     * array, the next one is from openFileChooser and receives a single Uri. Each is answered in
     * onActivityResult and then set to null.
     */
    public ValueCallback filePathCallbackLollipop;
    public ValueCallback filePathCallback;
    /**
     * Tag of the chosen industry; empty until the dialog sets it, and publishing is refused while
     * it is empty.
     */
    public String industryTag = "";
    public ArrayList<String> imagePaths = new ArrayList<>();
    public int counter = 0;


    @Override
    public int getLayoutRes() {
        return R.layout.rich_text;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initMediaList();
        initWebView();
        observeResult();
        if (editContent != null && !TextUtils.isEmpty(editContent)) {
            // The same injection runs again in onPageFinished, once the page's editInfo function
            // has loaded.
            mBinding.myRichWebview.loadUrl("javascript:editInfo(" + toJsStringLiteral(editContent) + ")");
        }


        // The top bar's right action starts publishing.
        mBinding.topBar.setOnRightClickListener(this::onPublishClick);
    }

    private void onPublishClick(View view) {
        // Nothing happens when ViewInjector.canClick returns false. Otherwise the checks run in
        // the order industry, title, cover, and the first one that fails shows a toast and stops.
        if (ViewInjector.canClick()) {
            if (TextUtils.isEmpty(industryTag)) {
                toast("请选择发布行业");
                return;
            }
            if (mBinding.editText.getText().toString().length() < 1) {
                toast("请输入标题");
                return;
            }
            // A list holding only the placeholder fails here, because initMediaList creates the
            // placeholder without a compressed path.
            if (mediaList == null || mediaList.size() == 0 || TextUtils.isEmpty(mediaList.get(0).getCompressPath())) {
                toast("选择资讯首页图");
                return;
            }
            // Only asks the page for its content; the actual submit continues when the page calls
            // postMessage.
            mBinding.myRichWebview.loadUrl("javascript:infoDate()");
        }
    }

    public final void observeResult() {
        // Each value posted to resultText is treated as a finished publish: CacheCleaner.clear
        // runs with 0 to 3, the value goes to the success screen, and this activity finishes.
        mViewModel.resultText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                CacheCleaner.clear(0);
                CacheCleaner.clear(1);
                CacheCleaner.clear(2);
                CacheCleaner.clear(3);
                SendInformationSuccessActivity.start(SendInformationActivity.this, result);
                finish();
            }
        });
    }

    public final void initWebView() {
        configWebView(mBinding.myRichWebview);
        // The bundled page must define editInfo() and infoDate() and report back through the
        // object registered as android.
        mBinding.myRichWebview.loadUrl("file:///android_asset/web/info.html");
    }

    public void configWebView(WebView view) {
        WebSettings settings = view.getSettings();
        settings.setUseWideViewPort(true);//将视图调整到适应 WebView的大小
        settings.setLoadWithOverviewMode(true);//缩放到屏幕的大小
        settings.setBlockNetworkImage(true);//把图片加载放在最后来加载渲染是用来显示网页图片的
        settings.setSaveFormData(true);//保存表单数据
        settings.setJavaScriptEnabled(true);
        //设置父容器直接打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDatabaseEnabled(true);
        // The private database directory is reused as the geolocation database path.
        final String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(dir);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setLoadsImagesAutomatically(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);//设置内置的缩放控件
        settings.setBuiltInZoomControls(true);
        settings.setDefaultFontSize(ListUtils.sp2px(this,16)); //设置网页默认字体大小

        // A WebView keeps only the last client set, so the onPageFinished client below replaces
        // this one.
        view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        // Exposes a JsBridge instance to page scripts as the global android object, with
        // postMessage as its only method.
        view.addJavascriptInterface(new JsBridge(), "android");
        view.getSettings().setBlockNetworkImage(true);//把图片加载放在最后来加载渲染
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //有内容时回填到编辑器
                if (editContent != null && !TextUtils.isEmpty(editContent)) {
                    mBinding.myRichWebview.loadUrl("javascript:editInfo(" + toJsStringLiteral(editContent) + ")");
                }

            }
        });

        view.setWebChromeClient(new WebChromeClient() {
            @TargetApi(21)
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                request.grant(request.getResources());
            }

            //监听网页标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            //监听网页进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
                // Stores the callback and switches requestCode to 1189 so that onActivityResult
                // sends the picked file back to the page. Returning true tells the WebView that
                // the activity will answer the callback.
                filePathCallbackLollipop = filePathCallback;
                requestCode = 1189;
                openPicker();

                return true;
            }

            @Override
            public void openFileChooser(ValueCallback filePathCallback, String acceptType, String capture) {
                // Same routing for the older chooser entry point, whose callback takes a single
                // Uri.
                SendInformationActivity.this.filePathCallback = filePathCallback;
                requestCode = 1189;
                openPicker();
            }
        });


    }

    public final void openPicker() {


        // On SDK levels above 16 the storage permission is checked first. If it is missing, it is
        // requested with code 1198, and onRequestPermissionsResult opens the picker after a grant.
        if (Build.VERSION.SDK_INT > 16) {
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                PictureUtil.previewPictures(this, 1, localMediaList, requestCode);
            else
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1198);
        } else
            PictureUtil.previewPictures(this, 1, localMediaList, requestCode);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than OK matters only for the file chooser: both pending callbacks receive
        // null and are cleared, which releases the page's chooser.
        if (resultCode == Activity.RESULT_OK) {

            // Only the first item's MIME type is checked; when it is JPEG, PNG, WebP or jpg, the
            // whole selection replaces mediaList, otherwise a toast is shown and the list stays
            // unchanged.
            if (requestCode == 188) {
                List<LocalMedia> mediaSelectionList = PictureSelector.obtainMultipleResult(data);
                if (TextUtils.equals(mediaSelectionList.get(0).getMimeType(), "image/jpeg") || TextUtils.equals(mediaSelectionList.get(0).getMimeType(), "image/png")
                        || TextUtils.equals(mediaSelectionList.get(0).getMimeType(), "image/webp")
                        || TextUtils.equals(mediaSelectionList.get(0).getMimeType(), "image/jpg")) {
                    //是图片
                    mediaList.clear();

                    for (LocalMedia localMedia : mediaSelectionList) {
                        MyLocalMedia myLocalMedia = new MyLocalMedia();
                        myLocalMedia.setMimeType(localMedia.getMimeType()); //图片
                        myLocalMedia.setId(localMedia.getId());
                        myLocalMedia.setPath(localMedia.getPath());
                        myLocalMedia.setCompressPath(localMedia.getCompressPath());
                        myLocalMedia.setAndroidQToPath(localMedia.getAndroidQToPath());
                        myLocalMedia.setFileName(localMedia.getFileName());
                        myLocalMedia.setDefaultAdd(false);
                        mediaList.add(myLocalMedia);
                    }
                    // The first picked path becomes coverPath until a successful upload replaces
                    // it with the URL.
                    if (mediaSelectionList.size() > 0) {
                        coverPath = mediaSelectionList.get(0).getPath();
                    }
                    // A placeholder is added back only when the selection left the list empty;
                    // otherwise the grid holds only the picked images.
                    if (mediaList.size() < 1) {
                        MyLocalMedia myLocalMedia = new MyLocalMedia();
                        myLocalMedia.setDefaultAdd(true);
                        myLocalMedia.setMimeType("image/jpeg"); //图片
                        mediaList.add(myLocalMedia);
                    }
                } else {
                    toast("图片无法识别");
                }

            }
            if (requestCode == 1189) {
                List<LocalMedia> resultsSingle = PictureSelector.obtainMultipleResult(data);
                // The first picked item's compressed file becomes a file Uri, which answers
                // whichever chooser callback is pending; each callback is cleared so it is
                // answered only once.
                Uri uri = Uri.fromFile(new File(resultsSingle.get(0).getCompressPath()));
                if (null != filePathCallback) {
                    filePathCallback.onReceiveValue(uri);
                    filePathCallback = null;
                }
                if (filePathCallbackLollipop != null) {
                    filePathCallbackLollipop.onReceiveValue(new Uri[]{uri});
                    filePathCallbackLollipop = null;
                }

            }

            // The grid is rebuilt with three columns and 1 dp spacing. The old decoration is
            // removed before the new one is added, since otherwise the offsets of both would add
            // up.
            if (mediaList != null) {
                GridLayoutManager layoutManager = new GridLayoutManager(mBinding.recyclerView.getContext(), 3);
                mediaAdapter.setColumnCount(3);
                int itemSpacing = ScreenUtils.dp2px(1);
                mBinding.recyclerView.removeItemDecoration(spacingDecoration);
                spacingDecoration = new SpacingItemDecoration(itemSpacing, itemSpacing, 0, 0);
                mBinding.recyclerView.addItemDecoration(spacingDecoration);
                mBinding.recyclerView.setLayoutManager(layoutManager);
                mediaAdapter.setNewData(mediaList);
                mediaAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 1189) {
            if (null != filePathCallback) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (filePathCallbackLollipop != null) {
                filePathCallbackLollipop.onReceiveValue(null);
                filePathCallbackLollipop = null;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1198 is the code used by openPicker. After a grant the picker opens with the requestCode
        // field saved earlier, not with this method's parameter.
        if (requestCode == 1198) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PictureUtil.previewPictures(this, 1, localMediaList, this.requestCode);
            } else {
                Toast.makeText(this, "权限被禁止，无法选择相册", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static String toJsStringLiteral(String value) {
        return JSONObject.quote(value)
                .replace("%", "\\u0025")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    public final String stripHtmlTags(String contentHtml) {
        // Used only to test whether the body is empty: whitespace-only input returns "" at once,
        // and otherwise <p>, </p> and <br> are removed before trimming, so "<p><br></p>" gives "".
        // Any other tag stays, and a null argument throws NullPointerException.
        if (contentHtml.trim().equals("")) {
            return "";
        }
        contentHtml = contentHtml.replace("<p>", "");
        contentHtml = contentHtml.replace("<br>", "");
        contentHtml = contentHtml.replace("</p>", "");
        contentHtml = contentHtml.trim();
        return contentHtml;
    }


    public final void initMediaList() {
        // Sets up a three-column grid with 1 dp spacing and seeds it with one placeholder, so the
        // grid starts as a single add button.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mBinding.recyclerView.getContext(), 3));
        int itemSpacing = ScreenUtils.dp2px(1);

        spacingDecoration = new SpacingItemDecoration(itemSpacing, itemSpacing, 0, 0);
        mBinding.recyclerView.addItemDecoration(spacingDecoration);
        mediaAdapter = new LocalMediaAdapter(this);
        mBinding.recyclerView.setAdapter(mediaAdapter);
        mBinding.recyclerView.setNestedScrollingEnabled(false);

        MyLocalMedia myLocalMedia = new MyLocalMedia();
        myLocalMedia.setDefaultAdd(true);
        myLocalMedia.setMimeType("image/jpeg"); //图片
        mediaList.add(myLocalMedia);
        mediaAdapter.setNewData(mediaList);
        mediaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter od, View view, int position) {
                //点击照片或开启相机
                List<LocalMedia> ls = new ArrayList<>();
                // The preselection list takes every item except the last, which is treated as the
                // placeholder; a lone item is included only when it is a real image.
                if (mediaList.size() > 1) {
                    for (int i = 0; i < mediaList.size() - 1; i++) {
                        ls.add(mediaList.get(i));
                    }
                } else {
                    if (!mediaList.get(0).isDefaultAdd() && mediaList.size() == 1) {
                        ls.add(mediaList.get(0));
                    }
                }
                // Only a tap on the placeholder opens the picker, with requestCode reset to 1188;
                // a tap on a picked image does nothing.
                if (((MyLocalMedia) od.getData().get(position)).isDefaultAdd()) {
                    requestCode = 1188;
                    ImagePicker.open(SendInformationActivity.this, 1, ls);
                    return;
                }
            }
        });


        mediaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter p, View view, int position) {
                //点击删除照片
                p.remove(position);
                p.notifyDataSetChanged();
                mediaList = p.getData();
                MyLocalMedia myLocalMedia = new MyLocalMedia();
                myLocalMedia.setDefaultAdd(true);
                myLocalMedia.setMimeType("image/jpeg"); //图片
                mediaList.add(myLocalMedia);
                mediaAdapter.setNewData(mediaList);
            }

        });

    }


    /**
     * Receives the editor's JSON from page script. A missing content field throws JSONException,
     * which is logged and stops the submit. A body that is empty after tag stripping shows a toast
     * instead of submitting.
     */
    public class JsBridge {
        //        如果targetSdkVersion >= 17 ，需要加@JavascriptInterface这个注解
        @JavascriptInterface
        public void postMessage(String message) {
            try {
                JSONObject object = new JSONObject(message);
                editContent = object.getString("content");
                //上传
                if (TextUtils.isEmpty(stripHtmlTags(editContent))) {
                    toast("请输入内容");
                    return;
                }
                submit();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    public final void submit() {
        //上传封面
        uploadAndSubmit();
    }

    public final void uploadAndSubmit() {
        //上传封面后发送发布请求
        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading("");
                    }
                });

                // Only the first list item is uploaded; onPublishClick has already checked that it
                // has a compressed path.
                OssUploader.getInstance().upload(mediaList.get(0).getCompressPath(), new OssUploader.UploadListener() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result, final String url,
                                          final String key, final String fileMd5) {
                        coverPath = url;
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                dismissLoading();
                                //发布资讯
                                mViewModel.createLecture(industryTag,
                                        coverPath,
                                        mBinding.editText.getText().toString(),
                                        editContent, null);
                            }
                        });
                    }

                    @Override
                    public void onProgress(long current, long max) {
                    }

                    @Override
                    public void onFailure(final PutObjectRequest request,
                                          final ClientException clientExcepion, final ServiceException serviceException) {
                        // The loading dialog shown above is dismissed on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                            }
                        });
                        toast("上传图片失败");

                    }
                });


            }
        }).start();


    }

    public final void showIndustryDialog() {
        // The three industries are fixed in code with tags 1 to 3, and the first is marked as
        // selected. Choosing one sets the label text and industryTag; a null selection changes
        // nothing.
        List<ConsultationDataBean> dataList = new ArrayList<>();//静态数据
        ConsultationDataBean firstDataBean = new ConsultationDataBean.ConsultationDataBeanBuilder()
                .withName("财税")
                .withTag("1")
                .withIsSelected(true)
                .build();
        ConsultationDataBean secondDataBean = new ConsultationDataBean.ConsultationDataBeanBuilder()
                .withName("审计")
                .withTag("2")
                .withIsSelected(false)
                .build();
        ConsultationDataBean thirdDataBean = new ConsultationDataBean.ConsultationDataBeanBuilder()
                .withName("人资")
                .withTag("3")
                .withIsSelected(false)
                .build();
        dataList.add(firstDataBean);
        dataList.add(secondDataBean);
        dataList.add(thirdDataBean);
        new XPopup.Builder(this).asCustom(new FilterTypeDialog(this,
                "选择发布行业",
                dataList,
                new FilterTypeDialog.SelectListener() {
                    @Override
                    public void onSelect(ConsultationDataBean dataBean) {
                        if (dataBean != null) {
                            mBinding.textView.setText(dataBean.getName());
                            industryTag = dataBean.getTag();
                        }
                    }
                })).show();


    }




    @SingleClick
    @OnClick({R.id.ll_select_industry})
    public void onClick(View view) {
        int id = view.getId();
        // R.id.ll_select_industry is the only id handled here; it opens the industry dialog.
        if (id == R.id.ll_select_industry) {
            showIndustryDialog();

        }
    }

    /**
     * item decoration
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        public int left, right, top, bottom;

        public SpacingItemDecoration(int left, int right, int top, int bottom) {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
        }

        /**
         * Each item gets left as its left offset and the right value as its bottom offset; with
         * the 1 dp values used in this screen, both come to 1 dp.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = left;
            outRect.bottom = right;
        }
    }

    /**
     * Opens this screen with no extras, so it starts with an empty title, body and industry.
     */
    public static void start2(Context context) {
        Intent intent = new Intent(context, SendInformationActivity.class);
        context.startActivity(intent);
    }
}

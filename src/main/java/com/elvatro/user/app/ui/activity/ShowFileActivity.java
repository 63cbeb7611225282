/*
 * Shows a file named by the "path" and "name" intent extras inside the content frame of the
 * top-bar layout. A name ending in webp, png, jpg, jpeg or gif is loaded into an ImageView. A long
 * press on it opens an OptionDialog, and option index 1 fetches the image as a bitmap through
 * Glide and passes it to ImageSaver. Any other file is downloaded by DownloadTask on a background
 * thread into a fixed file under external storage, then opened in a TbsReaderView added to the
 * same frame. onDestroy empties the frame and stops the reader if one was created.
 */
package com.elvatro.user.app.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;
import com.tencent.smtt.sdk.TbsReaderView;

import app.util.ImageLoader;
import app.databinding.FrameTopBarBinding;
import app.ui.dialog.OptionDialog;
import app.ui.helper.ImageSaver;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class ShowFileActivity extends BaseActivity<FrameTopBarBinding, BaseViewModel> implements View.OnClickListener {
    /**
     * Created on the first long press and reused for later presses.
     */
    public OptionDialog dialog;
    public String filePath;
    public String fileName;
    /**
     * Set only after a download succeeds; it stays null for images and failed downloads, hence the
     * null check in onDestroy.
     */
    public TbsReaderView readerView;
    @Override
    public void onDestroy() {
        mBinding.contentFrame.removeAllViews();
        if (readerView!=null)
            readerView.onStop();
        super.onDestroy();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.frame_top_bar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.setListener(this);
        // The path serves both as the Glide source for images and as the download URL for other
        // files; fileName must not be null because getExtension calls substring on it.
        filePath=getIntent().getStringExtra("path");
        fileName=getIntent().getStringExtra("name");
        // Permission requests are asynchronous, so the loading below starts without waiting for
        // the user's answer.
        requestStoragePermissions();
        mBinding.topBar.setCenterText(fileName);
        // Matching is case-insensitive on the text after the last dot, e.g. photo.JPG gives JPG
        // and is shown as an image.
        if (getExtension(fileName).equalsIgnoreCase("webp")
                ||getExtension(fileName).equalsIgnoreCase("png")
                ||getExtension(fileName).equalsIgnoreCase("jpg")
                ||getExtension(fileName).equalsIgnoreCase("jpeg")
                ||getExtension(fileName).equalsIgnoreCase("gif")){
            ImageView imageView=new ImageView(this);
            ImageLoader.loadImage(imageView,filePath);
            mBinding.contentFrame.addView(imageView);
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (dialog ==null){
                        dialog =new OptionDialog(ShowFileActivity.this);
                        // Here this is the anonymous listener, so the callback is its private
                        // saveImage; the dialog keeps it for as long as the dialog is reused.
                        dialog.setCallback(this::saveImage);
                    }
                    if (!dialog.isShowing())
                        dialog.show();
                    // Returning false leaves the long click unconsumed.
                    return false;
                }

                private void saveImage(int index){
                    // Only index 1 has an action; any other index leaves the switch without doing
                    // anything.
                    switch (index){
                        case 1:
                            // Loads the same path again as a center-cropped bitmap and saves it
                            // once Glide delivers it to the SimpleTarget.
                            Glide.with(ShowFileActivity.this)
                                    .asBitmap()
                                    .load(filePath)
                                    .centerCrop()
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            ImageSaver.save(ShowFileActivity.this, resource);
                                        }
                                    });
                            break;
                    }
                }
            });
        }else{
            // 非图片文件：下载后用TBS阅读器打开
            new DownloadTask().execute(filePath);
        }
    }

    /**
     * Takes the file URL as its only parameter and returns 1 when the whole body was written or -1
     * otherwise; onPostExecute uses that value to decide whether to open the reader.
     */
    public class DownloadTask extends AsyncTask<String, String, Integer> {
        public File outFile=null;
        public String savedPath;
        /**
         * Same rule as the outer getExtension: the text after the last dot.
         */
        public final String getExtension(String fileName){
            return fileName.substring(fileName.lastIndexOf(".")+1);
        }
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showLoading("加载中...");
        }
        @Override
        public Integer doInBackground(String... params) {
            // Saves into a jinshui folder at the external storage root; the result of mkdirs is
            // not checked, so a failure there surfaces as an exception during the copy.
            File dirSD=new File(Environment.getExternalStorageDirectory(),"/jinshui/");
            if(!dirSD.exists()){
                dirSD.mkdirs(); //创建文件夹
            }
            // The extension comes from the display name, not the URL, e.g. report.pdf gives
            // test.pdf; any earlier file with that name is deleted first, so each download
            // replaces the last one.
            String tempstr="test."+getExtension(fileName);
            savedPath=dirSD.getPath()+"/"+tempstr;
            outFile=new File(dirSD.getPath()+"/"+tempstr);
            if(outFile.exists()){
                outFile.delete();
            }

            long total=0;
            int fileSize=0;
            boolean completed=false;
            try {
                // params[0] is the filePath passed in from initView.
                URL downFileUrl = new URL(params[0]);
                URLConnection conn = downFileUrl.openConnection();
                conn.connect();
                // getContentLength returns -1 when the length is unknown; then the result check
                // below relies on the copy finishing without an exception.
                fileSize = conn.getContentLength();//根据响应获取文件大小
                // The bytes come from a second request through openStream, while the length came
                // from conn.
                InputStream is = new BufferedInputStream(downFileUrl.openStream(),8192);
                outFile.createNewFile();
                OutputStream output = new FileOutputStream(outFile);
                byte buf[] = new byte[1024];
                int numwrite;

                while((numwrite = is.read(buf)) != -1){
                    total += numwrite;
                    // Percent is total*100/fileSize, e.g. 512 of 2048 bytes gives 25; a fileSize
                    // of 0 throws ArithmeticException here, which the catch swallows, and
                    // onProgressUpdate ignores every value anyway.
                    publishProgress(""+(int)((total*100)/fileSize));
                    output.write(buf, 0, numwrite);
                }
                output.flush();
                output.close();
                is.close();
                completed=true;
            }catch (Exception e) {

            }

            // Any exception above leaves the copy incomplete, which reports -1 and opens
            // nothing.
            if(!completed||fileSize==0||total<fileSize) {
                // Also fails when fewer bytes arrived than the advertised length, e.g. 1500 of
                // 2048.
                return -1;
            }else {
                return 1;
            }
        }

        @Override
        public void onProgressUpdate(String... values) {

        }

        @Override
        public void onPostExecute(Integer result) {
            // Runs on the main thread after doInBackground; the loading indicator from
            // onPreExecute is always dismissed, and a result of -1 shows nothing further.
            dismissLoading();
            if(result==1){
                Bundle bundle = new Bundle();
                bundle.putString("filePath", savedPath);
                bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
                // A new reader is created and added to the frame before preOpen checks the
                // extension; if preOpen returns false the reader stays empty.
                readerView=new TbsReaderView(ShowFileActivity.this,readerCallback);
                mBinding.contentFrame.addView(readerView);
                if(readerView.preOpen(getExtension(savedPath),false)){
                    readerView.openFile(bundle);
                }
            }
        }
        /**
         * Every reader action is ignored.
         */
        public TbsReaderView.ReaderCallback readerCallback=new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {

            }
        };
    }

    /**
     * Returns everything after the last dot, e.g. a.b.pdf gives pdf; with no dot, lastIndexOf
     * returns -1 and the whole name comes back.
     */
    public final String getExtension(String fileName){
        return fileName.substring(fileName.lastIndexOf(".")+1);
    }
    // 动态授权
    public final void requestStoragePermissions() {
        // Each missing permission is requested on its own, both with request code 100.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        }
    }

    @Override
    public void onClick(View v) {

    }
}

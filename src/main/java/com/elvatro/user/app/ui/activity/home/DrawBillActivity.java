/*
 * Shows a course's bill details and prints them over Bluetooth to a thermal printer. initView
 * reads the course from the launching Intent and fills the text views, and onStart asks for
 * Bluetooth to be turned on and creates the shared static printer or points it at this page's
 * handler. The continue button calls chooseDevice, which either opens DeviceListActivity to pick a
 * device or prints at once if an address is already stored in AppConstants.currentCity. When the
 * printer reports arg1 3 through the handler, printBill writes the title and teacher, and
 * printQrCodeAndBill then loads the QR code with Glide and writes it, followed by the bill text
 * read back from the views.
 */
package com.elvatro.user.app.ui.activity.home;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseOfflineDetailBean;

import app.data.AppConstants;
import app.databinding.ProfileDetailBinding7;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.ui.helper.PrinterHelper.RasterImageEncoder;
import app.ui.helper.PrinterHelper.ThermalPrinter;
import app.util.ImageLoader;
import com.gyf.immersionbar.ImmersionBar;

import java.io.UnsupportedEncodingException;

public class DrawBillActivity extends BaseActivity<ProfileDetailBinding7, BaseViewModel> {

    /**
     * Set in initView and left null when the device has no Bluetooth; onStart checks for null
     * before asking to enable it.
     */
    public BluetoothAdapter bluetoothAdapter = null;
    /**
     * Filled by handler message 4 and shown in the toast when message 1 arrives with arg1 3; null
     * until then.
     */
    public String deviceName = null;

    /**
     * Static, so one printer is shared by every instance of this page. onStart creates it once and
     * afterwards only swaps in the current handler, so connection messages reach the page on
     * screen.
     */
    public static ThermalPrinter printer;

    /**
     * The whole array is requested in initView, but onRequestPermissionsResult only looks at the
     * first result, which is the coarse location one.
     */
    public static String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            "android.permission.BLUETOOTH_ADMIN",
            "android.permission.BLUETOOTH"
    };

    /**
     * Read from the "bean" extra that launch puts in; null if the page was started without it, a
     * case that both bindCourseData and printBill check.
     */
    public CourseOfflineDetailBean course;

    /**
     * Receives the printer's messages. It uses the no-argument Handler constructor, so it runs on
     * the looper of the thread that builds the activity, the main thread, and may touch views and
     * show toasts.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 carries a state in arg1, what 4 carries a name under "device_name", and what
            // 5 carries text under "toast".
            switch (msg.what) {
                // 处理连接状态变化
                case 1:
                    switch (msg.arg1) {
                        // 连接成功
                        case 3:
                            toast("" + deviceName);
                            // Printing starts as soon as this state arrives, so a connection made
                            // from onActivityResult goes straight to printing without a second
                            // click.
                            printBill();
                            break;
                        case 2:
                            toast("");
                            break;
                    }
                    break;
                // 处理设备名称
                case 4:
                    // 保存连接设备的名称
                    deviceName = msg.getData().getString("device_name");
                    break;
                // 处理Toast提示
                case 5:
                    Toast.makeText(getApplicationContext(),
                            msg.getData().getString("toast"),
                            Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    public static void launch(final Context context, CourseOfflineDetailBean course) {
        // The course must be Serializable, because initView reads it back with
        // getSerializableExtra.
        context.startActivity(new Intent(context, DrawBillActivity.class).putExtra("bean", course));
    }

    /**
     * Nothing is filled unless an account token exists; the views then keep their layout defaults.
     * These views are also the source of the printout, since printBill and printQrCodeAndBill read
     * their text back.
     */
    public final void bindCourseData() {
        if (!TextUtils.isEmpty(AccountHelper.getToken())) {
            if (course != null) {
                // 课程标题
                mBinding.mTextTwelve.setText(course.getCourseTitle());
                // 老师信息
                CourseOfflineDetailBean.TeacherData teacherData = course.getTeacherData();
                if (teacherData != null) {
                    // 老师姓名
                    mBinding.mTextEleven.setText(teacherData.getNickName());
                    // 老师评级
                    mBinding.mTextTwo.setText(teacherData.getTeacherLevel());
                }
                // 二维码
                ImageLoader.loadImage(mBinding.mImageTwo, course.getParticipant_qrcode());
                // 主办
                if (TextUtils.isEmpty(course.getHost_unit())) {
                    // Hiding the view does not skip the setText below; the print code tests the
                    // trimmed text, not the visibility, to leave this line out.
                    mBinding.mTextSix.setVisibility(View.GONE);
                }
                mBinding.mTextSix.setText(course.getHost_unit());
                // 承办
                if (TextUtils.isEmpty(course.getUndertake_unit())) {
                    mBinding.mTextEight.setVisibility(View.GONE);
                }
                mBinding.mTextEight.setText(course.getUndertake_unit());
                // join
                if (TextUtils.isEmpty(course.getJointly_unit())) {
                    mBinding.mTextFive.setVisibility(View.GONE);
                }
                mBinding.mTextFive.setText(course.getJointly_unit());

                // 公司
                mBinding.mTextSeven.setText(course.getCompany());
                mBinding.mTextFour.setText(course.getNick_name());
                mBinding.mTextThree.setText(course.getMobile());
                // 服务电话
                if (TextUtils.isEmpty(course.getCustomer_service_tel())) {
                    mBinding.mTextTen.setVisibility(View.GONE);
                }
                mBinding.mTextTen.setText(course.getCustomer_service_tel());
                // 地址
                mBinding.mTextOne.setText(course.getCourseAddress());
                mBinding.mTextFifteen.setText("");
                mBinding.mTextFifteen.setVisibility(View.GONE);
                // 时间
                mBinding.mTextFourteen.setText(course.getCourseStartTime() + "" + course.getCourseEndTime());
            }
        }
    }

    public final void chooseDevice() {
        // A non-empty AppConstants.currentCity holds the address of a device chosen before, so
        // printing goes ahead on the existing connection. Empty means the user must pick a device,
        // with request code 1 handled in onActivityResult. writeText and printQrCodeAndBill empty
        // it when the printer is not in state 3, so the next call returns to the picker.
        if (TextUtils.isEmpty(AppConstants.currentCity)) {
            Intent serverIntent = new Intent(this, DeviceListActivity.class);
            startActivityForResult(serverIntent, 1);
        } else {
            printBill();
        }
    }

    public final void printQrCodeAndBill() {
        // Glide loads asynchronously and onResourceReady runs later, so the QR code and body are
        // written after the header that printBill already sent.
        Glide.with(this)
                .asBitmap()
                .centerCrop()
                .load(course.getParticipant_qrcode())
                .error(new ColorDrawable(0xff999999))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap realImage, Transition<? super Bitmap> transition) {
                        // 缩放二维码
                        Bitmap bitmap = Bitmap.createScaledBitmap(realImage, 360, 360, true);
                        // The state is checked again because the connection may have changed while
                        // the image loaded; if it is not 3, the stored address is cleared and the
                        // device picker opens instead.
                        if (printer.getState() != 3) {
                            AppConstants.currentCity = "";
                            requestDeviceSelection(DrawBillActivity.this);
                        } else {
                            // 打印二维码
                            byte command[] = new byte[]{};
                            printer.write(command);
                            // prepareImage comes before the encoded raster bytes and prepareText
                            // before the text, each followed by setMode(0), the same setup
                            // printBill uses before its header.
                            printer.prepareImage();
                            printer.setMode(0);
                            byte[] bmpBytes = RasterImageEncoder.encode(bitmap);
                            printer.write(bmpBytes);
                            printer.write(command);

                            // 打印账单
                            printer.prepareText();
                            printer.setMode(0);
                            printText(DrawBillActivity.this, "\n");
                            // Optional lines print only when their trimmed text is non-empty,
                            // matching the views that bindCourseData hides; company, name, mobile
                            // and address always print, each followed by a blank line.
                            if (!TextUtils.isEmpty(mBinding.mTextSix.getText().toString().trim())) {
                                printText(DrawBillActivity.this, "" + mBinding.mTextSix.getText().toString().trim());
                                printText(DrawBillActivity.this, "\n\n");
                            }
                            if (!TextUtils.isEmpty(mBinding.mTextEight.getText().toString().trim())) {
                                printText(DrawBillActivity.this, "" + mBinding.mTextEight.getText().toString().trim());
                                printText(DrawBillActivity.this, "\n\n");
                            }
                            if (!TextUtils.isEmpty(mBinding.mTextFive.getText().toString().trim())) {
                                printText(DrawBillActivity.this, "" + mBinding.mTextFive.getText().toString().trim());
                                printText(DrawBillActivity.this, "\n\n");
                            }
                            printText(DrawBillActivity.this, "" + mBinding.mTextSeven.getText().toString().trim());
                            printText(DrawBillActivity.this, "\n\n");
                            printText(DrawBillActivity.this, "" + mBinding.mTextFour.getText().toString().trim());
                            printText(DrawBillActivity.this, "\n\n");
                            printText(DrawBillActivity.this, "" + mBinding.mTextThree.getText().toString().trim());
                            printText(DrawBillActivity.this, "\n\n");
                            if (!TextUtils.isEmpty(mBinding.mTextTen.getText().toString().trim())) {
                                printText(DrawBillActivity.this, "" + mBinding.mTextTen.getText().toString().trim());
                                printText(DrawBillActivity.this, "\n\n");
                            }
                            printText(DrawBillActivity.this, "" + mBinding.mTextOne.getText().toString().trim());
                            printText(DrawBillActivity.this, "\n\n");
                            printText(DrawBillActivity.this, "");
                            printText(DrawBillActivity.this, "\n");
                            printText(DrawBillActivity.this, "\n");
                            printText(DrawBillActivity.this, "\n");
                            printText(DrawBillActivity.this, mBinding.mTextFourteen.getText().toString().trim());
                            printText(DrawBillActivity.this, "\n\n\n");
                            printText(DrawBillActivity.this, "\n\n\n");
                            // Opened once every line has been written; this page stays open
                            // underneath.
                            openActivity(DrawBillActivity.this, PrintResultActivity.class);
                        }

                    }
                });
    }

    /**
     * isDestroyed exists only from API 17, so the version check keeps older systems from calling
     * it. printBill uses this to avoid starting a Glide load for a page that is closing.
     */
    public static boolean isActivityUnusable(Activity activity) {
        return (null == activity) || activity.isFinishing() ||
                ((Build.VERSION.SDK_INT >= 17) && activity.isDestroyed());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Top padding equals the status bar height minus one pixel, so the header sits below the
        // status bar.
        mBinding.mRelativeOne.setPadding(0, ImmersionBar.getStatusBarHeight(this) - 1, 0, 0);
        transparent_ff();

        course = (CourseOfflineDetailBean) getIntent().getSerializableExtra("bean");
        bindCourseData();
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth打印模块
        if (bluetoothAdapter == null) {
            toast("您的设备不支持蓝牙");
            return;
        }
        //添加位置权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, 1);
        }
    }

    /**
     * 打印账单
     */
    public final void printBill() {
        // Goes through writeText, which drops the text when the printer is not in state 3; the
        // state check in printQrCodeAndBill then opens the picker.
        printer.prepareText();
        printer.setMode(0);

        writeText("\n\n");
        writeText("" + mBinding.mTextTwelve.getText().toString().trim());
        writeText("\n\n");
        writeText("" + mBinding.mTextEleven.getText().toString().trim());
        writeText("\n");

        // Without a QR code address only the header is sent, the toast is shown and nothing more
        // prints.
        if (course != null && !TextUtils.isEmpty(course.getParticipant_qrcode())) {
            if (!isActivityUnusable(this)) {
                printQrCodeAndBill();
            }
        } else {
            toast("二维码获取为空");
        }
    }

    /**
     * Static forwarders like this one and the two below are how the anonymous Glide target reaches
     * the page's instance methods.
     */
    public static void printText(DrawBillActivity drawBillActivity, String bon) {
        drawBillActivity.writeText(bon);
    }

    public static void openActivity(DrawBillActivity drawBillActivity, Class cls) {
        drawBillActivity.startAct(cls);
    }

    public static void requestDeviceSelection(DrawBillActivity drawBillActivity) {
        drawBillActivity.chooseDevice();
    }

    public final void writeText(String text) {
        // Each call checks for state 3; otherwise the stored address is cleared and the text is
        // dropped. Empty strings are never sent, so printText with "" writes nothing.
        if (printer.getState() != 3) {
            AppConstants.currentCity = "";
        } else {
            String message = text;
            if (message.length() > 0) {
                byte[] send;
                try {
                    send = message.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    // If the named charset is unsupported, the text is encoded with the platform
                    // default charset instead.
                    send = message.getBytes();
                }
                // Send the encoded text to the printer
                printer.write(send);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 1 is DeviceListActivity's result. The address is kept in
            // AppConstants.currentCity so later chooseDevice calls skip the picker, and the
            // connect result comes back through the handler. A cancelled pick leaves it unchanged.
            case 1:  // 连接某个蓝牙设备
                // 如果请求已经返回，则处理响应的结果
                if (resultCode == Activity.RESULT_OK) {
                    // 获取该设备的MAC地址
                    AppConstants.currentCity = data.getExtras().getString(DeviceListActivity.EXTRA_DEVICE_ADDRESS);
                    // 得到蓝牙设备句柄
                    BluetoothDevice device = bluetoothAdapter.getRemoteDevice(AppConstants.currentCity);
                    // 尝试连接到设备
                    printer.connect(device);
                }
                break;
            // Code 2 answers the enable request from onStart; refusing it closes the page.
            case 2:   // 当请求启动蓝牙
                if (resultCode == Activity.RESULT_OK) {
                    // 成功
                    toast("");
                } else {
                    // 失败
                    toast("蓝牙没有打开");
                    finish();
                }
                break;
        }
    }

    @SingleClick
    @OnClick({R.id.ll_top_continue, R.id.rl_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_top_continue:
                // Starts the whole print flow, picking a device first when none is stored.
                chooseDevice();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Matches the requestPermissions call in initView; permission results come through this
        // callback, apart from the activity results that also use code 1.
        if (requestCode == 1) {
            if (grantResults.length <= 0
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                toast("你拒绝了权限申请，无法正常使用蓝牙哟！");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStart() {
        // onStart runs on every return to the foreground, so the enable request repeats while
        // Bluetooth stays off. The print methods rely on the printer created here, which exists
        // only after the first onStart.
        super.onStart();
        // 如果蓝牙设备没有打开，请请求启用设备
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, 2);
        }
        if (printer == null) {
            printer = new ThermalPrinter(this, handler);
        } else {
            // 打印机是静态的，可能由之前的页面创建：连接事件改发给本页面
            printer.setHandler(handler);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.profile_detail7;
    }
}

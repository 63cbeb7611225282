/*
 * Robolectric tests for the venue ticket flow. After signing up for a free offline course, a
 * scanned code opens the ticket list and a ticket opens the bill screen. Choosing a paired device
 * from the device list makes the shared printer connect and print. Bluetooth is simulated by
 * Robolectric's shadows, and a reader thread drains the bytes the printer socket receives so their
 * text and raster header can be checked. A second test checks that, without Bluetooth support, the
 * bill screen and device list stay open.
 */
package com.elvatro.user.app.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.AppRun;
import com.elvatro.user.app.R;
import com.huawei.hms.hmsscankit.RemoteView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

import app.data.AppConstants;
import app.inject.ViewInjector;
import app.ui.dialog.PersonSelectDialog;
import stub.server.StubServer;

/**
 * 会场扫码 → 参会门票 → 蓝牙打印：打印机（Robolectric 的蓝牙影子）收到写着参会人的门票
 */
@RunWith(RobolectricTestRunner.class)
public class ScanCodeActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.start();
        AccountHelper.exit();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** 先像线下课程报名那样报名免费线下课 202，得到门票 */
    private static void signUpFreeCourse() throws Exception {
        OfflineCourseDetailsActivity detail = AppRun.open(OfflineCourseDetailsActivity.class, new Intent().putExtra("course_id", "202"));
        // Waits for the course to load before pressing sign-up.
        AppRun.await(() -> detail.courseDetail != null);
        detail.mBinding.fieldEightText.performClick();
        PersonSelectDialog dialog = AppRun.awaitDialog(PersonSelectDialog.class);
        dialog.binding.etName.setText("张明");
        dialog.binding.etPhone.setText("13912345678");
        dialog.binding.etCompany.setText("呼和浩特某会计事务所");
        dialog.binding.tvShopName.performClick();
        AppRun.await(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
        // Empties the application's queue of started activities so later lookups see only those
        // started after the scan.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    @Test
    public void scansTicketAndPrintsIt() throws Exception {
        AppRun.login("13800000001");
        signUpFreeCourse();
        // Grants location plus Bluetooth connect and scan permissions so the device screens can
        // search and connect.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bt).setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName("票据打印机");
        // Registered as bonded on the default adapter so the screens can list it without real
        // hardware.
        shadowOf(bt).setBondedDevices(Collections.singleton(device));

        ScanCodeActivity scan = AppRun.open(ScanCodeActivity.class);
        assertTrue(RemoteView.feed("nmgjsrj_202"));
        // Advances the main looper two seconds so delayed work after the scan runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AdmissionTicketActivity tickets = (AdmissionTicketActivity) AppRun.next(scan);
        AppRun.await(() -> tickets.adapter.getData().size() > 0);
        AppRun.frame(tickets);
        AppRun.idle();
        assertTrue(AppRun.shows(tickets, "您有1张参会门票"));
        tickets.mBinding.recyclerView.getChildAt(0).performClick();

        // 先打开一次门票就返回，打印机（静态）由这一页建出；再打开时连接事件要交给新页面
        DrawBillActivity first = (DrawBillActivity) AppRun.next(tickets);
        ViewInjector.lastClickTime = 0; // @SingleClick 丢弃 500 ms 内的连续点击
        first.findViewById(R.id.rl_back).performClick();
        tickets.mBinding.recyclerView.getChildAt(0).performClick();
        DrawBillActivity bill = (DrawBillActivity) AppRun.next(tickets);
        assertTrue(AppRun.shows(bill, "内审实务公开课"));
        ViewInjector.lastClickTime = 0;
        bill.findViewById(R.id.ll_top_continue).performClick();
        DeviceListActivity devices = (DeviceListActivity) AppRun.next(bill);
        // 设备页搜索未配对的设备
        assertTrue(bt.isDiscovering());
        AppRun.frame(devices);
        AppRun.idle();
        // Picks the first row; the list screen then finishes with the device in its result.
        devices.mBinding.secondList.getChildAt(0).performClick();
        assertTrue(devices.isFinishing());
        // The result is handed to the bill screen by hand, taken from the device list's result
        // intent.
        shadowOf(bill).receiveResult(new Intent(bill, DeviceListActivity.class), Activity.RESULT_OK,
                shadowOf(devices).getResultIntent());

        // 连接在后台线程；连上后主线程开始写，先把打印机收到的字节接走（管道缓冲很小）
        long end = System.currentTimeMillis() + 10000;
        // Polls up to 10 s for the connecting thread to set the socket, since the connection runs
        // on that thread.
        while (DrawBillActivity.printer.socket == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // Everything written to the socket's output stream can be read back from here.
        InputStream sink = shadowOf(DrawBillActivity.printer.socket).getOutputStreamSink();
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        Thread reader = new Thread(() -> {
            byte[] buf = new byte[4096];
            try {
                // Reads until the stream ends or fails; the lock lets the test thread copy a
                // snapshot while reading continues.
                for (int n; (n = sink.read(buf)) > 0; ) {
                    synchronized (printed) {
                        printed.write(buf, 0, n);
                    }
                }
            } catch (Exception ignored) {
            }
        });
        // A daemon thread will not keep the JVM alive if the sink never closes.
        reader.setDaemon(true);
        reader.start();
        // Reaching the print result screen marks the end of printing.
        AppRun.await(() -> shadowOf(bill).peekNextStartedActivity() != null);
        assertEquals(PrintResultActivity.class.getName(), shadowOf(bill).getNextStartedActivity().getComponent().getClassName());
        // Gives the reader a moment to copy the last bytes written.
        Thread.sleep(100);
        String text;
        byte[] bytes;
        synchronized (printed) {
            bytes = printed.toByteArray();
        }
        // Decoded as UTF-8 so the ticket text can be matched anywhere in the byte stream.
        text = new String(bytes, StandardCharsets.UTF_8);
        assertTrue(text.contains("内审实务公开课"));
        // 门票写的是报名时填的参会人，不是账号的昵称
        assertTrue(text.contains("张明") && text.contains("13912345678") && text.contains("呼和浩特某会计事务所"));
        // Those four bytes start the GS v 0 raster command that RasterImageEncoder writes, so an
        // image was printed too.
        assertTrue(text.contains(new String(new byte[]{0x1D, 0x76, 0x30, 0x00}, StandardCharsets.UTF_8)));
    }

    @Test
    public void ticketWithoutBluetoothStaysOpen() throws Exception {
        // Makes the default adapter report that Bluetooth is not supported.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        AppConstants.currentCity = ""; // 还没选过打印机
        Activity tickets = AppRun.open(Activity.class);
        // Opens the bill screen directly from a plain activity, with null as the second argument.
        DrawBillActivity.launch(tickets, null);
        DrawBillActivity bill = (DrawBillActivity) AppRun.next(tickets);
        assertEquals("您的设备不支持蓝牙", ShadowToast.getTextOfLatestToast());
        ViewInjector.lastClickTime = 0;
        bill.findViewById(R.id.ll_top_continue).performClick();
        DeviceListActivity devices = (DeviceListActivity) AppRun.next(bill);
        // Neither screen may close itself after the unsupported-Bluetooth toast.
        assertTrue(!bill.isFinishing() && !devices.isFinishing());
    }
}

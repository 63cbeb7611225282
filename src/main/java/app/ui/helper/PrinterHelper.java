package app.ui.helper;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 蓝牙热敏打印机（ESC/POS）：连接、发送字节，以及把二维码位图编码成光栅指令
 */
public final class PrinterHelper {

    /**
     * 经蓝牙串口（SPP）连接的打印机；状态变化、设备名称和提示通过 handler 发回界面：
     * what 1 = 状态（arg1），what 4 = 设备名称（"device_name"），what 5 = 提示（"toast"）
     */
    public static final class ThermalPrinter {
        public static final int STATE_NONE = 0;
        public static final int STATE_CONNECTING = 2;
        public static final int STATE_CONNECTED = 3;

        public static final int MESSAGE_STATE_CHANGE = 1;
        public static final int MESSAGE_DEVICE_NAME = 4;
        public static final int MESSAGE_TOAST = 5;

        // 蓝牙串口服务
        public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

        public final Activity activity;
        public final Handler handler;
        public BluetoothSocket socket;
        public OutputStream outputStream;
        public int state = STATE_NONE;

        public ThermalPrinter(Activity activity, Handler handler) {
            this.activity = activity;
            this.handler = handler;
        }

        public synchronized int getState() {
            return state;
        }

        public synchronized void setState(int state) {
            this.state = state;
            handler.obtainMessage(MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
        }

        /**
         * 在子线程里连接设备，连上后可写
         */
        public synchronized void connect(BluetoothDevice device) {
            close();
            setState(STATE_CONNECTING);
            new Thread(() -> {
                BluetoothSocket newSocket = null;
                try {
                    newSocket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    newSocket.connect();
                    connected(newSocket, device.getName());
                } catch (IOException | SecurityException e) {
                    if (newSocket != null) {
                        try {
                            newSocket.close();
                        } catch (IOException ignored) {
                        }
                    }
                    fail("无法连接设备");
                }
            }).start();
        }

        public synchronized void connected(BluetoothSocket newSocket, String name) throws IOException {
            socket = newSocket;
            outputStream = newSocket.getOutputStream();
            Message msg = handler.obtainMessage(MESSAGE_DEVICE_NAME);
            Bundle bundle = new Bundle();
            bundle.putString("device_name", name);
            msg.setData(bundle);
            handler.sendMessage(msg);
            setState(STATE_CONNECTED);
        }

        public synchronized void fail(String text) {
            close();
            Message msg = handler.obtainMessage(MESSAGE_TOAST);
            Bundle bundle = new Bundle();
            bundle.putString("toast", text);
            msg.setData(bundle);
            handler.sendMessage(msg);
            setState(STATE_NONE);
        }

        public synchronized void close() {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
            socket = null;
            outputStream = null;
            state = STATE_NONE;
        }

        /**
         * 发送字节；断开后丢弃
         */
        public synchronized void write(byte[] bytes) {
            if (state != STATE_CONNECTED || bytes.length == 0) {
                return;
            }
            try {
                outputStream.write(bytes);
                outputStream.flush();
            } catch (IOException e) {
                fail("设备连接已断开");
            }
        }

        /**
         * 字符打印模式（ESC ! n）：0 为标准，8 加粗，16 倍高，32 倍宽
         */
        public void setMode(int mode) {
            write(new byte[]{0x1B, 0x21, (byte) mode});
        }

        /**
         * 打印文字前：左对齐，默认行距
         */
        public void prepareText() {
            write(new byte[]{0x1B, 0x61, 0x00, 0x1B, 0x32});
        }

        /**
         * 打印图片前：居中，行距为 0，使光栅行相连
         */
        public void prepareImage() {
            write(new byte[]{0x1B, 0x61, 0x01, 0x1B, 0x33, 0x00});
        }
    }

    /**
     * 位图转 ESC/POS 光栅位图指令（GS v 0）：每 8 个像素一个字节，深色为 1
     */
    public static final class RasterImageEncoder {

        public static byte[] encode(Bitmap bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int bytesPerRow = (width + 7) / 8;
            ByteArrayOutputStream out = new ByteArrayOutputStream(8 + bytesPerRow * height);
            out.write(0x1D);
            out.write(0x76);
            out.write(0x30);
            out.write(0x00);
            out.write(bytesPerRow & 0xFF);
            out.write((bytesPerRow >> 8) & 0xFF);
            out.write(height & 0xFF);
            out.write((height >> 8) & 0xFF);
            int[] row = new int[width];
            for (int y = 0; y < height; y++) {
                bitmap.getPixels(row, 0, width, 0, y, width, 1);
                for (int b = 0; b < bytesPerRow; b++) {
                    int value = 0;
                    for (int bit = 0; bit < 8; bit++) {
                        int x = b * 8 + bit;
                        if (x < width && isDark(row[x])) {
                            value |= 0x80 >> bit;
                        }
                    }
                    out.write(value);
                }
            }
            return out.toByteArray();
        }

        // 透明按白色处理，亮度低于一半为深色
        private static boolean isDark(int color) {
            if (Color.alpha(color) < 128) {
                return false;
            }
            int luminance = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
            return luminance < 128;
        }
    }
}

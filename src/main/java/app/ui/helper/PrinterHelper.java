/*
 * Prints tickets on a Bluetooth thermal printer. ThermalPrinter opens a serial socket to a chosen
 * device on a background thread, writes ESC/POS command bytes to it and reports progress to a
 * Handler. RasterImageEncoder turns a Bitmap into one raster-image command that can be passed to
 * write. Inside this class the state, socket and stream are read and changed under the printer's
 * lock. A write only has effect after connect has reported STATE_CONNECTED.
 */
package app.ui.helper;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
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
 * 蓝牙热敏票据打印（ESC/POS）
 */
public final class PrinterHelper {

    /**
     * 经蓝牙串口连接打印机并发送数据。状态变化以 what = 1（arg1 为状态）、
     * 设备名以 what = 4（"device_name"）、提示以 what = 5（"toast"）发给 handler
     */
    public static class ThermalPrinter {

        public static final int STATE_NONE = 0;
        public static final int STATE_CONNECTING = 2;
        public static final int STATE_CONNECTED = 3;

        public static final int MESSAGE_STATE_CHANGE = 1;
        public static final int MESSAGE_DEVICE_NAME = 4;
        public static final int MESSAGE_TOAST = 5;

        private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

        private Handler handler;
        private int state = STATE_NONE;
        // 已连接的打印机（测试从其 Robolectric 影子读出打印的字节）
        public BluetoothSocket socket;
        private OutputStream out;

        public ThermalPrinter(Context context, Handler handler) {
            this.handler = handler;
        }

        /**
         * 之后的状态、设备名与提示发给这个 handler
         */
        public synchronized void setHandler(Handler handler) {
            this.handler = handler;
        }

        public synchronized int getState() {
            return state;
        }

        private synchronized void setState(int state) {
            this.state = state;
            // Posts arg1 = new state, arg2 = -1, to whichever handler is set at this moment, so a
            // later setHandler redirects the rest of a connect already running.
            handler.obtainMessage(MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
        }

        public synchronized void connect(BluetoothDevice device) {
            close();
            setState(STATE_CONNECTING);
            new Thread(() -> {
                try {
                    BluetoothSocket s = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    // Blocks until connected or failed, which is why it runs off the caller's
                    // thread.
                    s.connect();
                    // Socket and stream are set together under the lock, so write and close see
                    // both set or both cleared.
                    synchronized (ThermalPrinter.this) {
                        socket = s;
                        out = s.getOutputStream();
                    }
                    // The device name is sent before the connected state, so the handler already
                    // has it when it learns of the connection.
                    send(MESSAGE_DEVICE_NAME, "device_name", device.getName());
                    setState(STATE_CONNECTED);
                } catch (IOException e) {
                    send(MESSAGE_TOAST, "toast", "无法连接设备");
                    setState(STATE_NONE);
                }
            }).start();
        }

        public void write(byte[] data) {
            OutputStream stream;
            synchronized (this) {
                // Bytes written before connecting or after a drop are discarded without any
                // message.
                if (state != STATE_CONNECTED) {
                    return;
                }
                stream = out;
            }
            try {
                stream.write(data);
                stream.flush();
            } catch (IOException e) {
                send(MESSAGE_TOAST, "toast", "设备连接已断开");
                close();
                setState(STATE_NONE);
            }
        }

        /**
         * ESC ! n：打印模式，0 为普通字体
         */
        public void setMode(int mode) {
            write(new byte[]{0x1B, 0x21, (byte) mode});
        }

        /**
         * 初始化打印机并左对齐，准备打印文字
         */
        public void prepareText() {
            write(new byte[]{0x1B, 0x40, 0x1B, 0x61, 0x00});
        }

        /**
         * 居中并把行距设为 0，准备打印图片
         */
        public void prepareImage() {
            write(new byte[]{0x1B, 0x61, 0x01, 0x1B, 0x33, 0x00});
        }

        private void send(int what, String key, String value) {
            Message msg = handler.obtainMessage(what);
            Bundle bundle = new Bundle();
            bundle.putString(key, value);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }

        private synchronized void close() {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException ignored) {
            }
            socket = null;
            out = null;
        }
    }

    /**
     * 把图片转成 GS v 0 光栅位图指令：亮度低于一半的像素打印为黑点
     */
    public static class RasterImageEncoder {

        public static byte[] encode(Bitmap bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Rounds up to whole bytes: a width of 10 gives 2 bytes per row, and the bits for x 10
            // to 15 stay 0, which is white.
            int bytesPerRow = (width + 7) / 8;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            stream.write(0x1D);
            stream.write(0x76);
            stream.write(0x30);
            stream.write(0x00);
            // Width in bytes and height in dots follow as low byte then high byte; for example,
            // height 300 is written as 0x2C, 0x01.
            stream.write(bytesPerRow & 0xFF);
            stream.write((bytesPerRow >> 8) & 0xFF);
            stream.write(height & 0xFF);
            stream.write((height >> 8) & 0xFF);
            for (int y = 0; y < height; y++) {
                for (int xByte = 0; xByte < bytesPerRow; xByte++) {
                    int b = 0;
                    for (int bit = 0; bit < 8; bit++) {
                        int x = xByte * 8 + bit;
                        if (x < width) {
                            int pixel = bitmap.getPixel(x, y);
                            // Weighted brightness from 0 to 255: pure red (255, 0, 0) gives 7650 /
                            // 100 = 76, below 128, so it prints black, while pure yellow gives 226
                            // and stays white.
                            int gray = (Color.red(pixel) * 30 + Color.green(pixel) * 59 + Color.blue(pixel) * 11) / 100;
                            // Pixels at half opacity or less are never printed, whatever their
                            // colour.
                            if (Color.alpha(pixel) > 127 && gray < 128) {
                                // The leftmost pixel of each group of eight goes in the highest
                                // bit.
                                b |= 0x80 >> bit;
                            }
                        }
                    }
                    stream.write(b);
                }
            }
            return stream.toByteArray();
        }
    }
}

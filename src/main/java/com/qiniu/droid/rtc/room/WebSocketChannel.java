/*
 * Wraps an OkHttp WebSocket in a small state machine that runs on one Handler thread: public calls
 * must be made on the handler's looper thread, and OkHttp callbacks post their work back to it
 * before reaching the listener. Messages sent before authorize are queued and flushed in order
 * once authorize moves the state to AUTHORIZED. Errors reach the ChannelListener once until the
 * state leaves ERROR, and only the first close after each connect is reported. disconnectAndWait
 * can block briefly for the server's close, signalled through stateLock.
 */
package com.qiniu.droid.rtc.room;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import android.os.Handler;

import com.qiniu.droid.rtc.support.Logger2;

import java.util.LinkedList;

public class WebSocketChannel extends WebSocketListener {
    /**
     * Thread on which state changes, sends and listener calls are expected to run; checkThread
     * compares against its looper.
     */
    private final Handler handler;
    private ChannelListener listener;
    /**
     * One client per channel, reused when connect is called again after a close.
     */
    private final OkHttpClient client = new OkHttpClient();
    private WebSocket socket;
    private String url;

    // --------
    // ChannelState  WebSocket连接的状态。 枚举变量。
    // new(新建)  connected(已连接) authorized(已授权) closed(已关闭) error(错误)
    // --------
    public enum ChannelState { NEW, CONNECTED, AUTHORIZED, CLOSED, ERROR }
    // --------
    // state 存储当前Channel的状态
    // closeReceived 关闭事件状态
    // pendingMessages 待发数据缓存链表
    // stateLock 用于等待和通知关闭事件的锁
    // --------
    private ChannelState state;
    /**
     * Filled by sendMessage while NEW or CONNECTED and drained in insertion order by authorize.
     */
    private final LinkedList<String> pendingMessages;
    /**
     * Guarded by stateLock; reset by connect and set by the first onClosed, which also lets later
     * close callbacks be ignored.
     */
    private boolean closeReceived;

    private final Object stateLock = new Object();

    /**
     * Starts NEW with an empty queue; nothing is opened until connect.
     */
    public WebSocketChannel(Handler handler, ChannelListener listener) {
        this.handler = handler;
        this.listener =  listener;
        pendingMessages = new LinkedList<String>();
        state =  ChannelState.NEW;
    }

    /**
     * Allowed only from NEW or CLOSED; newWebSocket returns at once, and the state stays as it was
     * until onOpen posts CONNECTED.
     */
    public void connect(String wsUrl, boolean ignoreCertError) {
        //检查是否在 Handler 线程上调用
        checkThread();
        //如果当前的连接状态不是等待连接 和 连接关闭的情况 直接返回。
        if (state != ChannelState.NEW && state != ChannelState.CLOSED ) {
            Logger2.error("WebSocketChannel", "WebSocket is already connected.");
            return;
        }
        this.url = wsUrl;
        synchronized (stateLock) {
            closeReceived = false;
        }
        Logger2.info("WebSocketChannel","Connecting WebSocket");
        try {
            // OkHttp's Request.Builder.url throws IllegalArgumentException for a malformed URL,
            // which is turned into a posted error instead of reaching the caller.
            socket = client.newWebSocket(new Request.Builder().url(url).build(), this);
        } catch (IllegalArgumentException e) {
            reportError("WebSocket connection error: " + e.getMessage());
        }
    }

    public void sendMessage(String message) {
        checkThread();
        switch (state) {
            // Before authorization messages are queued rather than sent, so none goes out ahead of
            // authorize; once ERROR or CLOSED they are logged and dropped.
            case  NEW:
            case  CONNECTED:
                pendingMessages.add(message);
                break;
            case  ERROR:
            case  CLOSED:
                Logger2.error("WebSocketChannel", "WebSocket send() in error or closed. state : " + message);
                break;
            case  AUTHORIZED:
                sendRaw(message);
                break;
        }
    }

    public void disconnect() {
        checkThread();
        Logger2.debug("WebSocketChannel","Disconnect WebSocket. State: " + state);
        // From NEW or CLOSED nothing happens; otherwise code 1000, the WebSocket normal-closure
        // code, is sent and the state becomes CLOSED right away without waiting for onClosed.
        if (state == ChannelState.CONNECTED || state == ChannelState.AUTHORIZED || state == ChannelState.ERROR ) {
            if (socket != null) {
                socket.close(1000, null);
            }
            state =  ChannelState.CLOSED;
        }
        Logger2.debug("WebSocketChannel","Disconnecting WebSocket done.");
    }


    public void disconnectAndWait(String goodbye, boolean wait) {
        checkThread();
        Logger2.debug("WebSocketChannel","Disconnect WebSocket. State: " + state);
        // While AUTHORIZED, sendMessage sends the goodbye straight out; dropping to CONNECTED then
        // lets the next branch close the socket.
        if (state == ChannelState.AUTHORIZED) {
            sendMessage(goodbye);
            state =  ChannelState.CONNECTED;
        }
        if (state == ChannelState.CONNECTED || state == ChannelState.ERROR ) {
            socket.close(1000, null);
            state =  ChannelState.CLOSED;
            if (wait) {
                synchronized (stateLock) {
                    // Each pass waits at most 500 ms and a notify or timeout ends the loop; only
                    // an interrupt retries, so without a close frame the call returns after about
                    // 500 ms.
                    while ( !closeReceived ) {
                        try {
                            stateLock.wait(500);
                        } catch (InterruptedException e) {
                            Logger2.error("WebSocketChannel","Wait error: " + e.toString());
                            continue;
                        }
                        break;
                    }
                }
            }
        }
        Logger2.debug("WebSocketChannel","Disconnecting WebSocket done.");
    }

    /**
     * Safe to call from OkHttp threads because the state change and listener call are posted;
     * while already in ERROR further errors are only logged.
     */
    private void reportError(String errorMsg) {
        Logger2.error("WebSocketChannel", errorMsg);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != ChannelState.ERROR ) {
                    state = ChannelState.ERROR;
                    listener.onError(errorMsg);
                }
            }
        });
    }

    /**
     * Throws IllegalStateException so calls from other threads fail at once instead of racing with
     * the posted callbacks.
     */
    private void checkThread() {
        if ( Thread.currentThread() != handler.getLooper().getThread()) {
            throw new IllegalStateException("WebSocket method is not called on valid thread");
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state == ChannelState.CONNECTED || state == ChannelState.AUTHORIZED ) {
                    listener.onMessage(msg);
                }
            }
        });
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        Logger2.info("WebSocketChannel","WebSocket connection opened");
        handler.post(new Runnable() {
            @Override
            public void run() {
                state =  ChannelState.CONNECTED;
                listener.onConnected();
            }
        });
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        reportError("WebSocket connection error: " + t.getMessage());
    }

    @Override
    public void onClosed(WebSocket webSocket, final int code, final String reason) {
        Logger2.info("WebSocketChannel", "WebSocket connection closed. Code: " + code + ". Reason: " + reason + ". State: " + state);
        synchronized (stateLock) {
            if ( closeReceived ) {
                Logger2.info("WebSocketChannel","WebSocket connection has closed, so discarded it");
                return;
            }
            closeReceived = true;
            stateLock.notify();
        }
        state =  ChannelState.CLOSED;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onClosed(code, reason);
            }
        });
    }

    /**
     * The state is set before flushing, so later sendMessage calls go straight out; the queue is
     * sent in insertion order and then cleared.
     */
    public void authorize() {
        state = ChannelState.AUTHORIZED;
        for (String message : pendingMessages) {
            sendRaw(message);
        }
        pendingMessages.clear();
    }

    /**
     * Sends with no state check or queueing, so it needs a socket already created by connect.
     */
    public void sendRaw(String message) {
        socket.send(message);
    }

    public ChannelState getState() { return state; }
}

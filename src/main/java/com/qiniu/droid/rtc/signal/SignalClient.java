/*
 * Runs a signaling client over a WebSocket channel, posting most public calls and all channel
 * callbacks onto one HandlerThread so that connection state, the channel and the RequestDispatcher
 * change in a single order. setUserId stores a token, and connectInternal then decodes the token's
 * middle dot-separated segment as JSON to find the signaling URL and opens the channel. Outgoing
 * requests are registered with the dispatcher for timeouts and written as "type=json". Incoming
 * text is split at the first '=' into a SignalType and a JSON body; pings get a pong, and other
 * messages go to the dispatcher. The closed and reconnectEnabled flags decide whether a socket
 * close leads to a delayed reconnect or to an onDisconnected report.
 */
package com.qiniu.droid.rtc.signal;

import android.os.Handler;
import android.os.HandlerThread;

import com.qiniu.droid.rtc.engine.RtcError;
import com.qiniu.droid.rtc.engine.ErrorListener;
import com.qiniu.droid.rtc.qos.LogReportHelper;
import com.qiniu.droid.rtc.room.ChannelListener;
import com.qiniu.droid.rtc.room.WebSocketChannel;
import com.qiniu.droid.rtc.support.DeviceInfoUtil;
import com.qiniu.droid.rtc.support.JsonUtil;
import com.qiniu.droid.rtc.support.Logger2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves both as the listener the WebSocketChannel reports to and as the SignalApi given to
 * callers, while callback receives connection events and errors.
 */
public class SignalClient implements ChannelListener, SignalApi {
    private static final String TAG = "RTCSignalClient";
    /**
     * When true, message bodies are added to the send and receive log lines; LOG_HEARTBEAT false
     * keeps ping and pong traffic out of the log.
     */
    private static final Boolean LOG_SEND_PAYLOAD = true;
    private static final Boolean LOG_RECEIVE_PAYLOAD = LOG_SEND_PAYLOAD;
    private static final Boolean LOG_HEARTBEAT = false;

    /**
     * Bound to the dedicated HandlerThread started in the constructor; destroy quits its looper,
     * after which posted work no longer runs.
     */
    private final Handler handler;

    private final ConnectionListener callback;
    /**
     * Holds the value passed to setUserId, which parseAccessToken splits and decodes.
     */
    private String accessToken;
    private String signalingUrl;
    private volatile boolean reconnectEnabled; // whether onDisconnected is reported after a requested close
    private volatile boolean closed; // true once the connection has been closed

    /**
     * Created lazily by establishConnection and then reused for every later connect and reconnect;
     * it stays null in mock mode because no connection is opened.
     */
    private WebSocketChannel webSocketChannel;
    private final RequestDispatcher dispatcher;

    // for mock test
    private boolean mockTest = false;
    /**
     * Types in this set are neither written to the channel nor dispatched; a received message of
     * such a type is stored by type, and a later one replaces the earlier.
     */
    private Set<SignalType> mockTimeoutTypes = new HashSet<>();
    private Map<SignalType, String> mockTimeoutMessages = new HashMap<>();


    public SignalClient(ConnectionListener callback) {
        this(false, callback);
    }

    /**
     * With mockTest true, connectInternal skips opening a socket and the send paths go ahead
     * without a channel.
     */
    public SignalClient(boolean mockTest, ConnectionListener callback) {
        this.mockTest = mockTest;
        this.callback = callback;
        HandlerThread handlerThread = new HandlerThread("RTCSignalClient");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        // dispatch receive messages
        dispatcher = new RequestDispatcher(callback);

        closed = false;
        reconnectEnabled = true;
    }

    /**
     * Always connects with the continue flag false, whereas reconnectNow passes true when the
     * close code was 8.
     */
    private void establishConnection() {
        Logger2.info(TAG, "establishConnection()");
        if (webSocketChannel == null) {
            webSocketChannel = new WebSocketChannel(handler, this);
        }
        webSocketChannel.connect(signalingUrl, false);
    }

    @Override
    public void close() {
        // Delegates to setReconnecting(true), which blocks until the close has run; passing true
        // means the later onClosed is reported through onDisconnected.
        setReconnecting(true);
    }

    // Note! This function should be called on "handler" thread.
    private void closeConnectionInternal() {
        Logger2.info(TAG, "closeConnectionInternal closed " + closed + " channel " + webSocketChannel);
        if (closed) {
            return;
        }
        closed = true;

        if (webSocketChannel == null) {
            return;
        }
        // send the disconnect msg before the channel goes down.
        JSONObject jsonObject = new JSONObject();
        JsonUtil.put(jsonObject, "code", 0);
        JsonUtil.put(jsonObject, "error", "0");
        String message = buildRawMessage(SignalType.DISCONNECT.getValue(), jsonObject);
        webSocketChannel.disconnectAndWait(message, false);
    }

    // Note! This function should be called on "handler" thread.
    private void disconnectInternal(CountDownLatch countDownLatch) {
        closeConnectionInternal();
        countDownLatch.countDown();
    }

    @Override
    public void setReconnecting(boolean reconnecting) {
        if (closed) {
            return;
        }
        reconnectEnabled = reconnecting;
        Logger2.info(TAG, "disconnect()");
        // synchronize close
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> disconnectInternal(countDownLatch));
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    // true when the channel is open and authorized
    @Override
    public boolean isReconnecting() {
        if (closed) {
            return false;
        }
        return webSocketChannel != null && webSocketChannel.getState() == WebSocketChannel.ChannelState.AUTHORIZED;
    }

    @Override
    public void setUserId(String userId) {
        Logger2.info(TAG, "connect()");
        this.accessToken = userId;
        closed = false;
        reconnectEnabled = true;
        handler.post(this::connectInternal);
    }

    // Note! This function should be called on "handler" thread.
    private void connectInternal() {
        RtcError res = parseAccessToken();
        if (res.getCode() != 0) {
            notifyCallbackResult(res);
            return;
        }
        Logger2.info(TAG, "connect to vdn : " + signalingUrl);
        if (!mockTest) {
            establishConnection();
        } else {
            Logger2.info(TAG, "skip connection for mock test!");
        }
    }

    /**
     * close blocks until the channel is shut down, then the looper is quit so queued or later
     * posts never run, and only then is the dispatcher stopped.
     */
    public void destroy() {
        Logger2.info(TAG, "destroy()");
        close();
        handler.getLooper().quit();
        dispatcher.stop();
    }

    /**
     * The token must split into exactly three dot-separated parts, and only the middle one is
     * base64-decoded and parsed as JSON. For example, "a.b." splits into ["a","b"] because
     * trailing empty strings are dropped, so it is rejected. Every failure returns code 20110 with
     * a message, and success returns code 0.
     */
    private RtcError parseAccessToken() {
        if (accessToken == null) {
            String msg = "parseAccessToken error: accessToken is null!";
            Logger2.error(TAG, msg);
            return new RtcError(20110, msg);
        }
        String[] parts = accessToken.split("\\.");
        if (parts.length != 3) {
            String msg = "parseAccessToken error: accessToken does not match the rules that have been agreed!";
            Logger2.error(TAG, msg);
            return new RtcError(20110, msg);
        }
        String temp = DeviceInfoUtil.base64Decode(parts[1]);
        if (temp == null) {
            String msg = "parseAccessToken error: accessToken contain illegal characters!";
            Logger2.error(TAG, msg);
            return new RtcError(20110, msg);
        }

        try {
            JSONObject object = new JSONObject(temp);
            signalingUrl = object.optString("signalingurl2");
        } catch (JSONException exception) {
            String msg = "parseAccessToken error: " + exception.getMessage();
            Logger2.error(TAG, msg);
            return new RtcError(20110, msg);
        }
        return new RtcError(0, null);
    }

    @Override
    public void sendRequest(SignalType type, JSONObject object, RpcCallback requestCallback) {
        // Default request timeout is 5000 ms.
        sendRequestWithTimeout(type, object, requestCallback, 5000L);
    }

    @Override
    public void sendRequestWithTimeout(SignalType type, JSONObject object, RpcCallback requestCallback, long timeout) {
        if (closed) {
            Logger2.info(TAG, "websocket closed, skip send message " + type.getValue());
            return;
        }
        handler.post(() -> postSendMessage(type, object, requestCallback, timeout));
    }

    // Note! This function should be called on "handler" thread.
    private void postSendMessage(SignalType type, JSONObject object, RpcCallback requestCallback, long timeout) {
        sendMessageInternal(type, object, requestCallback, timeout);
    }

    @Override
    public void dispatchMessage(SignalType type, JSONObject object) {
        if (closed) {
            Logger2.info(TAG, "websocket closed, skip send message " + type.getValue());
            return;
        }
        handler.post(() -> postSendNotify(type, object));
    }

    // Note! This function should be called on "handler" thread.
    private void postSendNotify(SignalType type, JSONObject object) {
        sendNotifyInternal(type, object);
    }

    @Override
    public void addListener(Set<SignalType> types, NotifyListener listener) {
        handler.post(() -> addListenerInternal(types, listener));
    }

    // Note! This function should be called on "handler" thread.
    private void addListenerInternal(Set types, NotifyListener listener) {
        dispatcher.addListener(types, listener);
    }

    @Override
    public void removeListener(NotifyListener listener) {
        handler.post(() -> removeListenerInternal(listener));
    }

    // Note! This function should be called on "handler" thread.
    private void removeListenerInternal(NotifyListener listener) {
        dispatcher.removeListener(listener);
    }

    // Channel Listener
    @Override
    public void onMessage(final String msg) {
        handler.post(() -> onVdnMessage(msg));
    }

    // Note! This function should be called on "handler" thread.
    private void onVdnMessage(String msg) {
        processMessage(msg);
    }

    @Override
    public void onConnected() {
        Logger2.info(TAG, "WebSocket open");
        handler.post(this::onChannelOpened);
    }

    // Note! This function should be called on "handler" thread.
    private void onChannelOpened() {
        if (callback != null) {
            callback.onConnected();
        }
    }

    @Override
    public void onClosed(final int code, final String reason) {
        Logger2.debug(TAG, "WebSocket closed, code: " + code + " ,reason: " + reason);
        handler.post(() -> onWebSocketClosed(code, reason));
    }

    // Note! This function should be called on "handler" thread.
    private void onWebSocketClosed(int code, String reason) {
        // clear pending request timeouts.
        dispatcher.clearTimeouts();
        if (!closed) {   // close by network error.
            scheduleReconnect(code, reason);
        } else if (reconnectEnabled) {  // manual close by user.
            if (callback != null) {
                callback.onDisconnected(code, reason);
            }
        }
    }

    @Override
    public void onError(final String errorMsg) {
        Logger2.error(TAG, "WebSocket error： " + errorMsg);
        handler.post(() -> onWebSocketError(errorMsg));
    }

    // Note! This function should be called on "handler" thread.
    private void onWebSocketError(String msg) {
        notifyCallbackResult(new RtcError(20100, "WebSocket error: " + msg));
        LogReportHelper.getInstance().reportWebsocketError(msg);
    }

    // API END ***

    // true when the channel is open but not yet authorized
    private boolean isConnected() {
        if (closed) {
            return false;
        }
        return webSocketChannel != null && (webSocketChannel.getState() == WebSocketChannel.ChannelState.CONNECTED);
    }

    /**
     * isContinueReconnect is only logged here, and reconnectNow recomputes it from code. The 1000
     * ms delayed task is dropped if setReconnecting clears the handler first.
     */
    private void scheduleReconnect(int code, String reason) {
        boolean isContinueReconnect = (code == 8);
        Logger2.info(TAG, "scheduleAutoReConnecting(), skip verification " + isContinueReconnect);
        handler.postDelayed(() -> reconnectNow(code, reason), 1000);
    }

    // Note! This function should be called on "handler" thread.
    private void reconnectNow(int code, String reason) {
        if (closed) {
            return;
        }

        if (this.isConnected()) {
            return;
        }

        boolean isContinueReconnect = (code == 8);
        if (webSocketChannel != null) {
            webSocketChannel.connect(signalingUrl, isContinueReconnect);
        } else {
            Logger2.debug(TAG, "auto reconnect error. expect happened in MockTest, if not, please check!!!");
        }

        if (callback != null && !isContinueReconnect) {
            callback.onError(code, reason);
        }
    }

    /**
     * Note! This function should be called on "handler" thread.
     * Sends a signaling message with timeout.
     */
    private void sendMessageInternal(SignalType type, JSONObject contentMsg, RpcCallback requestCallback, long timeout) {
        if (closed) {
            Logger2.error(TAG, "sendMessage, Error: Closed!");
            return;
        }
        if (!mockTest && webSocketChannel == null) {
            Logger2.error(TAG, "sendMessage, Error: WebSocket is null!");
            return;
        }

        dispatcher.sendRequestWithTimeout(type, contentMsg, requestCallback, timeout);

        String msg = buildRawMessage(type.getValue(), contentMsg);
        sendRaw(type, msg);
    }

    /**
     * Note! This function should be called on "handler" thread.
     * Sends a signaling message without timeout.
     */
    private void sendNotifyInternal(SignalType type, JSONObject contentMsg) {
        if (closed) {
            Logger2.error(TAG, "sendNotify, Error: Closed!");
            return;
        }
        if (!mockTest && webSocketChannel == null) {
            Logger2.error(TAG, "sendNotify, Error: WebSocket is null!");
            return;
        }

        String msg = buildRawMessage(type.getValue(), contentMsg);
        sendRaw(type, msg);
    }

    /**
     * Splits at the first '=', so "X={"code":0}" gives type "X" and body {"code":0}. An index of
     * -1 (no '=') or 0 (empty type) is rejected. Unknown types are dropped, and the body must be a
     * JSON object or the message is logged and lost.
     */
    private void processMessage(String msg) {
        int index = msg.indexOf("=");
        if (index <= 0) {
            Logger2.error(TAG, "vdn msg is error!");
            return;
        }
        String msgType = msg.substring(0, index);
        String realMsg = msg.substring(index + 1);
        SignalType type = SignalType.fromValue(msgType);
        if (type == null) {
            Logger2.warn(TAG, "unknown msg type: " + msgType);
            return;
        }

        // log the msg; qos and heartbeat msg are not logged.
        if (type != SignalType.SEND_QOS_MESSAGE_RES && type != SignalType.ON_QOS_MESSAGE
                && !(type == SignalType.PING && !LOG_HEARTBEAT)) {
            Logger2.info(TAG, "WSS->C: msg type = " + msgType + (LOG_RECEIVE_PAYLOAD ? (", value = " + realMsg) : ""));
        }

        // Send pong to vdn if "ping" is received.
        if (type == SignalType.PING) {
            sendPong();
            return;
        }

        if (mockTimeoutTypes.contains(type)) {
            Logger2.debug(TAG, "skip for timeOutMock test. only happen in unit test. " + type.getValue());
            mockTimeoutMessages.put(type, msg);
            return;
        }

        try {
            JSONObject info = new JSONObject(realMsg);
            // optInt yields 0 when "code" is missing, so an AUTH_RES without a code counts as
            // success.
            int errorCode = info.optInt("code");

            // vdn auth result process.
            if (type == SignalType.AUTH_RES) {
                if (errorCode == 0) {
                    if (webSocketChannel != null) {
                        // Moves the channel to AUTHORIZED, the state isReconnecting reports as
                        // true.
                        webSocketChannel.authorize();
                    }
                }
            } else if (type == SignalType.DISCONNECT && errorCode != 0) {
                // A DISCONNECT with a nonzero code closes the connection locally, and the message
                // still reaches the dispatcher afterwards.
                onRemoveCloseInternal();
            }

            dispatcher.dispatchMessage(type, info);
        } catch (JSONException ex) {
            Logger2.error(TAG, "processMessage error: " + ex.getMessage());
        }
    }

    // Note! This function should be called on "handler" thread.
    private void sendPong() {
        dispatchMessage(SignalType.PONG, new JSONObject());
    }

    // Note! This function should be called on "handler" thread.
    private void onRemoveCloseInternal() {
        Logger2.info(TAG, "onRemoveCloseInternal()");
        if (closed) {
            return;
        }
        closed = true;

        if (webSocketChannel == null) {
            return;
        }
        webSocketChannel.disconnect();
    }

    /**
     * Helper functions.
     */
    private void sendRaw(SignalType type, String message) {
        if (mockTimeoutTypes.contains(type)) {
            Logger2.debug(TAG, "skip for timeOutMock test. only happen in unit test. " + type.getValue());
            return;
        }

        // log the msg; qos and heartbeat msg are not logged.
        if (type != SignalType.SEND_QOS_MESSAGE && !(type == SignalType.PONG && !LOG_HEARTBEAT)) {
            Logger2.info(TAG, "C->WSS: " + type.getValue() + (LOG_SEND_PAYLOAD ? (", msg: " + message) : ""));
        }

        if (webSocketChannel != null) {
            if (type == SignalType.AUTH) {
                webSocketChannel.sendRaw(message);
            } else {
                webSocketChannel.sendMessage(message);
            }
        } else {
            Logger2.error(TAG, "send msg without webSocketChannel ready. only happen in unit test.");
        }
    }

    /**
     * Produces the "type=json" form that processMessage splits at the first '='.
     */
    private String buildRawMessage(String type, JSONObject msg) {
        return type + "=" + msg.toString();
    }

    /**
     * The assignment requires ConnectionListener to be an ErrorListener; a null callback just
     * drops the error.
     */
    private void notifyCallbackResult(RtcError result) {
        ErrorListener errorListener = callback;
        if (errorListener != null) {
            errorListener.onError(result);
        }
    }
}

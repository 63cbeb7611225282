/*
 * Matches signalling replies to outstanding requests by their rpcid and enforces a timeout for
 * each request on a private background thread. sendRequestWithTimeout registers a request and
 * schedules its TimeoutTask. dispatchMessage then takes one of three paths: it cancels that task
 * and reports the reply, reports a late reply for a request that already timed out, or hands
 * unmatched messages to listeners registered for the message type. Both request maps are guarded
 * by the dispatcher's monitor, which the timeout task also takes.
 */
package com.qiniu.droid.rtc.signal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.qiniu.droid.rtc.engine.RtcError;
import com.qiniu.droid.rtc.support.DeviceInfoUtil;
import com.qiniu.droid.rtc.support.JsonUtil;
import com.qiniu.droid.rtc.support.Logger2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class RequestDispatcher {
    private static final String TAG = "RTCSignalClient-MP";

    private final ConnectionListener connectionListener;
    /**
     * Requests awaiting a reply, keyed by rpcid; an entry leaves when its reply arrives, when its
     * timeout fires, or when clearTimeouts runs.
     */
    private Map<String, TimeoutTask> pendingRequests = new HashMap<>();
    // requests whose timeout already fired; a late response is still delivered via onError
    private Map<String, TimeoutTask> timedOutRequests = new HashMap<>();
    /**
     * Listeners for each message type, consulted only for messages whose rpcid matches no tracked
     * request.
     */
    private Map<SignalType, ListenerSet> listeners = new HashMap<>();
    private Handler handler;

    /**
     * Timeout tasks run on the HandlerThread started here, so callbacks fired by a timeout arrive
     * on that thread rather than the caller's.
     */
    public RequestDispatcher(ConnectionListener listener) {
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        connectionListener = listener;
    }

    /**
     * Only registers the request and does not transmit it. The TimeoutTask may write a generated
     * rpcid into request, so the request should be sent after this call for its reply to match.
     * timeout is in milliseconds. Posting before the put is harmless because run() needs this same
     * monitor.
     */
    public synchronized void sendRequestWithTimeout(SignalType type, final JSONObject request, final RpcCallback callback, long timeout) {
        TimeoutTask timeoutTask = new TimeoutTask(type, request, callback);
        handler.postDelayed(timeoutTask, timeout);
        pendingRequests.put(timeoutTask.getRpcId(), timeoutTask);
    }

    /**
     * Quitting the looper drops any timeouts still queued, so none fire afterwards.
     */
    public void stop() {
        Looper looper = handler.getLooper();
        looper.quit();
    }

    /**
     * Callbacks run while this monitor is held, so a timeout cannot fire for the same request
     * while its reply is being delivered.
     */
    public synchronized void dispatchMessage(SignalType type, JSONObject resp) {
        String rpcId = resp.optString("rpcid");
        // Example: a reply carrying rpcid android-7 that is still pending cancels its timeout and
        // goes to onResponse; optInt and optString give code 0 and an empty message when those
        // fields are absent.
        if (!TextUtils.isEmpty(rpcId) && pendingRequests.containsKey(rpcId)) {
            TimeoutTask task = pendingRequests.get(rpcId);
            handler.removeCallbacks(task);
            pendingRequests.remove(rpcId);

            int code = resp.optInt("code");
            String errorMsg = resp.optString("error");
            RtcError error = new RtcError(code, errorMsg);
            task.callback.onResponse(task.getType(), error, resp);
        } else if (!TextUtils.isEmpty(rpcId) && timedOutRequests.containsKey(rpcId)) {
            // A reply whose request already timed out is removed here and reported through
            // onError, so it is delivered at most once.
            TimeoutTask task = timedOutRequests.get(rpcId);
            timedOutRequests.remove(rpcId);

            int code = resp.optInt("code");
            String errorMsg = resp.optString("error");
            RtcError error = new RtcError(code, errorMsg);
            task.callback.onError(task.getType(), error, resp);
        } else if (listeners.containsKey(type)) {
            // Messages without a tracked rpcid go to every listener for the type; if that set has
            // been emptied, nothing is called and nothing is logged.
            Set<NotifyListener> notifyListeners = listeners.get(type);
            for (NotifyListener listener : notifyListeners) {
                listener.onNotify(type, resp);
            }
        } else {
            Logger2.warning(TAG, "no message handler.");
        }
    }

    /**
     * Sets are created on first use; adding the same listener twice has no effect because the set
     * is a HashSet.
     */
    public void addListener(Set<SignalType> types, NotifyListener listener) {
        for (SignalType type : types) {
            ListenerSet listenerSet = listeners.get(type);
            if (listenerSet == null) {
                listenerSet = new ListenerSet();
                listeners.put(type, listenerSet);
            }
            listenerSet.add(listener);
        }
    }

    /**
     * Removes the listener from every type; sets left empty stay in the map.
     */
    public void removeListener(NotifyListener listener) {
        for (Set<NotifyListener> listenerSet : listeners.values()) {
            listenerSet.remove(listener);
        }
    }

    /**
     * Only pending requests are cancelled. timedOutRequests is left alone, so late replies to
     * those still reach onError, while replies to the cleared requests fall through to listener
     * routing.
     */
    public synchronized void clearTimeouts() {
        Logger2.info(TAG, "clearTimeoutChecker()");
        for (TimeoutTask timeoutChecker : pendingRequests.values()) {
            handler.removeCallbacks(timeoutChecker);
        }
        pendingRequests.clear();
    }

    public static class ListenerSet extends HashSet<NotifyListener> {
        private ListenerSet() {}
    }

    /**
     * Non-static so that run() can reach the dispatcher's maps and lock.
     */
    public class TimeoutTask implements Runnable {
        private String rpcId;
        private SignalType type;
        private JSONObject request;
        private RpcCallback callback;

        public TimeoutTask(SignalType type, JSONObject request, RpcCallback callback) {
            rpcId = request.optString("rpcid");
            this.type = type;
            this.request = request;
            this.callback = callback;
            // With no rpcid present, one is generated, such as android-123, and written back into
            // the request JSON so the sent request carries the id this task is keyed by.
            if (TextUtils.isEmpty(rpcId)) {
                rpcId = "android-" + DeviceInfoUtil.randomPositiveLong();
                JsonUtil.put(this.request, "rpcid", rpcId);
            }
        }

        public String getRpcId() {
            return rpcId;
        }

        public SignalType getType() {
            return type;
        }

        @Override
        public void run() {
            synchronized (RequestDispatcher.this) {
                // A null result means the reply already arrived, or clearTimeouts ran after this
                // task was dequeued, so nothing is reported.
                TimeoutTask task = pendingRequests.remove(rpcId);
                if (task != null) {
                    timedOutRequests.put(rpcId, task);
                } else {
                    Logger2.warning(TAG, "Response map does not contain " + rpcId);
                    return;
                }

                String errorMsg = "signal " + type.getValue() + " timeout";
                Logger2.info(TAG, errorMsg);

                // For AUTH the message reads "signal auth timeout"; the callback receives a null
                // response object.
                RtcError error = new RtcError(21004, errorMsg);
                if (callback != null) {
                    callback.onResponse(type, error, null);
                }
            }
        }

    }
}

// Stand-in for the WebRTC native media engine (org.webrtc): network monitor: reads the connection type from ConnectivityManager
package org.webrtc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkMonitor {
    public interface NetworkObserver {
        void onConnectionTypeChanged(NetworkMonitorAutoDetect.ConnectionType connectionType);
    }

    private static final NetworkMonitor INSTANCE = new NetworkMonitor();
    private final CopyOnWriteArrayList<NetworkObserver> observers = new CopyOnWriteArrayList<>();
    private NetworkMonitorAutoDetect.ConnectionType currentType = NetworkMonitorAutoDetect.ConnectionType.CONNECTION_UNKNOWN;
    private int monitors;

    public static NetworkMonitor getInstance() { return INSTANCE; }

    public void addObserver(NetworkObserver observer) { observers.addIfAbsent(observer); }

    public void removeObserver(NetworkObserver observer) { observers.remove(observer); }

    /**
     * Reads the active network once per call and notifies only when the type differs from the last
     * read, so later changes go unreported until the next call, whereas the library keeps watching
     * and reports each change; mobile networks all map to unknown cellular instead of a 2G to 5G
     * generation.
     */
    public synchronized void startMonitoring(Context context) {
        monitors++;
        NetworkMonitorAutoDetect.ConnectionType type = NetworkMonitorAutoDetect.ConnectionType.CONNECTION_NONE;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        if (info != null && info.isConnected()) {
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI: type = NetworkMonitorAutoDetect.ConnectionType.CONNECTION_WIFI; break;
                case ConnectivityManager.TYPE_ETHERNET: type = NetworkMonitorAutoDetect.ConnectionType.CONNECTION_ETHERNET; break;
                case ConnectivityManager.TYPE_MOBILE: type = NetworkMonitorAutoDetect.ConnectionType.CONNECTION_UNKNOWN_CELLULAR; break;
                default: type = NetworkMonitorAutoDetect.ConnectionType.CONNECTION_UNKNOWN;
            }
        }
        if (type != currentType) {
            currentType = type;
            for (NetworkObserver observer : observers) observer.onConnectionTypeChanged(type);
        }
    }

    public synchronized void stopMonitoring() { if (monitors > 0) monitors--; }

    public NetworkMonitorAutoDetect.ConnectionType getCurrentConnectionType() { return currentType; }
}

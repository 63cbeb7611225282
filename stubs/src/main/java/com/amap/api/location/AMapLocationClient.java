// Stand-in for AMap location's AMapLocationClient (network/GPS positioning through AMap's servers): no positioning here;
// the client reports the place a test or the start command set with setDeviceLocation(city, adCode), on the main thread,
// once per start (or error 12 without a location permission, 13 when no place is set).
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static String deviceCity;
    private static String deviceAdCode;

    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Test / start hook: where the device is; null clears it. */
    public static synchronized void setDeviceLocation(String city, String adCode) {
        deviceCity = city;
        deviceAdCode = adCode;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void onDestroy() {
        listener = null;
    }

    public void startLocation() {
        final AMapLocation location;
        synchronized (AMapLocationClient.class) {
            if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                location = new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限", "", "");
            } else if (deviceCity == null) {
                location = new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位失败，无可用的定位信息", "", "");
            } else {
                location = new AMapLocation(AMapLocation.LOCATION_SUCCESS, "success", deviceCity, deviceAdCode);
            }
        }
        final AMapLocationListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onLocationChanged(location));
        }
    }
}

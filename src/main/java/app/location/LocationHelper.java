/*
 * Static helpers that check the location permission, check the system location switch, and start
 * an AMap location request. The two checks are independent of startLocation and are not called by
 * it. When no client is passed, startLocation builds a single-shot, high-accuracy client. That
 * client forwards its one result to the given listener and then destroys itself.
 */
package app.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationHelper {

    /**
     * Only ACCESS_COARSE_LOCATION is checked, not the fine-location permission.
     */
    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 系统定位开关：GPS 或网络定位任一打开即可
     */
    public static boolean isLocationEnabled(Context context) {
        // Returns false when the service lookup yields null, before any provider is queried.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Reassigning client and option only changes the local parameters, so a client created here is
     * never handed back to the caller. A non-null client is started with whatever option and
     * listener it already has, and the option and listener arguments are then unused.
     */
    public static void startLocation(AMapLocationClient client, AMapLocationClientOption option,
                                     AMapLocationListener listener, Context context) {
        if (client == null){
            // Held in a final local because the parameter client is reassigned and so cannot be
            // captured by the anonymous listener, which must destroy this exact client.
            final AMapLocationClient created = new AMapLocationClient(context);
            client = created;
            option = new AMapLocationClientOption();
            //设置定位回调监听
            client.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    // A null listener is allowed; the fix is then dropped, but the client is still
                    // destroyed.
                    if (listener != null) {
                        listener.onLocationChanged(location);
                    }
                    // Destroying after the first callback means each call with a null client
                    // creates a fresh client that serves one result only.
                    created.onDestroy();
                }
            });
            //设置为单次定位
            option.setOnceLocation(true);
            // With once mode set, the listener above fires for one fix per start, which is why it
            // can destroy the client right after.
            option.setOnceLocationLatest(true);
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            //给定位客户端对象设置定位参数
            client.setLocationOption(option);
        }
        //启动定位
        client.startLocation();
    }
}

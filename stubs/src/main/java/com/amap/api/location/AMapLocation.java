// Stand-in for AMap location's AMapLocation: one fix (city and its area code), or an error code with its text.
package com.amap.api.location;

/**
 * Unlike the SDK's class, which extends android.location.Location, this one holds only city, area
 * code and error.
 */
public class AMapLocation {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 13;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private final int errorCode;
    private final String errorInfo;
    private final String city;
    private final String adCode;

    public AMapLocation(int errorCode, String errorInfo, String city, String adCode) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.city = city;
        this.adCode = adCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }

    @Override
    public String toString() {
        return "city=" + city + "#adCode=" + adCode + "#errorCode=" + errorCode + "#errorInfo=" + errorInfo;
    }
}

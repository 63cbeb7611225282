// Stand-in for Huawei ScanKit's HmsScanBase: one decoded code.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    private final String originalValue;

    public HmsScanBase(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}

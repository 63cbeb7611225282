// Replaces the RTC SDK's public API type QNNetworkGrade (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public enum QNNetworkGrade {
    INVALID(0), EXCELLENT(1), GOOD(2), FAIR(3), POOR(4);

    private final int value;

    QNNetworkGrade(int value) { this.value = value; }

    /** the number the signalling uses */
    public int getValue() { return value; }

    public static QNNetworkGrade valueOf(int value) {
        for (QNNetworkGrade grade : values()) {
            if (grade.value == value) return grade;
        }
        return INVALID;
    }
}

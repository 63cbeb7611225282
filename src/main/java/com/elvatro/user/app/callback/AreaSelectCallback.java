/*
 * Single-method interface, so callers can pass a lambda.
 */
package com.elvatro.user.app.callback;

/**
 * 区县选择结果：position 为所选下标，cancelled 为用户取消
 */
public interface AreaSelectCallback {
    void onAreaSelect(int position, boolean cancelled);
}

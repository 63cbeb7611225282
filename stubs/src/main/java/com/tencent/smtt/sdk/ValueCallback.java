// Stand-in for Tencent X5's ValueCallback: receives a value later (e.g. the files picked for a page).
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}

/*
 * Copies two entries out of the raw result map at construction and then only exposes them.
 */
package com.elvatro.user.app.bean;

import java.util.Map;

/**
 * 支付宝支付结果, 由支付回调的结果表 (resultStatus, result) 构造
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null; a map missing either key also yields null for that
        // field.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}

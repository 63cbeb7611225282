/*
 * Request parameter map with chained add calls and a pruning step that drops null and blank values
 * before the map is submitted.
 */
package com.callezo.framework.api;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 请求参数，直接作为 Retrofit 的 @FieldMap 提交
 */
public class Params extends HashMap<String, Object> {

    public static Params newParams() {
        return new Params();
    }

    public Params add(String key, Object value) {
        put(key, value);
        return this;
    }

    //去掉值为空的参数，空值不提交
    public Params removeNullEntry() {
        Iterator<Map.Entry<String, Object>> iterator = entrySet().iterator();
        while (iterator.hasNext()) {
            Object value = iterator.next().getValue();
            // The test runs on toString(), so "" is removed while 0 or false stay; removal goes
            // through the iterator to avoid a ConcurrentModificationException.
            if (value == null || TextUtils.isEmpty(value.toString())) {
                iterator.remove();
            }
        }
        return this;
    }
}

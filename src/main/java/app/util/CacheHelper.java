/*
 * Two-level cache: a static HashMap sits in front of Hawk's persistent store, and initCache must
 * run before any put or get. A write reaches the map only after Hawk accepts it, a read tries the
 * map before Hawk, and a value found only in Hawk is not copied back into the map.
 */
package app.util;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.LogInterceptor;
import com.orhanobut.hawk.NoEncryption;

import java.util.HashMap;

/**
 * 使用内存和缓存库双重缓存
 */
public class CacheHelper {

    public static HashMap<String, Object> cacheMap = new HashMap<String, Object>();

    //初始化缓存
    public static void initCache(Application application) {
        // Values are stored unencrypted, and Hawk's log output goes to LogUtils at error level.
        Hawk.init(application).setEncryption(new NoEncryption())
                .setLogInterceptor(new LogInterceptor() {
                    @Override
                    public void onLog(String s) {
                        LogUtils.e(s);
                    }
                })
                .build();
    }

    //存储数据
    public synchronized static void putCache(String key, Object data) {
        if (Hawk.put(key, data)) {
            cacheMap.put(key, data);
        }
    }

    //获取数据
    public synchronized static <T> T getCached(String key) {

        Object obj = cacheMap.get(key);
        if (obj != null) {
            // The cast is unchecked; a wrong T fails with ClassCastException where the caller uses
            // the result.
            return (T) obj;
        }
        return Hawk.get(key);
    }

    public static void clearCache(){
        Hawk.deleteAll();
        if(cacheMap != null)
            cacheMap.clear();
    }
}

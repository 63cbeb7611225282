package app.util;

import android.app.Application;

import e.e.a.a.h_2;
import e.w.a.g_2;
import e.w.a.m;
import e.w.a.n;

import java.util.HashMap;

/**
 * 使用内存和缓存库双重缓存
 */
public class CacheHelper {

    public static HashMap<String, Object> cacheMap = new HashMap<String, Object>();

    //初始化缓存
    public static void initCache(Application application) {
        g_2.d(application).h(new n())
                .i(new m() {
                    @Override
                    public void a(String s) {
                        h_2.G(s);
                    }
                })
                .a();
    }

    //存储数据
    public synchronized static void putCache(String key, Object data) {
        if (g_2.e(key, data)) {
            cacheMap.put(key, data);
        }
    }

    //获取数据
    public synchronized static <T> T getCached(String key) {

        Object obj = cacheMap.get(key);
        if (obj != null) {
            return (T) obj;
        }
        return g_2.c(key);
    }

    public static void clearCache(){
        g_2.b();
        if(cacheMap != null)
            cacheMap.clear();
    }
}

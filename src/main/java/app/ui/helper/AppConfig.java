/*
 * Holds app-wide mutable static settings: server endpoints, an app key, a shared province list, a
 * debug flag and a page size kept as text.
 */
package app.ui.helper;

import com.elvatro.user.app.bean.ProvinceChooseBean;

import java.util.ArrayList;
import java.util.List;

public class AppConfig {
    public static String baseUrl="http://api.service.example/";
    public static String fallbackBaseUrl="http://api.service.example/";
    public static String socketUrl="ws://203.0.113.10:9090";
    public static String homeUrl="http://api.service.example/index.php?type=1";
    public static String listUrl="http://api.service.example/index.php?type=2";
    public static String appKey="YOUR_APP_KEY";
    /**
     * provinceList is one shared instance that starts empty, so every reader and writer sees the
     * same list.
     */
    public static List<ProvinceChooseBean> provinceList=new ArrayList<>();
    public static boolean debugEnabled=true;
    public static String pageSize="10";
}

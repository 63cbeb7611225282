/*
 * Holds app-wide static data: drawable id arrays, fixed label and sample text arrays, and mutable
 * shared state for the current city, location, selected city and area, and the city history.
 * Several arrays are index-aligned in pairs, so one index picks an icon and its label. The save
 * methods edit the in-memory historyCities list and write the whole list through AccountHelper
 * after each change, while getHistoryCities reads back what AccountHelper stored. Every field is
 * public, static and non-final, so any class can replace or mutate it.
 */
package app.data;

import android.text.TextUtils;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CityInfoBean;
import com.elvatro.user.app.bean.LocationBean;
import com.elvatro.user.app.bean.LocationCityBean;

import java.util.ArrayList;
import java.util.List;

public class AppConstants {

    /**
     * Starts empty; it is a plain static field any caller can overwrite, and nothing here keeps it
     * in step with currentLocation or selectedCity.
     */
    public static String currentCity = "";
    /**
     * Seventeen icons, one per entry of serviceNames in the same order, so index 0 pairs
     * icon_gather2x with 会员中心 and index 16 pairs icon_take_look with 金税会议.
     */
    public static int[] categoryIcons = new int[]{
            R.drawable.icon_gather2x,
            R.drawable.icon_act2x,
            R.drawable.icon_tree2x,
            R.drawable.icon_zuhe,
            R.drawable.icon_list2x,
            R.drawable.icon_shengri2x,
            R.drawable.icon_list3x,
            R.drawable.icon_mobit_code2x,
            R.drawable.icon_cangku2x,
            R.drawable.icon_life2x,
            R.drawable.icon_rank2x,
            R.drawable.icon_list,
            R.drawable.icon_wx,
            R.drawable.icon_list4x,
            R.drawable.icon_shengzhi,
            R.drawable.icon_ren,
            R.drawable.icon_take_look,
    };
    public static int[] bannerIcons = new int[]{
            R.drawable.icon_sh,
            R.drawable.icon_wh,
            R.drawable.icon_cq,
            R.drawable.icon_xi,
            R.drawable.icon_sz,
            R.drawable.icon_qj,
            R.drawable.icon_bj,
            R.drawable.icon_zj
    };
    /**
     * Indexes 4 and 5 both point at icon_vip4, so those two levels share one icon; an index of 6
     * or more is out of range.
     */
    public static int[] levelIcons = new int[]{
            R.drawable.icon_vip,
            R.drawable.icon_vip1,
            R.drawable.icon_vip2,
            R.drawable.icon_vip3,
            R.drawable.icon_vip4,
            R.drawable.icon_vip4
    };
    public static String[] sampleNames = new String[]{
            "林雨欣",
            "孙立",
            "周海涛",
            "吴静",
            "钱子豪",
            "",
    };
    public static int[] payIconIds = new int[]{
            R.drawable.wechat,
            R.drawable.icon_cq,
            R.drawable.ailpay
    };
    public static String[] sampleCounts = new String[]{
            "2438",
            "7368",
            "2739",
    };
    /**
     * Eleven icons, matching the eleven entries of sampleUserNames and sampleFollowerCounts, so
     * one index gives an icon, a name and a follower count.
     */
    public static int[] avatarIcons = new int[]{
            R.drawable.wechat,
            R.drawable.weibo,
            R.drawable.ailpay,
            R.drawable.icon_sh,
            R.drawable.icon_wh,
            R.drawable.icon_cq,
            R.drawable.icon_xi,
            R.drawable.icon_sz,
            R.drawable.icon_qj,
            R.drawable.icon_bj,
            R.drawable.icon_zj,
    };
    /**
     * Kept as strings in descending order, from 78333 at index 0 to 9485 at index 10, so they can
     * be set as text without conversion.
     */
    public static String[] sampleFollowerCounts = new String[]{
            "78333",
            "59734",
            "53403",
            "49030",
            "48898",
            "45480",
            "43989",
            "36557",
            "26070",
            "13467",
            "9485"
    };
    public static String[] sampleUserNames = new String[]{
            "赵敏",
            "Anna Miller",
            "吴静",
            "孙立",
            "陈可心",
            "杨柳",
            "Clara Miller",
            "Peter Grant",
            "许博",
            "韩梦",
            "欧阳青"
    };
    /**
     * Eight nicknames aligned with the eight entries of sampleAges; index 0 pairs 沈天宇 with 28.
     */
    public static String[] sampleNicknames = new String[]{
            "沈天宇",
            "林雨欣",
            "赵敏",
            "豆豆",
            "蒋一凡",
            "唐明",
            "许博",
            "司马远",
    };
    public static String[] sampleAges = new String[]{
            "28",
            "25",
            "25",
            "23",
            "22",
            "19",
            "18",
            "18"
    };
    /**
     * Seven gift icons index-aligned with giftNames, so index 1 gives icon_wh_gift and 金项链.
     */
    public static int[] giftIcons = new int[]{
            R.drawable.icon_sh_gift,
            R.drawable.icon_wh_gift,
            R.drawable.icon_cq_gift,
            R.drawable.icon_xi_gift,
            R.drawable.icon_bj_gift,
            R.drawable.icon_zj_gift,
            R.drawable.icon_sz_gift,
    };
    public static String[] giftNames = new String[]{
            "爱在当下",
            "金项链",
            "七彩火箭",
            "冰淇淋",
            "天使的吻",
            "金话筒",
            "笔芯"
    };
    public static String[] serviceNames = new String[]{
            "会员中心",
            "会计师所",
            "专家咨询",
            "税务师所",
            "招聘求职",
            "资产评估所",
            "劳务派遣",
            "线下课程",
            "代理记账",
            "全部课程",
            "活动中心",
            "课程定制",
            "政策查询",
            "继续教育",
            "软件产品",
            "学习天地",
            "金税会议",
    };
    public static String[] countryNames = new String[]{
            "阿联酋",
            "阿富汗",
            "安徽",
            "阿拉善盟",
            "阿勒泰地区",
            "安康",
            "安庆",
            "鞍山",
            "安顺",
            "安阳",
            "巴巴多斯"
    };
    /**
     * Index 0 is Sunday (周日) and index 6 is Saturday (周六).
     */
    public static String[] weekdayNames = new String[]{
            "周日",
            "周一",
            "周二",
            "周三",
            "周四",
            "周五",
            "周六",
    };
    public static String[] cityNames = new String[]{
            "上海市",
            "常州市",
            "南京",
            "黑龙江",
            "安徽",
            "阿富汗",
            "成都"
    };
    /**
     * Index 0, 全城, stands for the whole city; the entries after it are single districts.
     */
    public static String[] districtNames = new String[]{
            "全城",
            "朝阳区",
            "昌平区",
            "大兴区",
            "西城区",
            "海淀区",
            "门头沟区",
            "石景山区",
            "丰台区",
            "顺义区"
    };
    /**
     * The same three labels BusAdapter shows for industry types 1 to 3, so industry type n maps to
     * index n minus 1.
     */
    public static String[] industryTypeNames = new String[]{
            "财税",
            "审计",
            "人资"
    };
    /**
     * Five remote audio addresses kept as plain strings.
     */
    public static String[] musicUrls = new String[]{
            "http://www.ytmp3.cn/down/57799.mp3",
            "http://www.170mv.com/kw/antiserver.kuwo.cn/anti.s?rid=MUSIC_93477122&response=res&format=mp3|aac&type=convert_url&br=128kmp3&agent=iPhone&callback=getlink&jpcallback=getlink.mp3",
            "http://www.170mv.com/kw/antiserver.kuwo.cn/anti.s?rid=MUSIC_90991360&response=res&format=mp3|aac&type=convert_url&br=128kmp3&agent=iPhone&callback=getlink&jpcallback=getlink.mp3",
            "http://www.170mv.com/kw/antiserver.kuwo.cn/anti.s?rid=MUSIC_96145895&response=res&format=mp3|aac&type=convert_url&br=128kmp3&agent=iPhone&callback=getlink&jpcallback=getlink.mp3",
            "http://www.170mv.com/kw/antiserver.kuwo.cn/anti.s?rid=MUSIC_140162434&response=res&format=mp3|aac&type=convert_url&br=128kmp3&agent=iPhone&callback=getlink&jpcallback=getlink.mp3"
    };
    /**
     * Starts as an empty LocationBean rather than null.
     */
    public static LocationBean currentLocation = new LocationBean();
    /**
     * Index 0, 不限, means no restriction; the entries after it run from the lowest education level
     * to the highest.
     */
    public static String[] educationLevels = new String[]{"不限", "初中以下学历", "中专/中技", "高中", "大专", "本科", "硕士", "博士"};
    /**
     * Index 0 is 不限 (no restriction), then ranges of working years in rising order.
     */
    public static String[] workYearOptions = new String[]{"不限", "1年以内", "1-3年", "3-5年", "5-10年", "10年以上"};
    /**
     * Index-aligned with payMethodNames: 0 pairs wechat_line with 微信支付, 1 pairs ailpay_line with
     * 支付宝支付, and 2 pairs icon_offpay_line with 线下支付.
     */
    public static int[] payIconIds2 = new int[]{R.drawable.wechat_line, R.drawable.ailpay_line, R.drawable.icon_offpay_line};
    public static String[] payMethodNames = new String[]{"微信支付", "支付宝支付", "线下支付"};
    /**
     * Both start as empty beans rather than null and are shared by any code that reads them.
     */
    public static CityInfoBean selectedCity = new CityInfoBean();
    public static CityInfoBean selectedArea = new CityInfoBean();

    // moves the city to the front of the history, dropping earlier entries with the same name
    public static void saveHistoryCity(String cityName) {
        // TextUtils.isEmpty covers both null and an empty string, so neither changes nor persists
        // the history.
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        for (int i = 0; i < historyCities.size(); i++) {
            if (historyCities.get(i).getName().equals(cityName)) {
                // The post-decrement keeps i on the same slot after a removal, so the element that
                // slid into it is checked too. Example: history [A, B, B, C] saving B removes
                // index 1, i returns to 1, the second B is removed, and [A, C] remains before B is
                // prepended to give [B, A, C].
                historyCities.remove(i--);
            }
        }
        CityInfoBean bean = new CityInfoBean();
        bean.setName(cityName);
        // Index 0 is the most recent city; nothing here limits the list's length.
        historyCities.add(0, bean);
        LocationCityBean bean2 = new LocationCityBean();
        bean2.setCityInfoBeanList(historyCities);
        // The full list is wrapped and written on every save, so the stored history matches the
        // in-memory list right after this call.
        AccountHelper.setHistoryLocationCity(bean2);
    }

    /**
     * Same steps as saveHistoryCity, but the new front entry also carries cityId; duplicates are
     * still matched by name only, so an older entry with the same name and a different id is
     * dropped.
     */
    public static void saveHistoryCityWithId(String cityName, String cityId) {
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        for (int i = 0; i < historyCities.size(); i++) {
            if (historyCities.get(i).getName().equals(cityName)) {
                historyCities.remove(i--);
            }
        }
        CityInfoBean bean = new CityInfoBean();
        bean.setName(cityName);
        bean.setId(cityId);
        historyCities.add(0, bean);
        LocationCityBean bean2 = new LocationCityBean();
        bean2.setCityInfoBeanList(historyCities);
        AccountHelper.setHistoryLocationCity(bean2);
    }

    /**
     * Reads the stored history, not the in-memory historyCities list; returns null when
     * AccountHelper has nothing stored, so callers have to handle null as well as an empty list.
     */
    public static List<CityInfoBean> getHistoryCities() {
        LocationCityBean historyCityBean = AccountHelper.getHistoryLocationCity();
        if (historyCityBean == null) {
            return null;
        }
        return historyCityBean.getCityInfoBeanList();
    }

    /**
     * In-memory history with the newest city at index 0; it starts empty and is filled by the two
     * save methods above.
     */
    public static List<CityInfoBean> historyCities = new ArrayList<>();
}

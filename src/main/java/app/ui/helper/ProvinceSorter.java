/*
 * Reorders a province list in place by name under Chinese collation and returns the same list, or
 * null for a null or empty list. sortProvincesByLetter also sets each province's letter from the
 * pinyin of its name's first character. Both methods copy the names into an array, map each name
 * to its bean, sort the array, then refill the cleared list from the map.
 */
package app.ui.helper;

import com.elvatro.user.app.bean.ProvinceChooseBean;

import java.text.Collator;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.github.promeg.pinyinhelper.Pinyin;

public class ProvinceSorter {
    public static List<ProvinceChooseBean> sortProvincesByName(List<ProvinceChooseBean> beans){
        String[] arrs = null;
        if (beans != null && beans.size() != 0) {
            Map<String, ProvinceChooseBean> map = new HashMap<>();
            int len = beans.size();
            arrs = new String[len];
            String s;
            for (int i = 0; i < beans.size(); i++) {
                s=beans.get(i).getLetter();
                // The letter is read and written back unchanged, so this method keeps whatever
                // letters the beans already carry.
                beans.get(i).setLetter(s);
                arrs[i] = beans.get(i).getProvince_name();
                // Names are map keys, so two beans with the same name collapse. The later bean
                // wins and appears twice in the result, and the earlier one is lost.
                map.put(arrs[i],beans.get(i));
            }
            // Orders names by the collation rules of Locale.CHINA rather than by raw char codes.
            Arrays.sort(arrs, Collator.getInstance(java.util.Locale.CHINA));
            // Clearing changes the caller's list, which is then refilled in sorted order.
            beans.clear();
            for (int k = 0; k < len; k++) {
                if (map.containsKey(arrs[k])) {
                    ProvinceChooseBean bean = map.get(arrs[k]);
                    beans.add(bean);
                }
            }
            return beans;
        }
        return null;
    }

    public static List<ProvinceChooseBean> sortProvincesByLetter(List<ProvinceChooseBean> beans){
        String[] arrs = null;
        if (beans != null && beans.size() != 0) {
            Map<String, ProvinceChooseBean> map = new HashMap<>();
            int len = beans.size();
            arrs = new String[len];
            String s;
            for (int i = 0; i < beans.size(); i++) {
                //以“重”开头的省份名（重庆）固定归到C
                if(beans.get(i).getProvince_name().startsWith("重")){
                    s="C";
                }else {
                    // Only the first character of the name is converted, and only the first
                    // character of its pinyin is kept.
                    s=Pinyin.toPinyin(beans.get(i).getProvince_name().charAt(0)).charAt(0)+"";
                }
                beans.get(i).setLetter(s);
                arrs[i] = beans.get(i).getProvince_name();
                map.put(arrs[i],beans.get(i));
            }
            Arrays.sort(arrs, Collator.getInstance(java.util.Locale.CHINA));
            beans.clear();
            for (int k = 0; k < len; k++) {
                if (map.containsKey(arrs[k])) {
                    ProvinceChooseBean bean = map.get(arrs[k]);
                    beans.add(bean);
                }
            }
            return beans;
        }
        return null;
    }
}

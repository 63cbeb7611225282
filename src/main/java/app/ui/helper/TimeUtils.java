/*
 * Holds a lazily created singleton with date helpers: day and second gaps between date strings, a
 * day-order check, the current timestamp as text and a Chinese duration label. The nested holder
 * class creates the instance on the first getInstance call, relying on the JVM's class
 * initialization for thread safety.
 */
package app.ui.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    public SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmssSS");

    public static class InstanceHolder {
        public static TimeUtils instance = new TimeUtils();
    }

    public static TimeUtils getInstance() {
        return InstanceHolder.instance;
    }

    public int daysBetween(String smdate,String bdate) throws ParseException {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        // Both strings are parsed with day precision, so any time part after yyyy-MM-dd is
        // ignored.
        cal.setTime(sdf.parse(smdate));
        long time1 = cal.getTimeInMillis();
        cal.setTime(sdf.parse(bdate));
        long time2 = cal.getTimeInMillis();
        // Division truncates toward zero, so a gap shortened by a daylight-saving change to 23
        // hours counts as 0 days. A later smdate gives a negative count.
        long between_days=(time2-time1)/(1000*3600*24);
        return Integer.parseInt(String.valueOf(between_days));
    }
    public int secondsBetween(String smdate,String bdate) throws ParseException {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(sdf.parse(smdate));
        long time1 = cal.getTimeInMillis();
        cal.setTime(sdf.parse(bdate));
        long time2 = cal.getTimeInMillis();
        // The inputs are still day-precision, so dates one day apart give 86400. Beyond about 68
        // years the value passes the int range, and parseInt throws NumberFormatException.
        long between_days=(time2-time1)/(1000);
        return Integer.parseInt(String.valueOf(between_days));
    }

    public Boolean isLaterDay(String smdate,String bdate){
        try {
            // True only when bdate is at least one full day after smdate. A parse failure prints
            // its trace and gives false.
            return daysBetween(smdate,bdate)>0;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }



    public String now(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date();
        return formatter.format(curDate);
    }

    public String formatDuration(int duration) {

        // Zero or negative input gives an empty string.
        if (duration <= 0) return "";

        // For example, 3725 s gives hour 1 and rest 125, then minute 2 and second 5, which shows
        // as 时长1小时2分钟5秒.
        int hour = duration / 3600;
        int rest = duration % 3600;
        int minute = rest / 60;
        int second = rest % 60;

        if(hour > 0) {
            return "时长" + hour + "小时" + minute + "分钟" + second + "秒";
        } else if (minute > 0) {
            return "时长" + minute + "分钟" + second + "秒";
        } else {
            return "时长" + second + "秒";
        }
    }
}

/*
 * Reformats timestamps in the yyyy-MM-dd HH:mm:ss pattern, renders millisecond durations as days
 * plus hh:mm:ss, and converts dp to pixels. Each call builds its own SimpleDateFormat, which uses
 * the default time zone and locale.
 */
package app.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
    /**
     * 释义：转化成时分
     */
    public final static String formatToHourMinute(String dateString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format2 = new SimpleDateFormat("HH:mm");
        Date parse;
        try {
            parse = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            // A string that doesn't match the pattern yields an empty string rather than an
            // exception, and formatToMonthDay behaves the same way.
            return "";
        }
        return format2.format(parse);
    }
    /**
     * 释义：转化成月日
     */
    public final static String formatToMonthDay(String dateString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format2 = new SimpleDateFormat("MM月dd日");
        Date parse;
        try {
            parse = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return format2.format(parse);
    }
    /**
     * 释义：转化成毫秒
     */
    public static long parseToMillis(String dateString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parse;
        try {
            parse = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the current time is returned instead of an error.
            return new Date().getTime();
        }
        return parse.getTime();
    }
    /**
     * 释义：将一段时间转为天时分秒的显示
     */
    public static String formatDuration(long duration){
        long s,min,h;

        //秒
        long second = duration / 1000;
        // For example, 90061000 ms gives 90061 s, so s = 1, min = 1501 % 60 = 1, h = 25 % 24 = 1
        // and days = 1, printed as 1天01:01:01.
        s = second % 60;
        //分钟
        min = (second/60) % 60;
        //小时
        h = (second/60/60) % 24;
        //天
        long anInt = (second / 60 / 60) / 24;

        //天
        String strDay = "";
        // Days are not zero-padded, and a count of zero or less prints 0.
        if(anInt > 0 ){
            if(anInt > 9){
                strDay += anInt;
            }else{
                if(anInt > 0){
                    strDay += anInt;
                }else{
                    strDay = strDay + "0";
                }
            }
        }else{
            strDay = "0";
        }
        strDay += "天";
        //时
        String strHour = "";
        // Hours, minutes and seconds are padded to two digits. Zero prints 00, and so do the
        // negative remainders that a negative duration produces, so negative input shows
        // 0天00:00:00.
        if(h > 0){
            if (h > 9) {
                strHour += h;
            }else{
                if (h > 0) {
                    strHour += "0"+h;
                }else{
                    strHour = strHour +"00";
                }
            }
        }else{
            strHour = "00";
        }


        //分
        String strMinTwo = "";
        if(min > 0){
            if(min > 9){
                strMinTwo += min;
            }else{
                if(min > 0){
                    strMinTwo += "0"+min;
                }else{
                    strMinTwo = strMinTwo +"00";
                }
            }
        }else{
            strMinTwo = "00";
        }
        //秒
        String strS_Two = "";
        if(s > 0){
            if(s > 9){
                strS_Two += s;
            }else{
                if(s > 0){
                    strS_Two += "0" + s;
                }else{
                    strS_Two = strS_Two +"00";
                }
            }
        }else{
            strS_Two = "00";
        }

        return strDay + strHour + ":" + strMinTwo + ":" + strS_Two;

    }

    public static int dpToPx(Context context, final float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds a positive result to the nearest pixel; for example, 3 dp at density
        // 1.5 is 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }
}

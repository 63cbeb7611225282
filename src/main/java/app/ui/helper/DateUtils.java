/*
 * Formats Date values into several fixed patterns, parses strings in a few patterns, and builds
 * the current week's dates and relative time labels. Parsing helpers return null, 0 or "" on empty
 * or unparsable text instead of throwing. The string-to-string converters chain a parser to a
 * formatter. Every SimpleDateFormat is created inside its call, so none is shared between calls.
 */
package app.ui.helper;

import android.text.TextUtils;

import com.elvatro.user.app.bean.WeekDateBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {
    /**
     * Index 0 is Sunday, matching Calendar.DAY_OF_WEEK minus one (Sunday is 1).
     */
    public static String[] WEEK_NAMES={"日","一","二","三","四","五","六"};
    public static String formatChineseDateTime(Date date){
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        SimpleDateFormat format=new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return format.format(date);
    }
    public static String formatSlashDateTime(Date date){
        SimpleDateFormat format=new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return format.format(date);
    }

    public static String formatDateTime(Date date){
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
    public static String formatDate(Date date){
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    public static String formatSlashDate(Date date){
        SimpleDateFormat format=new SimpleDateFormat("yyyy/MM/dd");
        return format.format(date);
    }
	/**
	 * 获得当前年月
	 */
	public static String getYearMonth() {
		Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. The month is not zero-padded, so a MONTH
        // value of 2 ends the text with "-3".
        return c.get(Calendar.YEAR)+"-"+(c.get(Calendar.MONTH)+1);
	}
	/**
	 * 本周起始日（周日）的日期时间格式化字符串
	 */
	public static String getWeekBoundary() {
		Calendar cal = Calendar.getInstance();
		Calendar next = Calendar.getInstance();
		int day = cal.get(Calendar.DAY_OF_WEEK);
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
		int scbeBountDay = 7 - (day - 1);
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Adds (8-day)-7 = 1-day days, which steps back to the latest Sunday and keeps the current
		// time of day. For example, Wednesday (day 4) steps back 3 days, and Sunday (day 1) stays
		// put.
		next.add(Calendar.DATE, scbeBountDay -7);
		Date servers4S = cal.getTime(); //最大值
		Date servers4E = next.getTime(); //最小值
		String time4S = dateFormat.format(servers4S);
		String time4E = dateFormat.format(servers4E);
		return time4E;
	}
	//一周的日期
	public static List<WeekDateBean> getCurrentWeekDates(){
		List<WeekDateBean> dateBeans=new ArrayList<>();
		String[] weeks={"周一","周二","周三","周四","周五","周六","周日"};
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date date=new Date();
		int index=date.getDay();
		List<Date> weeksList=new ArrayList<>();
		// getDay() is 0 for Sunday, so subtracting index days lands on this week's Sunday at the
		// current time of day.
		Long time=date.getTime()-(long)24*60*60*1000*index;
		for(int i=1;i<=7;i++){
			Date newDate=new Date();
			// Fills Monday through the following Sunday, one day apart.
			newDate.setTime(time+i*(long)24*60*60*1000);
			weeksList.add(i-1,newDate);
		}

		// Stops one short of the end, so the following Sunday is dropped and only Monday to
		// Saturday get the labels 周一 to 周六.
		for(int i=0;i<weeksList.size()-1;i++){
			WeekDateBean dateBean=new WeekDateBean();
			dateBean.setDateTime(format.format(weeksList.get(i)));
			dateBean.setWeekName(weeks[i]);
			dateBeans.add(dateBean);
		}
		WeekDateBean dateBean=new WeekDateBean();
		dateBean.setDateTime(getWeekBoundary());
		dateBean.setWeekName(weeks[6]);
		// The Sunday entry goes in first, giving seven entries from Sunday to Saturday. Its
		// dateTime comes from getWeekBoundary, so it carries a time part that the other entries
		// lack.
		dateBeans.add(0,dateBean);
		return dateBeans;
	}

	public static long parseDateTimeToMillis(String dateTime) {
		if (TextUtils.isEmpty(dateTime))
			return 0;
		// Expects dots as separators, e.g. "2020.04.07 08:30:00"; other inputs make parseDate
		// return null.
		Date date = parseDate(dateTime, "yyyy.MM.dd HH:mm:ss");
		// Empty and unparsable input both give 0.
		if (date == null)
			return 0;
		return date.getTime();
	}

	/**
	 * 将输入时间与当前时间做比较返回一个字符串描述。不超过一个月时返回例如"4小时前"这样的相对时间，超过一个月时返回4月7日这样的格式。
	 */
	public static String formatRelativeTime(Date dateToCompare) {
		Date now = new Date();
		long diff = now.getTime() - dateToCompare.getTime();
		// 2592000000 ms is 30 days. A date at least that old gets an absolute month-day label
		// instead of a relative one.
		if (diff < 2592000000L) {
			// A future date gives a negative diff, which also lands here and shows 刚刚.
			if (diff < 60000L) {
				return "刚刚";
			}
			if (diff < 3600000L) {
				// Integer division floors the value, so a diff of 150000 ms gives 2 minutes.
				long minutes = diff / 60000L;
				return String.format("%d分钟前", minutes);
			} else if (diff < 86400000L) {
				long hours = diff / 3600000L;
				return String.format("%d小时前", hours);
			} else {
				// For example, 29.9 days shows as 29天前.
				long days = diff / 86400000L;
				return String.format("%d天前", days);
			}
		} else {
			SimpleDateFormat sdf = new SimpleDateFormat("M月d日 HH:mm", Locale.CHINA);
			return sdf.format(dateToCompare);
		}
	}

	public static Date parseDateTime(String dateTime) {
		if (TextUtils.isEmpty(dateTime))
			return null;
		try {
			// DateFormat.parse(String) reads from the start and may leave trailing text unread.
			// Only ParseException is caught.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return sdf.parse(dateTime);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}
	public static Date parseDateTimeShort(String dateTime) {
		if (TextUtils.isEmpty(dateTime))
			return null;
		try {
			// A seconds-precision string also parses here, because the trailing ":ss" is left
			// unread.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return sdf.parse(dateTime);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String formatDateString(String dateTime) {
		if (TextUtils.isEmpty(dateTime))
			return "";
		// Reduces seconds-precision text to its "yyyy-MM-dd" date part.
		Date date = parseDate(dateTime, "yyyy-MM-dd HH:mm:ss");
		if (date == null)
			return "";
		return formatDate(date);

	}

	public static String formatSlashDateString(String dateTime) {
		if (TextUtils.isEmpty(dateTime))
			return "";
		// Same as formatDateString, but prints the date with slashes.
		Date date = parseDate(dateTime, "yyyy-MM-dd HH:mm:ss");
		if (date == null)
			return "";
		return formatSlashDate(date);
	}

	/**
	 * On a parse failure this returns null.
	 */
	public static Date parseDate(String dateTime, String pattern) {
		// Uses the default locale. On a failure the stack trace is printed before null is
		// returned.
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(pattern);
			return sdf.parse(dateTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}
	public static String formatSlashMinuteString(String dateTime) {
		if (TextUtils.isEmpty(dateTime))
			return "";
		// Parses with minute precision, then prints the same fields with slashes.
		Date date = parseDateTimeShort(dateTime);
		if (date == null)
			return "";
		return formatSlashDateTime(date);
	}
	public static String formatChineseDateTimeString(String dateTime) {
		if (TextUtils.isEmpty(dateTime))
			return "";
		// Parses seconds-precision text and prints the Chinese year-month-day label, dropping the
		// seconds.
		Date date = parseDateTime(dateTime);
		if (date == null)
			return "";
		return formatChineseDateTime(date);
	}
}

package ObdaTra.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * @Description java.util.Date日期类工具类
 */
public class DateUtil {

    // 默认日期格式
    private static String defaultFormatString = "yyyy-MM-dd HH:mm:ss";

    private DateUtil(){
        /* This utility class is not publicly instantiable */
        throw new AssertionError();
    }

    /**
     * 将（"yyyy-MM-dd HH:mm:ss"）字符串转化为Date
     *
     * @param dateStr 字符串
     */
    public static Date Str2Date(String dateStr) {
        // A new SimpleDateFormat is made on every call because SimpleDateFormat instances are not
        // thread-safe. Input that does not match the pattern gives null instead of an exception.
        // The format is lenient, so out-of-range fields roll over into the next unit.
        DateFormat format = new SimpleDateFormat(defaultFormatString);
        try {
            return format.parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 将字符串转化为Date
     *
     * @param dateStr   字符串
     * @param formatStr 字符串格式化格式
     */
    public static Date Str2Date(String dateStr, String formatStr) {
        // Same rules as the one-argument form, with the caller's pattern. Unparsable input gives
        // null.
        DateFormat format = new SimpleDateFormat(formatStr);
        try {
            return format.parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }


    /**
     * 将Date转化为字符串
     *
     * @param date         日期
     * @param formatString 字符串格式化格式
     */
    public static String Date2Str(Date date, String formatString) {
        // A null date gives an empty string. A null or empty pattern falls back to "yyyy-MM-dd
        // HH:mm:ss".
        if (date == null) {
            return "";
        }
        DateFormat format = new SimpleDateFormat(defaultFormatString);
        if (formatString != null && !formatString.isEmpty()) {
            format = new SimpleDateFormat(formatString);
        }
        return format.format(date);
    }

    /**
     * 将Date转化为字符串("yyyy-MM-dd HH:mm:ss")
     *
     * @param date 日期
     */
    public static String Date2Str(Date date) {
        if (date == null) {
            return "";
        }
        DateFormat format = new SimpleDateFormat(defaultFormatString);
        return format.format(date);
    }

    /**
     * 给日期加上对应的时间量
     *
     * @param baseDate   基日期
     * @param year       加的年数
     * @param month      加的月数
     * @param day        加的天数
     * @param hour       加的小时数
     * @param minute     加的分钟数
     * @param second     加的秒数
     * @param millSecond 加的毫秒
     */
    public static Date DateAddTime(Date baseDate, int year, int month, int day, int hour, int minute, int second, int millSecond) {
        if (null == baseDate) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(baseDate);
        // Fields are added from largest to smallest, and the order matters. A 31st plus one month
        // is clamped to the last day of a shorter month before any days are added. Negative
        // amounts subtract. Calendar.HOUR moves the time the same number of hours as HOUR_OF_DAY
        // would.
        c.add(Calendar.YEAR, year);
        c.add(Calendar.MONTH, month);
        c.add(Calendar.DAY_OF_MONTH, day);
        c.add(Calendar.HOUR, hour);
        c.add(Calendar.MINUTE, minute);
        c.add(Calendar.SECOND, second);
        c.add(Calendar.MILLISECOND, millSecond);
        return c.getTime();
    }

    /**
     * 获取当前时间字符串
     *
     * @param formatString 字符串格式化格式
     */
    public static String NowString(String formatString) {
        DateFormat format = new SimpleDateFormat(defaultFormatString);
        if (formatString != null && !formatString.isEmpty()) {
            format = new SimpleDateFormat(formatString);
        }
        return format.format(new Date());
    }

    /**
     * 获取当前时间
     *
     * @return 当前时间("yyyy-MM-dd HH:mm:ss")
     */
    public static String NowString() {
        DateFormat format = new SimpleDateFormat(defaultFormatString);
        return format.format(new Date());
    }

    /**
     * 时间对比(精确到毫秒)
     *
     * @param newTime 新时间
     * @param oldTime 旧时间
     * @return 时间差 （毫秒）
     */
    public static long compareTimeDiffInMillSecond(Date newTime, Date oldTime) {
        // The result is positive when newTime is later, e.g. 1500 for a gap of one and a half
        // seconds. Null arguments throw NullPointerException.
        return newTime.getTime() - oldTime.getTime();
    }

    /**
     * unix时间转化日期
     *
     * @param unixTime unix时间
     */
    public static Date UnixTime2Date(long unixTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
        try {
            // The millisecond pattern keeps milliseconds through the format-and-parse round trip
            // in the default time zone.
            return format.parse(format.format(unixTime));
        } catch (ParseException ex) {
            ex.printStackTrace();
            return Str2Date("1980-1-1 00:00:00");
        }
    }

    /**
     * 根据基日期获取基日期的开始时间
     *
     * @param baseDate 基日期
     */
    public static Date getDayStart(Date baseDate) {
        Calendar calender = Calendar.getInstance();
        calender.setTime(baseDate);
        // Only hour, minute and second are reset, so the milliseconds of baseDate carry over.
        calender.set(Calendar.HOUR_OF_DAY, 0);
        calender.set(Calendar.MINUTE, 0);
        calender.set(Calendar.SECOND, 0);
        return calender.getTime();
    }

    /**
     * 根据基日期获取基日期的结束时间
     *
     * @param baseDate 基日期
     */
    public static Date getDayEnd(Date baseDate) {
        Calendar calender = Calendar.getInstance();
        calender.setTime(baseDate);
        calender.set(Calendar.HOUR_OF_DAY, 23);
        calender.set(Calendar.MINUTE, 59);
        calender.set(Calendar.SECOND, 59);
        return calender.getTime();
    }

    /**
     * 根据基日期获取基日期所在周的开始时间
     *
     * @param baseDate 基日期
     */
    public static Date getWeekStart(Date baseDate) {
        Calendar calender = Calendar.getInstance();
        calender.setTime(baseDate);
        // Which week the Sunday falls in depends on the default locale's first day of week.
        calender.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calender.set(Calendar.HOUR_OF_DAY, 0);
        calender.set(Calendar.MINUTE, 0);
        calender.set(Calendar.SECOND, 0);
        return calender.getTime();
    }

    /**
     * 根据基日期获取基日期所在周的结束时间
     *
     * @param baseDate 基日期
     */
    public static Date getWeekEnd(Date baseDate) {
        Calendar calender = Calendar.getInstance();
        calender.setTime(baseDate);
        // The Saturday six days after the Sunday that getWeekStart picks.
        calender.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calender.add(Calendar.DAY_OF_MONTH, 6);
        calender.set(Calendar.HOUR_OF_DAY, 23);
        calender.set(Calendar.MINUTE, 59);
        calender.set(Calendar.SECOND, 59);
        return calender.getTime();
    }

    /**
     * 根据基日期获取基日期所在月的开始时间
     *
     * @param baseDate 基日期
     */
    public static Date getMonthStart(Date baseDate) {
        Calendar calender = Calendar.getInstance();
        calender.setTime(baseDate);
        calender.set(Calendar.DAY_OF_MONTH, 1);
        calender.set(Calendar.HOUR_OF_DAY, 0);
        calender.set(Calendar.MINUTE, 0);
        calender.set(Calendar.SECOND, 0);
        return calender.getTime();
    }

    /**
     * 根据基日期获取基日期所在月的结束时间
     *
     * @param baseDate 基日期
     */
    public static Date getMonthEnd(Date baseDate) {
        Calendar calender = Calendar.getInstance();
        calender.setTime(baseDate);
        // getActualMaximum gives 28 to 31 for the month of baseDate, leap years included.
        calender.set(Calendar.DAY_OF_MONTH, calender.getActualMaximum(Calendar.DAY_OF_MONTH));
        calender.set(Calendar.HOUR_OF_DAY, 23);
        calender.set(Calendar.MINUTE, 59);
        calender.set(Calendar.SECOND, 59);
        return calender.getTime();
    }

    /**
     * 找出指定日期区间内所有日期的字符串（yyyy-MM-dd类型）
     *
     * @param beginDateStr 开始日期
     * @param endDateStr   结束日期
     * @return 开始日期到结束日期期间所有日期的字符串(格式为“yyyy-MM-dd”)
     */
    public static List<String> findDateStrings(String beginDateStr, String endDateStr) {
        // Both strings must parse as yyyy-MM-dd, otherwise the result is an empty list.
        Date beginDate = Str2Date(beginDateStr, "yyyy-MM-dd");
        Date endDate = Str2Date(endDateStr, "yyyy-MM-dd");
        if (beginDate == null || endDate == null)
            return new ArrayList<String>();
        return findDateStrings(beginDate, endDate);
    }

    /**
     * 找出指定日期期间内所有日期的字符串（yyyy-MM-dd类型）
     *
     * @param beginDate 开始日期
     * @param endDate   结束日期
     * @return 开始日期到结束日期期间所有日期的字符串(格式为“yyyy-MM-dd”)
     */
    public static List<String> findDateStrings(Date beginDate, Date endDate) {
        if (beginDate == null || endDate == null)
            return new ArrayList<String>();
        List<Date> dates = findDates(beginDate, endDate);
        List<String> dateStrings = new ArrayList<>();
        for (Date date : dates) {
            dateStrings.add(Date2Str(date, "yyyy-MM-dd"));
        }
        return dateStrings;
    }


    /**
     * 找出指定日期期间内所有日期（日期字符串为yyyy-MM-dd类型）
     *
     * @param beginDateStr 开始日期
     * @param endDateStr   结束日期
     * @return 开始日期到结束日期期间所有日期
     */
    public static List<Date> findDates(String beginDateStr, String endDateStr) {
        Date beginDate = Str2Date(beginDateStr, "yyyy-MM-dd");
        Date endDate = Str2Date(endDateStr, "yyyy-MM-dd");
        if (beginDate == null || endDate == null)
            return new ArrayList<Date>();
        return findDates(beginDate, endDate);
    }

    /**
     * 找出指定日期期间内所有日期
     *
     * @param beginDate 开始日期
     * @param endDate   结束日期
     * @return 开始日期到结束日期期间所有日期
     */
    public static List<Date> findDates(Date beginDate, Date endDate) {
        List<Date> dateList = new ArrayList<Date>();
        // beginDate is always the first element, even when endDate is not after it. Callers must
        // pass non-null dates; the string overloads check for null first.
        dateList.add(beginDate);
        Calendar calBegin = Calendar.getInstance();
        // 使用给定的 Date 设置此 Calendar 的时间
        calBegin.setTime(beginDate);
        // 测试此日期是否在指定日期之后
        while (endDate.after(calBegin.getTime())) {
            // 根据日历的规则，为给定的日历字段添加或减去指定的时间量
            calBegin.add(Calendar.DAY_OF_MONTH, 1);
            // Steps one day at a time until reaching or passing endDate. Begin at day D and end at
            // D+2 with the same time of day gives three entries. If endDate's time of day is
            // later, one extra day past it is added.
            dateList.add(calBegin.getTime());
        }
        return dateList;
    }

    public static Date ChangeChinaDateByZone(Date chinaDate, String targetTimezoneStr) {
        TimeZone targetTimeZone = TimeZone.getTimeZone(targetTimezoneStr);
        // Adds the zone's raw offset, which leaves out daylight saving. "Asia/Tokyo" adds
        // 32,400,000 ms. An unknown ID gives GMT, so the date comes back unchanged.
        return new Date(chinaDate.getTime() + targetTimeZone.getRawOffset());
    }
}

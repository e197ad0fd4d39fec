/*
 * Checks DateUtil's parsing and formatting, date arithmetic, day, week and month bounds, day lists
 * and zone shifting against fixed epoch milliseconds and fixed texts. Those expectations depend on
 * the default time zone and locale, so both are pinned once before any test runs and put back
 * after all of them.
 */
package ObdaTra.Utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DateUtilTest {
    /**
     * These hold the caller's defaults, which pin saves and restore writes back, so running this
     * class leaves other tests unaffected.
     */
    private static TimeZone zone;
    private static Locale locale;

    // Expected texts below are in Asia/Shanghai, and the week follows Locale.CHINA (Sunday first).
    @BeforeAll
    static void pin() {
        zone = TimeZone.getDefault();
        locale = Locale.getDefault();
        // With UTC+8, epoch 1715743845000 is 2024-05-15 03:30:45 UTC, which shows here as
        // 11:30:45.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        Locale.setDefault(Locale.CHINA);
    }

    @AfterAll
    static void restore() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    /**
     * Formats down to milliseconds so that tests can see fields the default pattern hides.
     */
    private static String ms(Date date) {
        return DateUtil.Date2Str(date, "yyyy-MM-dd HH:mm:ss.SSS");
    }

    @Test
    void str2DateParsesDefaultAndCallersPatternAndGivesNullOnBadText() {
        assertEquals(1715743845000L, DateUtil.Str2Date("2024-05-15 11:30:45").getTime());
        assertEquals(1715702400000L, DateUtil.Str2Date("2024/05/15", "yyyy/MM/dd").getTime());
        // Parsing is lenient: day 32 of January rolls over to February 1 instead of failing.
        assertEquals("2024-02-01 00:00:00.000", ms(DateUtil.Str2Date("2024-01-32 00:00:00")));
        assertNull(DateUtil.Str2Date("not a date"));
        // Text that does not fit the pattern gives null rather than an exception.
        assertNull(DateUtil.Str2Date("2024-05-15", "HH:mm"));
    }

    @Test
    void date2StrFormatsWithDefaultOrCallersPattern() {
        Date date = new Date(1715743845000L);
        assertEquals("2024-05-15 11:30:45", DateUtil.Date2Str(date));
        assertEquals("2024/05/15", DateUtil.Date2Str(date, "yyyy/MM/dd"));
        // An empty or null pattern falls back to the default "yyyy-MM-dd HH:mm:ss".
        assertEquals("2024-05-15 11:30:45", DateUtil.Date2Str(date, ""));
        assertEquals("2024-05-15 11:30:45", DateUtil.Date2Str(date, null));
        // A null date gives an empty string, whether or not a pattern is given.
        assertEquals("", DateUtil.Date2Str(null));
        assertEquals("", DateUtil.Date2Str(null, "yyyy"));
    }

    @Test
    void dateAddTimeAddsLargestFieldFirst() {
        Date base = DateUtil.Str2Date("2024-01-31 23:00:00");
        // From 2024-01-31 23:00, one month gives Feb 29 (a leap year), one day gives Mar 1, one
        // hour gives Mar 2 00:00, and then 30 min, 1 s and 500 ms give 00:30:01.500.
        assertEquals("2024-03-02 00:30:01.500",
                ms(DateUtil.DateAddTime(base, 0, 1, 1, 1, 30, 1, 500)));
        // Negative counts subtract: minus one year and one hour gives 2023-01-31 22:00.
        assertEquals("2023-01-31 22:00:00.000", ms(DateUtil.DateAddTime(base, -1, 0, 0, -1, 0, 0, 0)));
        assertNull(DateUtil.DateAddTime(null, 1, 1, 1, 1, 1, 1, 1));
    }

    @Test
    void nowStringIsTheCurrentTime() {
        long now = System.currentTimeMillis();
        long parsed = DateUtil.Str2Date(DateUtil.NowString()).getTime();
        // The default pattern drops milliseconds and the clock moves between calls, so only
        // closeness within five seconds is checked.
        assertTrue(Math.abs(parsed - now) < 5000);
        assertEquals(DateUtil.Date2Str(new Date(), "yyyy-MM-dd"), DateUtil.NowString("yyyy-MM-dd"));
        // The empty pattern falls back to the 19-character default.
        assertEquals(19, DateUtil.NowString("").length());
    }

    @Test
    void compareTimeDiffInMillSecondIsNewMinusOld() {
        // The result is the first argument minus the second: 3500 − 2000 = 1500.
        assertEquals(1500, DateUtil.compareTimeDiffInMillSecond(new Date(3500), new Date(2000)));
        assertEquals(-1500, DateUtil.compareTimeDiffInMillSecond(new Date(2000), new Date(3500)));
    }

    @Test
    void unixTime2DateKeepsMilliseconds() {
        // The argument is read as milliseconds, not seconds, so all digits survive.
        assertEquals(1715743845123L, DateUtil.UnixTime2Date(1715743845123L).getTime());
    }

    @Test
    void dayWeekAndMonthBounds() {
        // The .123 milliseconds are kept in every bound below, since only hours, minutes and
        // seconds are set. 2024-02-14 is a Wednesday, so a Sunday-first week runs from Feb 11 to
        // Feb 17.
        Date base = DateUtil.Str2Date("2024-02-14 11:30:45.123", "yyyy-MM-dd HH:mm:ss.SSS");
        assertEquals("2024-02-14 00:00:00.123", ms(DateUtil.getDayStart(base)));
        assertEquals("2024-02-14 23:59:59.123", ms(DateUtil.getDayEnd(base)));
        assertEquals("2024-02-11 00:00:00.123", ms(DateUtil.getWeekStart(base)));
        assertEquals("2024-02-17 23:59:59.123", ms(DateUtil.getWeekEnd(base)));
        assertEquals("2024-02-01 00:00:00.123", ms(DateUtil.getMonthStart(base)));
        assertEquals("2024-02-29 23:59:59.123", ms(DateUtil.getMonthEnd(base)));
    }

    @Test
    void findDatesListsEveryDayOfTheRange() {
        List<String> expected = Arrays.asList("2024-02-27", "2024-02-28", "2024-02-29", "2024-03-01");
        // Both ends are included, and the range crosses the leap day.
        assertEquals(expected, DateUtil.findDateStrings("2024-02-27", "2024-03-01"));
        List<Date> dates = DateUtil.findDates("2024-02-27", "2024-03-01");
        assertEquals(4, dates.size());
        assertEquals("2024-03-01 00:00:00.000", ms(dates.get(3)));
        // An unparseable endpoint gives an empty list, not null.
        assertEquals(Collections.emptyList(), DateUtil.findDateStrings("2024-02-27", "bad"));
        assertEquals(Collections.emptyList(), DateUtil.findDates("bad", "2024-03-01"));
    }

    @Test
    void findDatesWithDatesKeepsBeginAndStepsPastALaterTimeOfDay() {
        Date begin = DateUtil.Str2Date("2024-05-15 08:00:00");
        // An end before begin still yields begin alone.
        assertEquals(Collections.singletonList(begin),
                DateUtil.findDates(begin, DateUtil.Str2Date("2024-05-10 08:00:00")));
        assertEquals(Arrays.asList("2024-05-15", "2024-05-16", "2024-05-17"),
                DateUtil.findDateStrings(begin, DateUtil.Str2Date("2024-05-16 09:00:00")));
        assertEquals(Collections.emptyList(), DateUtil.findDateStrings(begin, null));
    }

    @Test
    void changeChinaDateByZoneAddsTheRawOffset() {
        Date date = new Date(1715743845000L);
        // Tokyo's raw offset of +9 h (32400000 ms) is added. New York's raw offset of −5 h ignores
        // the daylight time in force in May.
        assertEquals(1715743845000L + 32400000L, DateUtil.ChangeChinaDateByZone(date, "Asia/Tokyo").getTime());
        assertEquals(1715743845000L - 18000000L,
                DateUtil.ChangeChinaDateByZone(date, "America/New_York").getTime());
        // TimeZone.getTimeZone maps an unknown ID to GMT, whose offset of zero leaves the date
        // unchanged.
        assertEquals(date, DateUtil.ChangeChinaDateByZone(date, "Nowhere/Unknown"));
    }
}

/*
 * Parses a fixed date and prints it reformatted, one day later and at its month end, then prints
 * sample calls to LocationUtil and StrUtil, each on a labelled line.
 */
import ObdaTra.Utils.DateUtil;
import ObdaTra.Utils.LocationUtil;
import ObdaTra.Utils.StrUtil;
import java.util.Arrays;
import java.util.Date;

/** A short use of the library: run it as the README shows, after the build. */
public class Example {
    public static void main(String[] args) {
        Date date = DateUtil.Str2Date("2024-02-14 11:30:45");
        System.out.println("parsed:     " + DateUtil.Date2Str(date, "yyyy/MM/dd HH:mm"));
        // The seven counts are years, months, days, hours, minutes, seconds and milliseconds, so
        // only the third one moves the date.
        System.out.println("plus 1 day: " + DateUtil.Date2Str(DateUtil.DateAddTime(date, 0, 0, 1, 0, 0, 0, 0)));
        System.out.println("month end:  " + DateUtil.Date2Str(DateUtil.getMonthEnd(date)));
        // Both end days are included, so this prints four days, passing through the leap day
        // 2024-02-29.
        System.out.println("days:       " + DateUtil.findDateStrings("2024-02-27", "2024-03-01"));
        System.out.println("location:   " + Arrays.toString(LocationUtil.convertMap2Loc("39.9042,116.4074")));
        System.out.println("integers:   " + StrUtil.getIntegerListFromSplitStr("1,2,3"));
        System.out.println("picked:     " + StrUtil.pickString("<a>x</a><a>y</a>", "<a>", "</a>"));
        System.out.println("isNull:     " + StrUtil.isNull("NULL"));
    }
}

/*
 * String helpers: a letters-only check, a blank-or-"null" test that the comma-separated integer
 * parser uses to return an empty list early, and extraction of text between tags.
 */
package ObdaTra.Utils;

import java.util.ArrayList;
import java.util.List;

public class StrUtil {
    private StrUtil() {
        /* This utility class is not publicly instantiable */
        throw new AssertionError();
    }

    /**
     * 判断是否全为字母
     */
    public static boolean isAllLetter(String source) {
        // The whole string must match, and * allows zero letters, so "" returns true; a null
        // source throws.
        return source.matches("^[a-zA-Z]*");
    }

    public static boolean isNull(String str) {
        // Null, whitespace-only, "NULL" and "null" all count as null; other casings such as "Null"
        // do not.
        if (str == null || str.trim().length() == 0 ||
                (str.equals("NULL") || str.equals("null"))) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isNotNull(String str) {
        return !isNull(str);
    }

    /**
     * 将逗号分隔的整形字符转化为整形集合
     *
     * @param oriStr 逗号分隔的整形字符
     */
    public static List<Integer> getIntegerListFromSplitStr(String oriStr) throws NumberFormatException {
        List<Integer> intList = new ArrayList<Integer>();
        if (isNull(oriStr)) {
            return intList;
        }
        String[] intStrList = oriStr.split(",");
        for (String intStr : intStrList) {
            // Pieces are not trimmed, so "1, 2" or "1,,2" throws NumberFormatException.
            intList.add(Integer.parseInt(intStr));
        }
        return intList;
    }

    /**
     * 截取字符串
     */
    public static String pickString(String baseStr, String startTag, String endTag) {
        // Uses the last occurrence of startTag; a missing startTag returns "". An empty or missing
        // endTag returns the rest of the string.
        int start = baseStr.lastIndexOf(startTag);
        if (start == -1) {
            return "";
        }
        start += startTag.length();
        if ("".equals(endTag)) {
            return baseStr.substring(start);
        } else {
            // end is relative to start, hence start + end: "a[b]c[d]" with "[" and "]" gives start
            // 6 and end 1, returning "d".
            int end = baseStr.substring(start).indexOf(endTag);
            if (end == -1) {
                return baseStr.substring(start);
            }
            return baseStr.substring(start, start + end);
        }
    }
}

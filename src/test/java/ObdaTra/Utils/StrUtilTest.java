/*
 * Checks StrUtil's letter test, its null-text tests, comma-separated integer parsing, and picking
 * text between tags, including the edge cases each one allows or rejects.
 */
package ObdaTra.Utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import org.junit.jupiter.api.Test;

class StrUtilTest {

    @Test
    void isAllLetterAcceptsAsciiLettersOnly() {
        assertTrue(StrUtil.isAllLetter("abcXYZ"));
        // The empty string has no non-letter characters, so it passes.
        assertTrue(StrUtil.isAllLetter(""));
        assertFalse(StrUtil.isAllLetter("abc1"));
        // Only ASCII letters count, so an accented letter fails.
        assertFalse(StrUtil.isAllLetter("é"));
        assertThrows(NullPointerException.class, () -> StrUtil.isAllLetter(null));
    }

    @Test
    void isNullCountsBlankAndNullText() {
        // Whitespace-only text and "null" in all lower or all upper case count as null, while
        // mixed-case "Null" below does not.
        for (String s : new String[]{null, "", "  \t", "null", "NULL"}) {
            assertTrue(StrUtil.isNull(s), "isNull(" + s + ")");
            assertFalse(StrUtil.isNotNull(s), "isNotNull(" + s + ")");
        }
        for (String s : new String[]{"Null", "x"}) {
            assertFalse(StrUtil.isNull(s), "isNull(" + s + ")");
            assertTrue(StrUtil.isNotNull(s), "isNotNull(" + s + ")");
        }
    }

    @Test
    void getIntegerListFromSplitStrParsesCommaSeparatedIntegers() {
        assertEquals(Arrays.asList(1, 2, 3), StrUtil.getIntegerListFromSplitStr("1,2,3"));
        // Trailing empty pieces from extra commas add nothing to the list.
        assertEquals(Arrays.asList(1, -2), StrUtil.getIntegerListFromSplitStr("1,-2,,"));
        // Text that isNull accepts gives an empty list.
        assertEquals(Collections.emptyList(), StrUtil.getIntegerListFromSplitStr("null"));
        // Pieces are not trimmed, so " 2" fails to parse.
        assertThrows(NumberFormatException.class, () -> StrUtil.getIntegerListFromSplitStr("1, 2"));
    }

    @Test
    void pickStringTakesTextAfterLastStartTag() {
        assertEquals("y", StrUtil.pickString("<a>x</a><a>y</a>", "<a>", "</a>"));
        // An empty end tag returns everything after the last start tag.
        assertEquals("value;", StrUtil.pickString("key=value;", "key=", ""));
        // With no end tag after the last start tag, the rest of the text is returned.
        assertEquals("y<b>", StrUtil.pickString("<a>x</a><a>y<b>", "<a>", "</a>"));
    }
}

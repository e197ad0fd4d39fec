/*
 * Checks that LocationUtil turns "lat,lng" text into two doubles, and what it does for null,
 * wrongly split and non-numeric text.
 */
package ObdaTra.Utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LocationUtilTest {
    /**
     * This fixed pair is returned whenever the input is null or does not split into exactly two
     * parts.
     */
    private static final double[] DEFAULT = {22.826214, 108.363349};

    @Test
    void convertMap2LocParsesLatLng() {
        assertArrayEquals(new double[]{39.9042, 116.4074}, LocationUtil.convertMap2Loc("39.9042,116.4074"));
    }

    @Test
    void convertMap2LocGivesDefaultForNullOrMalformedAndThrowsOnNonNumbers() {
        assertArrayEquals(DEFAULT, LocationUtil.convertMap2Loc(null));
        assertArrayEquals(DEFAULT, LocationUtil.convertMap2Loc("39.9"));
        assertArrayEquals(DEFAULT, LocationUtil.convertMap2Loc("1,2,3"));
        // A non-numeric part throws instead of falling back to the default.
        assertThrows(NumberFormatException.class, () -> LocationUtil.convertMap2Loc("north,116.4"));
    }
}

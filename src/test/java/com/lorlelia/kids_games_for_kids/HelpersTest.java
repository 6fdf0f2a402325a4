/*
 * Checks small helpers of the unnamed package under Robolectric, each test on objects of its own
 * so that no state passes between tests. SunCalculator writes its results into fields that each
 * calculateSunTimes call overwrites, so every assertion reads the call just before it. The other
 * tests pin lookup tables entry by entry, the comparator that TreeMapFactory hands on,
 * FutureState's atomic helper, and how RangeMapView matches keys in a Guava range map.
 */
package com.lorlelia.kids_games_for_kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.ActivityOptions;

import com.google.common.collect.Range;
import com.google.common.collect.TreeRangeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.RoundingMode;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;

import unnamed.ActivityOptionsHelper;
import unnamed.FutureState;
import unnamed.HexDigits;
import unnamed.RangeMapView;
import unnamed.RoundingModeSwitchMap;
import unnamed.SunCalculator;
import unnamed.TreeMapFactory;

/** The helper classes of the unnamed package. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * One minute in milliseconds, the unit of the times SunCalculator gives; 5 * MINUTE is a
     * tolerance of 300,000 ms either side.
     */
    static final long MINUTE = 60_000L;

    @Test
    public void sunTimesOfRiyadhAtTheEquinox() {
        SunCalculator sun = new SunCalculator();
        // 2024-03-20, 12:00 in Riyadh (09:00 UTC)
        sun.calculateSunTimes(24.7136, 46.6753, 1710925200000L);
        // Civil twilight, as the calculator gives it: dawn 05:34, dusk 18:27 local time.
        assertEquals(1710902057000L, sun.sunrise, 5 * MINUTE);
        assertEquals(1710948441000L, sun.sunset, 5 * MINUTE);
        assertEquals("the sun is up", 0, sun.state);
        // The same object is reused: 1710961200000 is 36,000,000 ms (10 hours) after the noon
        // instant, and this call replaces state.
        sun.calculateSunTimes(24.7136, 46.6753, 1710961200000L);
        assertEquals("at 22:00 it is down", 1, sun.state);
    }

    @Test
    public void polarNightAndPolarDayHaveNoTimes() {
        SunCalculator sun = new SunCalculator();
        // 2024-12-21 at 80 N
        sun.calculateSunTimes(80, 15, 1734782400000L);
        // In December at 80 N the sun stays down all day, so both times come back as -1 and state
        // is 1, the value the first test reads at night.
        assertEquals(-1L, sun.sunrise);
        assertEquals(-1L, sun.sunset);
        assertEquals(1, sun.state);
        // 2024-06-21 at 80 N
        sun.calculateSunTimes(80, 15, 1718971200000L);
        assertEquals(-1L, sun.sunset);
        assertEquals(0, sun.state);
    }

    @Test
    public void lookupTables() {
        // The table is indexed by char code and holds digit values up to base 36, for upper and
        // lower case alike; '/' sits just below '0' and '[' just above 'Z', so both edges give -1.
        assertEquals(0, HexDigits.HEX_VALUES['0']);
        assertEquals(9, HexDigits.HEX_VALUES['9']);
        assertEquals(10, HexDigits.HEX_VALUES['A']);
        assertEquals(10, HexDigits.HEX_VALUES['a']);
        assertEquals(35, HexDigits.HEX_VALUES['z']);
        assertEquals(-1, HexDigits.HEX_VALUES['/']);
        assertEquals(-1, HexDigits.HEX_VALUES['[']);
        // The table is indexed by RoundingMode.ordinal(); these three pinned entries fail if the
        // table's order changes.
        int[] map = RoundingModeSwitchMap.$SwitchMap$java$math$RoundingMode;
        assertEquals(1, map[RoundingMode.UNNECESSARY.ordinal()]);
        assertEquals(3, map[RoundingMode.CEILING.ordinal()]);
        assertEquals(8, map[RoundingMode.HALF_DOWN.ordinal()]);
    }

    @Test
    public void treeMapFactoryMakesANewMapWithItsComparator() {
        TreeMapFactory factory = new TreeMapFactory(Collections.reverseOrder());
        TreeMap map = (TreeMap) factory.a();
        assertTrue(map.isEmpty());
        assertNotSame(map, factory.a());
        map.put(1, "a");
        map.put(2, "b");
        assertEquals(2, map.firstKey());
        TreeMap natural = (TreeMap) new TreeMapFactory(null).a();
        natural.put(2, "b");
        natural.put(1, "a");
        assertEquals(1, natural.firstKey());
    }

    @Test
    public void atomicHelperCountsDownAndKeepsTheFirstSet() {
        FutureState future = new FutureState();
        future.n = 2;
        // The test sets n to 2 and expects decrementRemaining to return 1, then 0.
        assertEquals(1, FutureState.ATOMIC_HELPER.decrementRemaining(future));
        assertEquals(0, FutureState.ATOMIC_HELPER.decrementRemaining(future));
        Set first = new HashSet();
        FutureState.ATOMIC_HELPER.setSeenIfNull(future, first);
        // The second call finds m already set and leaves it; assertSame checks identity, since two
        // empty sets are equal.
        FutureState.ATOMIC_HELPER.setSeenIfNull(future, new HashSet());
        assertSame(first, future.m);
    }

    @Test
    public void rangeMapViewFindsOnlyEqualRanges() {
        TreeRangeMap<Integer, String> ranges = TreeRangeMap.create();
        // [1,5) and [5,9] meet at 5 without overlapping and hold different values, so the map
        // keeps two entries.
        ranges.put(Range.closedOpen(1, 5), "a");
        ranges.put(Range.closed(5, 9), "b");
        RangeMapView view = new RangeMapView(ranges, ranges.asMapOfRanges().entrySet());
        assertEquals(2, view.size());
        assertEquals("a", view.get(Range.closedOpen(1, 5)));
        // A lookup needs an equal Range: [1,5] differs from [1,5) in its upper bound type, a
        // sub-range misses, and a bare Integer gives null where TreeRangeMap.get(3) would give
        // "a".
        assertNull("an overlapping range", view.get(Range.closed(1, 5)));
        assertNull(view.get(Range.closed(2, 3)));
        assertNull(view.get(3));
        assertTrue(view.containsKey(Range.closed(5, 9)));
        assertFalse(view.containsKey(Range.closed(5, 8)));
        assertEquals(ranges.asMapOfRanges(), view);
    }

    @Test
    public void shareIdentityIsSetOnTheOptions() {
        ActivityOptions options = ActivityOptions.makeBasic();
        ActivityOptionsHelper.setShareIdentity(options, true);
        assertTrue(options.isShareIdentityEnabled());
    }
}

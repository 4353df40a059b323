/*
 * Checks TimerConfig's duration arithmetic and its equality in plain JUnit.
 */
package com.dradatro.android.timer.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class TimerConfigTest {

    @Test
    public void totalDurationCountsPreparationPerRepetitionAndRestAfterEverySet() {
        TimerConfig tabata = new TimerConfig(1, "Tabata", 10000, 20000, 10000, 2, 8);
        // Two repetitions, each of 10 s preparation plus eight 30 s sets: (10 + 240) × 2 = 500 s,
        // in ms.
        assertEquals((10000 + (20000 + 10000) * 8) * 2, tabata.getTotalDuration());
    }

    @Test
    public void equalityIgnoresTheIdButNotTheDurations() {
        TimerConfig a = new TimerConfig(1, "A", 10000, 20000, 10000, 1, 8);
        // Ids 1 and 2 with the same other fields are equal; one changed duration is not.
        assertEquals(a, new TimerConfig(2, "A", 10000, 20000, 10000, 1, 8));
        assertNotEquals(a, new TimerConfig(1, "A", 10000, 25000, 10000, 1, 8));
    }
}

/*
 * Checks, under Robolectric, that taps on the star row's views update its check boxes and hand the
 * resulting value to the click listener, one report per tap in tap order.
 */
package com.talvelor.feedback.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import applock.lockapps.fingerprint.password.locker.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The star row of the rate dialog: a tap checks the stars up to it and reports the rating. */
@RunWith(RobolectricTestRunner.class)
public class RateLayoutTest {
    @Test
    public void tappingAStarChecksTheStarsBelowAndReportsTheRating() {
        // Built in code with a null attribute set, so the row sets itself up without XML
        // attributes.
        RateLayout stars = new RateLayout(RuntimeEnvironment.getApplication(), null);
        // Collects every value the listener receives, so both the values and their order can be
        // checked.
        List<Integer> reported = new ArrayList<>();
        stars.setClickListener(reported::add);

        // Tapping view3 reports 2, leaves the first two boxes checked and the third unchecked, and
        // getStarValue returns the same value that was reported.
        stars.findViewById(R.id.view3).performClick();
        assertEquals(List.of(2), reported);
        assertTrue(stars.cbRate1.isChecked());
        assertTrue(stars.cbRate2.isChecked());
        assertFalse(stars.cbRate3.isChecked());
        assertEquals(2, stars.getStarValue());

        // A later tap on view1 replaces the earlier rating with 0 instead of adding to it, and the
        // list keeps both reports in order.
        stars.findViewById(R.id.view1).performClick();
        assertEquals(List.of(2, 0), reported);
        assertEquals(0, stars.getStarValue());
    }
}

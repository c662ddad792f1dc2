/*
 * Checks the fake icon screen. Picking the grid's second cell sets selectedInfo, and confirm opens
 * a dialog whose own confirm button closes it. That last click makes the pick
 * LauncherIconManager's current item and stores its alias suffix as the fake icon label. The
 * manager singleton is reset before each test so its current item starts unset.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;
import unnamed.AppLockManager;
import unnamed.LauncherIconManager;
import unnamed.LockInfo;
import unnamed.LockPrefs;

/** Fake icon: choosing another launcher icon and confirming it switches to it and stores it as the one in use. */
public class FakeIconActivityTest extends ScreenTestBase {
    @Before
    public void setUp() {
        // Cleared so a current item left by another test cannot already match.
        LauncherIconManager.instance = null;
    }

    @Test
    public void confirmStoresChosenIcon() {
        FakeIconActivity screen = Robolectric.buildActivity(FakeIconActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.fake_icon_list);
        // Idling lets the grid bind and lay out its cells before a child is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Clicks the second cell, which should set the screen's selection.
        grid.getChildAt(1).performClick();
        LockInfo chosen = screen.selectedInfo;
        assertNotNull("choosing an icon selects nothing", chosen);

        screen.confirmView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The first confirm only opens the dialog; nothing is switched until its own button is
        // clicked.
        assertTrue("the confirm dialog is not shown", screen.confirmDialog.isShowing());
        screen.confirmDialog.findViewById(R.id.confirm_button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(screen.confirmDialog.isShowing());
        // assertSame requires the very LockInfo that was picked, not just an equal one.
        assertSame(chosen, LauncherIconManager.getInstance().currentItem);
        assertTrue(LockPrefs.getInstance().getPrefs(app).contains("fake_icon_label"));
        // The stored label is the chosen item's alias suffix.
        assertEquals(chosen.aliasSuffix, AppLockManager.getInstance(app).getFakeIconLabel());
    }
}

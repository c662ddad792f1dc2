/*
 * Checks how a permission step picks its web guide URL from an intent whose "tag" list names the
 * keys it may use.
 */
package applock.lockapps.fingerprint.password.locker.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A permission step of the lock set-up: its system screen and the web guide picked from the guide data. */
@RunWith(RobolectricTestRunner.class)
public class PermissionIntentTest {
    private static Intent guideData() {
        Intent data = new Intent();
        // The tag list names overlay then autostart; battery has a URL but is not listed.
        data.putStringArrayListExtra("tag", new ArrayList<>(List.of("overlay", "autostart")));
        data.putExtra("overlay", "https://guide.example/overlay");
        data.putExtra("autostart", "https://guide.example/autostart");
        data.putExtra("battery", "https://guide.example/battery");
        return data;
    }

    @Test
    public void theGuideUrlComesOnlyFromAListedKeyOrTheFirstListedOne() {
        PermissionIntent step = new PermissionIntent(PermissionIntent.AUTO_START_TYPE);
        // A new step has no guide before initGuideUrl runs.
        assertFalse(step.isHasWebGuide());

        step.initGuideUrl(guideData(), "autostart");
        assertEquals("https://guide.example/autostart", step.guideUrl);

        step.initGuideUrl(guideData(), "battery");
        // battery is not in the tag list, so the URL set by the call above is still there.
        assertEquals("https://guide.example/autostart", step.guideUrl);

        step.initGuideUrl(guideData());
        // Without a key, the first tagged key, overlay, is used.
        assertEquals("https://guide.example/overlay", step.guideUrl);
        assertTrue(step.isHasWebGuide());

        PermissionIntent untagged = new PermissionIntent(PermissionIntent.OVERLAY_TYPE);
        untagged.initGuideUrl(new Intent().putExtra("overlay", "https://guide.example/overlay"));
        // No tag list at all, so even a present overlay extra gives no URL.
        assertNull(untagged.guideUrl);
    }
}

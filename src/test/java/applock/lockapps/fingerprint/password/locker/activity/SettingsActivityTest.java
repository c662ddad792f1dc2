package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Settings hub: its signature check stops the screen when the app is not signed with the release key. */
public class SettingsActivityTest extends ScreenTestBase {
    @Test
    public void unsignedBuildStopsAtTheSignatureCheck() {
        Throwable thrown = assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(SettingsActivity.class).setup());
        while (!(thrown instanceof IllegalStateException) && thrown.getCause() != null) {
            thrown = thrown.getCause();
        }
        assertEquals("App signature check failed", thrown.getMessage());
    }
}

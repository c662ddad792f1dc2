package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

/** Settings › "New features": the request dialog sends the typed idea in a mail. */
@RunWith(RobolectricTestRunner.class)
public class RequestFeatureDialogTest {
    private AppCompatActivity host;
    private FeatureSearchView search;

    @Before
    public void open() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(host);
        host.setContentView(parent);
        search = new FeatureSearchView(parent, host);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() {
        search.hideAndUnregister();
    }

    @Test
    public void typedIdeaIsSentInAMail() {
        search.settingFeatureLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RequestFeatureDialog && dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_other)).setText("Dark mode");
        dialog.findViewById(R.id.tv_submit).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent mail = Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull(mail);
        // The extra keys are hidden strings (StringUtils.decodeString); the mail text is put last.
        String text = mail.getStringExtra(StringUtils.decodeString("", ""));
        assertTrue(text, text.contains("Features:Dark mode"));
        assertFalse(dialog.isShowing());
        assertFalse(host.getSharedPreferences("lock_sp", Context.MODE_PRIVATE).getBoolean("is_show_home_feature", true));
    }
}

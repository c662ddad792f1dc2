package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadow.api.Shadow;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.FeedbackActivity;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.SecurityPermissionActivity;
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.dialog.RelockSelectTimeDialog;
import dev.in.common.core.activity.PolicyActivity;

/** The settings search panel (Settings' rows, behind its signature check): search, language, notification switch, rate, share, privacy, new features, relock time, fingerprint unlock. */
@RunWith(RobolectricTestRunner.class)
public class FeatureSearchViewTest {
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

    /** Feature search: a keyword filters the rows, a row opens its feature. */
    @Test
    public void unmatchedKeywordHidesRowsAndARowOpensItsFeature() {
        assertFalse(search.applySearchFilter("zzqqxx"));
        assertEquals(View.GONE, search.feedbackLayout.getVisibility());
        assertEquals(View.GONE, search.junkRemoverLayout.getVisibility());

        assertTrue(search.applySearchFilter("feedBACK"));
        assertEquals(View.VISIBLE, search.feedbackLayout.getVisibility());
        assertEquals(View.GONE, search.junkRemoverLayout.getVisibility());

        assertTrue(search.applySearchFilter(""));
        assertEquals(View.VISIBLE, search.feedbackLayout.getVisibility());
        assertEquals(View.VISIBLE, search.junkRemoverLayout.getVisibility());

        search.feedbackLayout.performClick();
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra(FeedbackActivity.EXTRA_FROM, 0));
    }

    /** Language choice: the picked language is stored, applied, and later screens open in it. */
    @Test
    public void pickedLanguageIsStoredAndUsedByLaterScreens() {
        search.languageOptionsLayout.performClick();
        search.languageDialog.getListView().performItemClick(null, 1, 1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, host.getSharedPreferences("lock_sp", Context.MODE_PRIVATE).getInt("language_index", -1));
        assertEquals("es", host.getApplicationContext().getResources().getConfiguration().locale.getLanguage());
        assertFalse(search.languageDialog.isShowing());
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        SecurityPermissionActivity later = Robolectric.buildActivity(SecurityPermissionActivity.class).setup().get();
        assertEquals("es", later.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /** Persistent notification on/off: turning notifications off in system settings brings Settings back with the switch off. */
    @Test
    public void turningNotificationsOffInSystemSettingsTurnsTheSwitchOff() {
        assertTrue(search.notificationSwitch.isChecked());

        search.notificationLayout.performClick();
        ShadowActivity.IntentForResult sent = Shadows.shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, sent.intent.getAction());
        assertEquals(host.getPackageName(), sent.intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertEquals(1012, sent.requestCode);

        Shadows.shadowOf((NotificationManager) host.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent back = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), back.getComponent().getClassName());

        search.refreshState();
        assertFalse(search.notificationSwitch.isChecked());
    }

    private Intent rate(int starView) {
        search.rateUsLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(starView).performClick();
        return Shadows.shadowOf(host).getNextStartedActivity();
    }

    /** Rate and share: five stars open the store page; share sends the store link. */
    @Test
    public void fiveStarsOpenTheStorePageAndShareSendsTheStoreLink() {
        Intent store = rate(R.id.view5);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + host.getPackageName(), store.getDataString());
        assertEquals(5, LockPrefs.getInstance().getRateUsStars(host));

        search.shareFriendsLayout.performClick();
        Intent chooser = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + host.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Rate: fewer than five stars open feedback instead of the store. */
    @Test
    public void fewerStarsOpenFeedbackInstead() {
        Intent next = rate(R.id.view4);
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, LockPrefs.getInstance().getRateUsStars(host));
    }

    /** Privacy policy (Settings' privacy row and the subscription screen's link): opens in the app language. */
    @Test
    public void privacyPolicyOpensInTheAppLanguage() {
        LockPrefs.getInstance().writePref(host, "language_index", 1, true);
        LanguageHelper.applyLocale(host);
        AdHelper2.openPolicy(host, "Privacy", 0, "");

        Intent page = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://policy-host.example/privacypolicy.html?lang=es", page.getStringExtra("url"));
    }

    /** Settings › "New features": the request dialog sends the typed idea in a mail. */
    @Test
    public void typedFeatureIdeaIsSentInAMail() {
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

    /** Relock time: a choice picked in the row's popup is stored and read on the row. */
    @Test
    public void pickedRelockChoiceIsReadOnTheRow() {
        search.relockOptionLayoutView.performClick();
        search.relockPopup.findViewById(R.id.relock_after_screen_off).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(-1, AppLockManager.getInstance(host).getLockMode());
        assertEquals("After the screen turns off", search.relockOptionTip.getText().toString());
    }

    /** Password type: the 4-digit PIN picked in the row's popup is the type the lock uses; the relock time stays. */
    @Test
    public void pickedPasswordTypeIsStoredAndTheRelockTimeKept() {
        host.getSharedPreferences("lock_sp", Context.MODE_PRIVATE).edit().putString("pin_code", "1234").commit();
        search.passwordTypeLayout.performClick();
        search.passwordTypePopup.findViewById(R.id.password_type_pin4).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppLockManager.getInstance(host).isPinPassword());
        assertEquals(0, AppLockManager.getInstance(host).getLockMode());
    }

    /** Fingerprint unlock: on a phone with an enrolled finger the row turns fingerprint unlock on. */
    @Test
    public void fingerprintRowTurnsFingerprintUnlockOn() {
        // The phone: a fingerprint reader with one finger enrolled, a secure lock screen, the install-time fingerprint permission.
        Shadows.shadowOf(host.getApplication()).grantPermissions("android.permission.USE_FINGERPRINT");
        ShadowFingerprintManager reader = Shadow.extract(host.getApplication().getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        Shadows.shadowOf(host.getApplication().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        search.hideAndUnregister();
        search = new FeatureSearchView(new FrameLayout(host), host);

        search.fingerprintLayout.performClick();

        assertTrue(search.fingerprintSwitch.isChecked());
        assertTrue(AppLockManager.getInstance(host).isFingerprintEnabled());
    }

    /** Fingerprint unlock with no finger enrolled, on a phone without a security settings screen: the app's lock stays on for the next return. */
    @Test
    public void fingerprintDialogThatCannotOpenSecuritySettingsKeepsTheLock() {
        Shadows.shadowOf(host.getApplication()).grantPermissions("android.permission.USE_FINGERPRINT");
        ShadowFingerprintManager reader = Shadow.extract(host.getApplication().getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        search.hideAndUnregister();
        search = new FeatureSearchView(new FrameLayout(host), host);
        search.fingerprintLayout.performClick();
        LockApplication.skipLock = false;
        Shadows.shadowOf(host.getApplication()).checkActivities(true);

        ShadowDialog.getLatestDialog().findViewById(R.id.fingerprint_switch).performClick();

        assertFalse(LockApplication.skipLock);
    }

    /** Relock time: the custom time picker opens in its dark style, its texts readable on its background. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void customRelockTimeOpensTheDarkPickerWithReadableTexts() {
        search.relockOptionLayoutView.performClick();
        search.relockPopup.findViewById(R.id.relock_custom_time).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RelockSelectTimeDialog);
        View card = dialog.findViewById(R.id.dialog_view);
        Bitmap drawn = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(drawn));
        // A point inside the card's padding, where only its background is drawn.
        int background = drawn.getPixel(5, card.getHeight() / 2);
        int title = ((TextView) dialog.findViewById(R.id.relock_title)).getCurrentTextColor();

        assertEquals(Color.WHITE, title);
        assertTrue("title and background too close: " + Integer.toHexString(background),
                Color.luminance(title) - Color.luminance(background) > 0.5f);
    }

    /** Fingerprint row: offered by the phone's fingerprint reader, whatever the usage access. */
    @Test
    public void fingerprintRowFollowsTheReaderNotUsageAccess() {
        // No reader, usage access granted: the row is greyed out.
        assertTrue(AppLockManager.getInstance(host).hasUsageAccess(host));
        assertFalse(search.fingerprintLayout.isClickable());

        // A reader, usage access not granted: the row is offered.
        ShadowFingerprintManager reader = Shadow.extract(host.getApplication().getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        Shadows.shadowOf(host.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), host.getPackageName(), AppOpsManager.MODE_IGNORED);
        AppLockManager.instance = null;
        search.hideAndUnregister();
        search = new FeatureSearchView(new FrameLayout(host), host);
        assertTrue(search.fingerprintLayout.isClickable());
    }
}

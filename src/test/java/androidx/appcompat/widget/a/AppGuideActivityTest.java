/*
 * Drives the vendor auto-start step on a Xiaomi build. The first test makes the auto-start screen
 * resolvable and stores guide data. It then walks from the security check's background row through
 * the dialog into AppGuideActivity, calls the page bridge's goToSetting, and returns to the
 * security check to confirm the step. The second test checks that a guide opened with an empty
 * step finishes during setup. PermissionGuide.instance is a shared singleton, so it is cleared
 * before the data is read and again after each test so guide data never carries into the next one.
 */
package androidx.appcompat.widget.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import f.UsageChecker;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.ScreenTestBase;
import applock.lockapps.fingerprint.password.locker.activity.SecurityPermissionActivity;
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog;
import unnamed.ActivityRef;
import unnamed.GuideJsBridge;
import unnamed.LanguageCheckTask;
import unnamed.OnboardingParams;
import unnamed.PermissionGuide;

/**
 * Lock permissions, vendor auto-start step on a Xiaomi phone: the security check's background row opens the guide,
 * which shows its local start page, whose "go to settings" opens the step's screen, and the step counts as granted;
 * back on the security check, the vendor dialog closes once the user confirms the step.
 */
public class AppGuideActivityTest extends ScreenTestBase {

    @After
    public void forgetGuideData() {
        // Runs after every test, so the next getInstance builds a new guide instead of reusing
        // this test's data.
        PermissionGuide.instance = null;
    }

    @Test
    public void backgroundRowOpensTheLocalGuideWhoseButtonOpensTheStep() throws Exception {
        // The vendor path is picked by manufacturer, so this is set before any guide data is read
        // or any screen is built.
        ShadowBuild.setManufacturer("Xiaomi");
        // Cleared here as well, so the getInstance call below builds a guide that reads the data
        // saved just after.
        PermissionGuide.instance = null;
        String uri = "intent:#Intent;component=com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartActivity;end";
        Intent autoStart = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
        ResolveInfo screen = new ResolveInfo();
        screen.activityInfo = new ActivityInfo();
        screen.activityInfo.packageName = "com.miui.securitycenter";
        screen.activityInfo.name = "com.miui.permcenter.autostart.AutoStartActivity";
        // Registers the auto-start component so the intent parsed from the same uri resolves under
        // Robolectric; the later check compares the sent intent with this intent's component.
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(autoStart, screen);
        // The guide data as the app saves it once fetched; the app's start-up task reads it back.
        String answer = "{\"code\":0,\"auto\":[{\"type\":1,\"intent\":\"" + uri + "\"}]}";
        // Saved under the app's key with Base64 flags 0 (DEFAULT), the way the app stores fetched
        // data; it has to be written before the task below runs and reads it.
        ActivityRef.get().saveString(app, "sp_permission_data", Base64.encodeToString(answer.getBytes(), 0));
        // Runs the start-up task directly on the test thread, so the guide holds the auto-start
        // step before any screen opens.
        new LanguageCheckTask(PermissionGuide.getInstance(), app, false, false, "en").run();

        ActivityController<SecurityPermissionActivity> securityScreen = Robolectric.buildActivity(SecurityPermissionActivity.class).setup();
        SecurityPermissionActivity security = securityScreen.get();
        // The background row is the list's last item; scrolling and then idling lets RecyclerView
        // lay it out so the last child is that row.
        security.recyclerView.scrollToPosition(security.recyclerView.getAdapter().getItemCount() - 1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View row = security.recyclerView.getChildAt(security.recyclerView.getChildCount() - 1);
        // Guards that the child found is really the background row before its action is clicked.
        assertEquals(app.getString(R.string.ls_start_in_background), ((TextView) row.findViewById(R.id.permission_title)).getText().toString());
        row.findViewById(R.id.permission_action).performClick();
        // The row's action opened this dialog; the auto-start layout must be visible on a Xiaomi
        // build for the vendor step to be offered.
        View allow = ((ApplyPermissionDialog) security.permissionDialog).getAutoStartLayout();
        assertEquals(View.VISIBLE, allow.getVisibility());
        allow.performClick();
        // Pausing and stopping mimics leaving for the guide; the restart further down brings the
        // same screen back.
        securityScreen.pause().stop();

        Intent open = Shadows.shadowOf(security).getNextStartedActivity();
        assertEquals(AppGuideActivity.class.getName(), open.getComponent().getClassName());
        AppGuideActivity guide = Robolectric.buildActivity(AppGuideActivity.class, open).setup().get();
        // Three seconds of main-looper time let the guide's delayed work run, including loading
        // its start page.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("file:///android_asset/index.html", Shadows.shadowOf(guide.webView).getLastLoadedUrl());
        // Before goToSetting the step does not count as granted yet; the same check after it
        // proves the button is what grants it.
        assertFalse(UsageChecker.getInstance().hasAutoStartPermission(guide));

        ((GuideJsBridge) Shadows.shadowOf(guide.webView).getJavascriptInterface("Permission")).goToSetting();

        Intent sent = Shadows.shadowOf(guide).getNextStartedActivity();
        assertEquals(autoStart.getComponent(), sent.getComponent());
        // Turns true only after the bridge started the step's screen.
        assertTrue(UsageChecker.getInstance().hasAutoStartPermission(guide));

        // Back on the security check: as on Home, the vendor dialog asks the user to confirm the step, then closes.
        securityScreen.restart().resume();
        // Idling lets the resume work post the confirm dialog before it is looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ApplyPermissionDialog vendor = (ApplyPermissionDialog) security.permissionDialog;
        assertNotNull(vendor.getConfirmDialog());
        vendor.getConfirmDialog().findViewById(R.id.confirm_button).performClick();
        // Confirming closes the vendor dialog too, not just the confirm dialog.
        assertFalse(vendor.isShowing());
    }

    @Test
    public void aStepWithoutAScreenClosesTheGuideAtOnce() {
        // A step built from a bare number carries no screen to open; it is passed under the
        // "permissionIntent" extra, and setup alone must leave the guide finishing.
        OnboardingParams empty = new OnboardingParams(2);
        Intent open = new Intent(app, AppGuideActivity.class).putExtra("permissionIntent", empty);
        assertTrue(Robolectric.buildActivity(AppGuideActivity.class, open).setup().get().isFinishing());
    }
}

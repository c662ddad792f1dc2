/*
 * Checks the privacy policy screen from the caller's side under Robolectric. A bare host activity
 * asks AdHelper2 to open the policy, and the test captures the intent that call started and builds
 * the policy screen from it. It reads the web view's loaded address and client through Robolectric
 * shadows, fires the page-start and page-finish callbacks by hand to follow the progress bar, and
 * then taps back.
 */
package dev.in.common.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.ScreenTestBase;
import unnamed.AdHelper2;

/** Privacy policy page, as the app opens it: it loads the policy with its progress bar shown until the page is in, and back closes it. */
public class PolicyActivityTest extends ScreenTestBase {
    @Test
    public void loadsThePolicyShowingProgressUntilThePageIsIn() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdHelper2.openPolicy(host, "Privacy policy", 0, "");
        Intent opened = Shadows.shadowOf(host).getNextStartedActivity();
        PolicyActivity page = Robolectric.buildActivity(PolicyActivity.class, opened).setup().get();

        // The shadow web view keeps the last URL handed to it, and a prefix check leaves room for
        // anything the screen appends after the page name.
        String url = Shadows.shadowOf(page.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://policy-host.example/privacypolicy.html"));
        assertEquals(View.GONE, page.findViewById(R.id.policy_email).getVisibility());
        WebViewClient client = Shadows.shadowOf(page.webView).getWebViewClient();
        // The client's callbacks are called directly because no page really loads under
        // Robolectric, so the test sets the order of start and finish itself.
        client.onPageStarted(page.webView, url, null);
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        client.onPageFinished(page.webView, url);
        assertEquals(View.GONE, page.progressBar.getVisibility());

        page.findViewById(R.id.policy_back).performClick();
        // isFinishing reports that the back tap called finish on the screen.
        assertTrue(page.isFinishing());
    }
}

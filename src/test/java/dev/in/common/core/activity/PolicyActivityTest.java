package dev.in.common.core.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;

/** Privacy policy page: it shows the title it was opened with and loads the policy address. */
@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {
    @Test
    public void showsItsTitleAndLoadsThePolicy() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolicyActivity.class)
                .putExtra("url", "https://policy-host.example/privacypolicy.html?lang=en")
                .putExtra("title", "Privacy policy");
        PolicyActivity page = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();

        assertEquals("Privacy policy", ((TextView) page.findViewById(R.id.policy_title)).getText().toString());
        assertEquals("https://policy-host.example/privacypolicy.html?lang=en", Shadows.shadowOf(page.webView).getLastLoadedUrl());
    }
}

package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AppLockManager;
import unnamed.FeedbackManager;
import unnamed.FeedbackZipTask;
import unnamed.LoadingDialog;
import unnamed.LockPrefs;

/** Feedback: the report goes out as an e-mail intent with the packed log; without a ticked reason nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private FeedbackActivity activity;

    @Before
    public void open() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    private Intent awaitStarted(int tries) throws InterruptedException {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        for (int i = 0; i < tries; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadow.getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    /** The step after the screen's submit (its loading dialog's animation asset is missing in this build): pack the log, mail the report. */
    @Test
    public void theReportIsMailedWithThePackedLog() throws Exception {
        FeedbackManager manager = new FeedbackManager();
        String zip = activity.getFilesDir() + "/data.zip";
        String body = "Type:" + activity.getString(R.string.reason2) + "\nlocks too late\n";
        File logDir = new File(manager.getLogPath(activity));
        logDir.mkdirs();
        Files.writeString(new File(logDir, "lock.log").toPath(), "service started");
        ArrayList<String> paths = new ArrayList<>(List.of(logDir.getPath()));
        new FeedbackZipTask(manager, paths, zip, new LoadingDialog(activity, null, false), activity, body,
                new FeedbackManager.Callback() {}).run();

        Intent mail = awaitStarted(10);
        assertNotNull("no e-mail intent", mail);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertArrayEquals(new String[]{"help@app-support.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(body, mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(new File(zip).exists());
        ArrayList<Uri> files = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, files.size());
        assertEquals("applock.lockapps.fingerprint.password.locker.fileprovider", files.get(0).getAuthority());
    }

    @Test
    public void withoutATickedReasonTheWarningShowsAndNothingIsSent() throws Exception {
        ((EditText) activity.findViewById(R.id.et_input)).setText("only text");
        activity.findViewById(R.id.tv_submit).performClick();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_warning).getVisibility());
        assertNull(awaitStarted(10));
    }
}

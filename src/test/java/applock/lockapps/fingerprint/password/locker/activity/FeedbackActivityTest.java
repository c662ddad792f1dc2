/*
 * Three tests run on a new FeedbackActivity built before each one. awaitStarted alternates idling
 * the main looper with short sleeps, because the log is packed off the main thread before the
 * e-mail intent starts. The tests check the mail's action, recipient, body and single attachment,
 * that nothing is sent without a ticked reason, and that the photo cell's sheet starts the gallery
 * picker for a result.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.FeedbackView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * Feedback: the ticked reason and typed text go out as an e-mail intent with the packed log; without a ticked reason
 * nothing is sent. The photos' add cell offers camera or gallery; the gallery choice opens the image picker.
 */
public class FeedbackActivityTest extends ScreenTestBase {
    /**
     * Rebuilt for every test, so no ticked reason or typed text carries over.
     */
    private FeedbackActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    /**
     * Returns the first started intent found within the given rounds of idle plus a 50 ms sleep,
     * or null: 100 rounds allow about 5 s, 10 about half a second. Reading an intent consumes it.
     */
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

    @Test
    public void tickedReasonAndTextAreMailedWithThePackedLog() throws Exception {
        ViewGroup reasons = activity.findViewById(R.id.ll_reasons);
        // Child 1 is the second reason, which the body check expects as reason2's text.
        reasons.getChildAt(1).performClick();
        ((EditText) activity.findViewById(R.id.et_input)).setText("locks too late");
        activity.findViewById(R.id.tv_submit).performClick();

        Intent mail = awaitStarted(100);
        assertNotNull("no e-mail intent", mail);
        // ACTION_SEND_MULTIPLE carries its attachments as a list under EXTRA_STREAM.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertArrayEquals(new String[]{"help@app-support.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body starts with "Type:" and the ticked reason's text; the typed text follows on its
        // own line.
        assertTrue(body, body.startsWith("Type:" + activity.getString(R.string.reason2)));
        assertTrue(body, body.contains("\nlocks too late\n"));
        // The packed log is data.zip in the app's files directory.
        assertTrue(new File(activity.getFilesDir(), "data.zip").exists());
        ArrayList<Uri> files = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, files.size());
        // The one attachment is a content uri of the app's FileProvider authority.
        assertEquals("applock.lockapps.fingerprint.password.locker.fileprovider", files.get(0).getAuthority());
    }

    @Test
    public void withoutATickedReasonTheWarningShowsAndNothingIsSent() throws Exception {
        ((EditText) activity.findViewById(R.id.et_input)).setText("only text");
        activity.findViewById(R.id.tv_submit).performClick();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_warning).getVisibility());
        // Ten rounds give the send path about half a second to start something it must not start.
        assertNull(awaitStarted(10));
    }

    @Test
    public void addPhotoCellOpensTheGalleryPicker() {
        // Idling lets the photo list lay out its cells; cell 0 is the add cell.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView photos = activity.findViewById(R.id.rcv_photo);

        photos.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_gallery).performClick();

        // Choosing the gallery dismisses the sheet as well as starting the picker.
        assertFalse(sheet.isShowing());
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The result comes back under REQUEST_GALLERY, which the screen uses to tell it from a
        // camera result.
        assertEquals(FeedbackView.REQUEST_GALLERY, pick.requestCode);
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.dialog.RelockSelectTimeDialog;

/** Relock time from the settings panel: the time picker opens in its dark style, its texts readable on its background. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RelockTimeDialogTest {

    @Test
    public void customRelockTimeOpensTheDarkPickerWithReadableTexts() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(host);
        host.setContentView(parent);
        FeatureSearchView search = new FeatureSearchView(parent, host);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        search.relockOptionLayoutView.performClick();
        search.relockPopup.findViewById(R.id.relock_custom_time).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RelockSelectTimeDialog);
        View card = dialog.findViewById(R.id.dialog_view);
        card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        card.layout(0, 0, card.getMeasuredWidth(), card.getMeasuredHeight());
        Bitmap drawn = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(drawn));
        // A point inside the card's padding, where only its background is drawn.
        int background = drawn.getPixel(5, card.getHeight() / 2);
        int title = ((TextView) dialog.findViewById(R.id.relock_title)).getCurrentTextColor();

        assertEquals(Color.WHITE, title);
        assertTrue("title and background too close: " + Integer.toHexString(background),
                Color.luminance(title) - Color.luminance(background) > 0.5f);
        search.hideAndUnregister();
    }
}

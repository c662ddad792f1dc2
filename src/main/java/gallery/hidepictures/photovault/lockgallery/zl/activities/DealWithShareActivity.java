package gallery.hidepictures.photovault.lockgallery.zl.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.TaskRunnable7;
import unnamed.ThreadUtils;

/**
 * Receives photos, videos and audio shared from other apps (ACTION_SEND / SEND_MULTIPLE). The
 * shared files are read off the main thread; supported ones are queued for hiding and the app is
 * opened through its (possibly disguised) launcher entry, which asks for the lock first.
 */
public class DealWithShareActivity extends AppCompatActivity {
    /** 1 while a share is being read, 0 otherwise. */
    public static volatile int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = 1;
        ThreadUtils.getExecutor(-1).execute(new TaskRunnable7(this, (byte) 11));
    }

    @Override
    protected void onDestroy() {
        state = 0;
        super.onDestroy();
    }
}

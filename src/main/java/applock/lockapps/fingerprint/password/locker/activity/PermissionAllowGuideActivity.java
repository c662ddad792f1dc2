package applock.lockapps.fingerprint.password.locker.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.BaseActivity;

import unnamed.ClickHandler4;
import unnamed.LanguageHelper;
import unnamed.TaskRunnable;

/**
 * Laid over the vendor permission editor: tells the user to allow the app to open screens while
 * it runs in the background. Closed by its button, a tap outside or after ten seconds.
 */
public class PermissionAllowGuideActivity extends BaseActivity {
    private static final long AUTO_FINISH_DELAY = 10000L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(true);
        setContentView(R.layout.activity_permission_allow_guide);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        String appName = LanguageHelper.getLocalizedText(R.string.app_name, this);
        ((TextView) findViewById(R.id.tv_app_name)).setText(appName);
        ((TextView) findViewById(R.id.turn_on_tip)).setText(getString(R.string.lock1_start_in_background_des_gpt, appName));
        findViewById(R.id.iv_close).setOnClickListener(new ClickHandler4(this, (byte) 11));
        findViewById(R.id.tv_app_name).postDelayed(new TaskRunnable(this, (byte) 23), AUTO_FINISH_DELAY);
    }
}

package applock.lockapps.fingerprint.password.locker.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.BaseActivity;

import unnamed.DispatchingClickListener;
import unnamed.LanguageHelper;
import unnamed.StringUtils;
import unnamed.TaskRunnable;
import unnamed.TaskRunnable2;

/**
 * Small screen laid over a system settings page: it shows the app's entry and a switch turning on,
 * so the user knows what to enable there. A tap on it, the close button or ten seconds end it.
 */
public class NewPermissionEnableGuideActivity extends BaseActivity {
    /** No guide on screen. */
    public static final int defaultValue = 0;
    /** 0 no guide, 1 guide shown, 2 its switch shown turned on. */
    public static int guideState = defaultValue;

    private static final long SWITCH_DELAY = 600L;
    private static final long AUTO_FINISH_DELAY = 10000L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(true);
        setContentView(R.layout.activity_new_permission_enable_guide);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        String appName = LanguageHelper.getLocalizedText(R.string.app_name, this);
        ((TextView) findViewById(R.id.tv_app_name)).setText(appName);
        ((TextView) findViewById(R.id.turn_on_tip)).setText(getString(R.string.permission_required_turn_on_tip, appName));
        String permissionType = getIntent().getStringExtra(StringUtils.decodeString("", ""));
        TextView typeView = findViewById(R.id.tv_permission_name);
        if (typeView != null && permissionType != null) {
            typeView.setText(permissionType);
        }
        findViewById(R.id.permission_enable_guide_layout).setOnClickListener(new DispatchingClickListener(this, (byte) 1));
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());

        guideState = 1;
        View root = findViewById(R.id.permission_enable_guide_layout);
        root.postDelayed(new TaskRunnable2(this, (byte) 15), SWITCH_DELAY);
        root.postDelayed(new TaskRunnable(this, (byte) 21), AUTO_FINISH_DELAY);
    }

    /** Shows the sample switch turned on. */
    public void updateGuide() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        SwitchCompat sample = findViewById(R.id.sc_open);
        sample.setChecked(true);
        guideState = 2;
    }

    /** The user tapped the guide: it gives way to the settings page below. */
    public void onEnableClick() {
        finish();
    }

    @Override
    public void onDestroy() {
        guideState = defaultValue;
        super.onDestroy();
    }
}

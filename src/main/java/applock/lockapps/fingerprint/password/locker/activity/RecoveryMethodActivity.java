package applock.lockapps.fingerprint.password.locker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;
import unnamed.AppLockManager;
import unnamed.BaseActivity;
import unnamed.MultiCallbackAdapter;
import unnamed.StringUtils;

/**
 * Lets the user choose how a forgotten password can be recovered: by answering the security
 * question or through the security email. Each row shows whether that way is set up and opens
 * the screen that sets it.
 */
public class RecoveryMethodActivity extends BaseActivity {
    /** Where the screen was opened from, for the statistics. */
    public static final String EXTRA_FROM = StringUtils.decodeString("", "");

    private TextView questionState;
    private TextView emailState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recovery_method);
        questionState = findViewById(R.id.recovery_question_state);
        emailState = findViewById(R.id.recovery_email_state);
        findViewById(R.id.recovery_close).setOnClickListener(v -> new MultiCallbackAdapter(this, (byte) 0).onCloseRequested());
        findViewById(R.id.recovery_question_layout).setOnClickListener(v -> {
            Intent intent = new Intent(this, SecurityQuestionsActivity.class);
            intent.putExtra(SecurityQuestionsActivity.EXTRA_IS_RESET, true); // its reset mode sets a question; the other only answers a set one
            startActivity(intent);
        });
        findViewById(R.id.recovery_email_layout).setOnClickListener(v -> startActivity(new Intent(this, EmailSetActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        questionState.setText(AppLockManager.getSecurityQuestion(this) != null ? R.string.recovery_state_set : R.string.recovery_state_not_set);
        emailState.setText(!TextUtils.isEmpty(AppLockManager.getSecurityEmail(this)) ? R.string.recovery_state_set : R.string.recovery_state_not_set);
    }
}

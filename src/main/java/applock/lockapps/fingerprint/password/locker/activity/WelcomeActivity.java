package applock.lockapps.fingerprint.password.locker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import unnamed.AppContext3;
import unnamed.LockPrefs;

/**
 * The first screen of a new user: what the app does, and a button to start. Starting ends the
 * new-user state ("is_new_user") and goes on to setting the password (InitLockPasswordActivity,
 * first set-up); back leaves the app without changing anything.
 */
public class WelcomeActivity extends AppContext3 implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.welcome_start).setOnClickListener(this);
    }

    /** A return from the background shows no lock before a password is set. */
    @Override
    public boolean isLockRequired() {
        return LockPrefs.getInstance().readBoolean(this, "has_set_pwd", false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.welcome_start) {
            LockPrefs.getInstance().writePref(this, "is_new_user", false, true);
            Intent intent = new Intent(this, InitLockPasswordActivity.class);
            intent.putExtra(InitLockPasswordActivity.EXTRA_KEY, true);
            startActivity(intent);
            finish();
        }
    }
}

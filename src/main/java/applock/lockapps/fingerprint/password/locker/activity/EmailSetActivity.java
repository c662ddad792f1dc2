/*
 * Reads the intent flag first, then the address saved for that mode, and fills the field with it,
 * putting the cursor at the end. The confirm button checks the trimmed text against
 * Patterns.EMAIL_ADDRESS before anything is stored. A valid address is written under the same key
 * it was read from and returned to the caller. The security and intruder modes share every view
 * and differ only in the key that prefKey() picks.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import unnamed.Analytics;
import unnamed.AppContext3;
import unnamed.LockPrefs;
import unnamed.StringUtils;
import unnamed.TextChangeDispatcher;

/**
 * Sets an e-mail address: the security e-mail used to recover the password, or, when started
 * with the intruder flag, the address intruder reports go to. A valid address is saved and
 * handed back as the result ({@link #EXTRA_EMAIL}); an invalid one shows the hint.
 */
public class EmailSetActivity extends AppContext3 implements View.OnClickListener {
    public static final String EXTRA_EMAIL = "email";

    public EditText emailInput;
    public TextView confirmButton;
    public TextView hintView;
    public ImageView clearView;
    public View progressView;
    /** True when the address is the one intruder reports are sent to. */
    public boolean forIntruder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_set);
        // Must come before the read below, because prefKey() depends on forIntruder.
        forIntruder = getIntent().getBooleanExtra(StringUtils.decodeString("", ""), false);

        emailInput = findViewById(R.id.email_input);
        confirmButton = findViewById(R.id.confirm_button);
        hintView = findViewById(R.id.email_hint);
        clearView = findViewById(R.id.email_clear);
        progressView = findViewById(R.id.progress_view);

        String saved = LockPrefs.getInstance().readString(this, prefKey());
        if (!TextUtils.isEmpty(saved)) {
            emailInput.setText(saved);
            emailInput.setSelection(saved.length());
        }
        // With no saved address the button starts disabled and half transparent; a saved one
        // enables it at full opacity.
        confirmButton.setEnabled(!TextUtils.isEmpty(saved));
        confirmButton.setAlpha(TextUtils.isEmpty(saved) ? 0.5f : 1.0f);
        clearView.setVisibility(TextUtils.isEmpty(saved) ? View.GONE : View.VISIBLE);
        hintView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);

        emailInput.addTextChangedListener(new TextChangeDispatcher(this, (byte) 0));
        confirmButton.setOnClickListener(this);
        clearView.setOnClickListener(this);
        findViewById(R.id.back_button).setOnClickListener(this);
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
    }

    /**
     * The same key is used for the read in onCreate and the write on confirm. For example,
     * forIntruder true reads and writes "set_intruder_email", and false uses "set_security_email".
     */
    private String prefKey() {
        return forIntruder ? "set_intruder_email" : "set_security_email";
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.email_clear) {
            emailInput.setText("");
        } else if (id == R.id.back_button) {
            onBackPressed();
        } else if (id == R.id.confirm_button) {
            String email = emailInput.getText() == null ? "" : emailInput.getText().toString().trim();
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                hintView.setVisibility(View.VISIBLE);
                // Nothing is saved and the screen stays open, so the user can correct the address.
                return;
            }
            LockPrefs.getInstance().writePref(this, prefKey(), email, false);
            Intent data = new Intent();
            data.putExtra(EXTRA_EMAIL, email);
            // The caller gets the address itself under EXTRA_EMAIL and does not need to read the
            // preference again.
            setResult(RESULT_OK, data);
            finish();
        }
    }
}

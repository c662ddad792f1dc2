/*
 * Recovery runs in two steps that share sentCode. sendCode accepts the typed address only when it
 * matches the saved security e-mail. It then draws a random six-digit code, and keeps the code
 * only after codeSender reports that the mail went out. After a successful send, the send button
 * is disabled while a CountdownAction runs. checkCode compares the typed code with sentCode and
 * clears it on a match before opening the password set-up. onDestroy cancels any running
 * countdown.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.security.SecureRandom;
import java.util.Locale;

import applock.lockapps.fingerprint.password.locker.R;

import unnamed.Analytics;
import unnamed.AppContext3;
import unnamed.AppLockManager;
import unnamed.CountdownAction;
import unnamed.StringUtils;
import unnamed.TextChangeDispatcher;

/**
 * Recovers a forgotten password through the security e-mail. The address typed must be the saved
 * one; a six-digit code is then mailed to it through {@link #codeSender} and can be sent again
 * after 60 seconds. The right code opens the set-up of a new password.
 */
public class EmailVerifyActivity extends AppContext3 implements View.OnClickListener {
    /** Mails a verification code to an address; true when the mail went out. */
    public interface CodeSender {
        /**
         * Returning false makes the screen show the send failure and keep no new code.
         */
        boolean send(String email, String code);
    }

    /** The mail service that delivers codes; without one no code can be sent. */
    public static CodeSender codeSender;

    public EditText emailInput;
    public TextView emailHint;
    public TextView sendButton;
    public EditText codeInput;
    public TextView confirmButton;
    public TextView hintView;
    public CountdownAction countdown;
    /**
     * Stays null until a send succeeds; while it is null, every confirm shows the wrong-code hint.
     */
    private String sentCode;
    /**
     * Codes come from SecureRandom so that one cannot be predicted from earlier codes.
     */
    private final SecureRandom random = new SecureRandom();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_verify);

        emailInput = findViewById(R.id.email_input);
        emailHint = findViewById(R.id.email_hint);
        sendButton = findViewById(R.id.send_button);
        codeInput = findViewById(R.id.code_input);
        confirmButton = findViewById(R.id.confirm_button);
        hintView = findViewById(R.id.code_hint);

        emailHint.setVisibility(View.GONE);
        hintView.setVisibility(View.GONE);
        confirmButton.setEnabled(false);
        confirmButton.setAlpha(0.5f);
        codeInput.addTextChangedListener(new TextChangeDispatcher(this, (byte) 1));
        sendButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        findViewById(R.id.back_button).setOnClickListener(this);
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button) {
            onBackPressed();
        } else if (id == R.id.send_button) {
            sendCode();
        } else if (id == R.id.confirm_button) {
            checkCode();
        }
    }

    private void sendCode() {
        String typed = emailInput.getText() == null ? "" : emailInput.getText().toString().trim();
        String saved = AppLockManager.getSecurityEmail(this);
        if (TextUtils.isEmpty(typed) || saved == null || !saved.trim().equalsIgnoreCase(typed)) {
            emailHint.setVisibility(View.VISIBLE);
            return;
        }
        emailHint.setVisibility(View.GONE);
        // nextInt(1000000) gives 0 to 999999, and %06d pads it, so 4217 becomes "004217".
        // Locale.US keeps ASCII digits whatever the device language is.
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        // The field is read once, so the null check and the call use the same sender.
        CodeSender sender = codeSender;
        // On failure sentCode is left as it was, so a code from an earlier successful send still
        // works.
        if (sender == null || !sender.send(saved.trim(), code)) {
            hintView.setText(R.string.send_code_failed);
            hintView.setVisibility(View.VISIBLE);
            return;
        }
        sentCode = code;
        sendButton.setEnabled(false);
        sendButton.setBackgroundResource(R.drawable.bg_button_disable);
        // Any earlier countdown is stopped first, so only one timer drives the send button.
        if (countdown != null) {
            countdown.cancel();
        }
        countdown = new CountdownAction(this);
        countdown.start();
    }

    private void checkCode() {
        String typed = codeInput.getText() == null ? "" : codeInput.getText().toString().trim();
        // The comparison is exact, so leading zeros count: "4217" does not match "004217".
        if (sentCode == null || !sentCode.equals(typed)) {
            hintView.setText(R.string.verify_code_wrong);
            hintView.setVisibility(View.VISIBLE);
            return;
        }
        // Clearing it means the same code cannot open the password set-up a second time.
        sentCode = null;
        // false marks that this start did not come from the lock screen. This activity is a
        // Context that is an Activity, so no new-task flag is added.
        InitLockPasswordActivity.start(this, false);
        finish();
    }

    @Override
    public void onDestroy() {
        // Stops the timer so it no longer runs for a destroyed screen.
        if (countdown != null) {
            countdown.cancel();
        }
        super.onDestroy();
    }
}

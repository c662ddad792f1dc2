package applock.lockapps.fingerprint.password.locker.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import applock.lockapps.fingerprint.password.locker.R;

import unnamed.AppLockManager;
import unnamed.BaseLockActivity;
import unnamed.HasRootView;
import unnamed.KnockSettingBinding;
import unnamed.LockModel;
import unnamed.LockPrefs;
import unnamed.PatternLockLayout;

/**
 * Sets a knock code (a premium lock type): taps on the four quarters of a pad, entered and then
 * confirmed. The code becomes the app's password (type 3) or, with EXTRA_GROUP, the password of
 * the lock group being edited (CreateAndEditGroupActivity).
 */
public class KnockSettingActivity extends BaseLockActivity implements LockModel, View.OnClickListener {
    public static final String TAG = "KnockSettingActivity";
    public static final String EXTRA_CHANGE_KNOCK = "knock_change";
    public static final String EXTRA_FROM_QUESTIONS = "knock_from_questions";
    public static final String EXTRA_FROM_SETTING = "knock_from_setting";
    public static final String EXTRA_FROM_INIT = "knock_from_init";
    public static final String EXTRA_GROUP = "knock_group";

    /** The pad. */
    public PatternLockLayout codeLayout;
    /** The code entered in the current step. */
    public String inputCode = "";
    /** The code of the first step, while it is being confirmed. */
    public String firstSequence = "";
    public boolean confirming;
    /** The first code of this device is being set (from the password set-up). */
    public boolean initialSetup;
    /** An existing code is being changed. */
    public boolean editing;
    public String groupName;

    @Override
    public HasRootView inflateBinding(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_knock_setting, null, false);
        return new KnockSettingBinding((LinearLayout) root, (Toolbar) root.findViewById(R.id.toolbar),
                (TextView) root.findViewById(R.id.knock_title), (TextView) root.findViewById(R.id.knock_description),
                root.findViewById(R.id.knock_first_step), root.findViewById(R.id.knock_second_step),
                (FrameLayout) root.findViewById(R.id.knock_pad_container), (TextView) root.findViewById(R.id.knock_next));
    }

    @Override
    public void setupView(Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        initialSetup = getIntent().getBooleanExtra(EXTRA_FROM_INIT, false);
        editing = getIntent().getBooleanExtra(EXTRA_CHANGE_KNOCK, false);
        groupName = getIntent().getStringExtra(EXTRA_GROUP);
        binding().nextButton.setOnClickListener(this);
        binding().toolbar.setNavigationOnClickListener(view -> onBackPressed());
        updateStatus(savedInstanceState);
    }

    private KnockSettingBinding binding() {
        return (KnockSettingBinding) getBinding();
    }

    /**
     * Builds a fresh pad for the current step.
     */
    public void updateStatus(Bundle savedInstanceState) {
        FrameLayout container = binding().padContainer;
        container.removeAllViews();
        codeLayout = new PatternLockLayout(this, true, this);
        codeLayout.hintText = confirming ? firstSequence : "";
        container.addView(codeLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        inputCode = "";
        updateViews(this);
        refreshViews(this);
    }

    /**
     * The step marks and texts follow the current step.
     */
    public static void updateViews(KnockSettingActivity activity) {
        KnockSettingBinding binding = activity.binding();
        binding.title.setText(activity.confirming ? R.string.knock_confirm_code : R.string.knock_set_code);
        binding.description.setVisibility(activity.confirming ? View.INVISIBLE : View.VISIBLE);
        binding.firstStep.setBackgroundResource(R.drawable.bg_step_selected);
        binding.secondStep.setBackgroundResource(activity.confirming ? R.drawable.bg_step_selected : R.drawable.bg_step_normal);
        binding.nextButton.setVisibility(activity.confirming ? View.GONE : View.VISIBLE);
    }

    /**
     * The next button can be used once the first entry is long enough.
     */
    public static void refreshViews(KnockSettingActivity activity) {
        boolean ready = !activity.confirming && !TextUtils.isEmpty(activity.inputCode);
        activity.binding().nextButton.setEnabled(ready);
        activity.binding().nextButton.setAlpha(ready ? 1f : 0.5f);
    }

    /**
     * Turns fingerprint unlock on or off together with the knock code (the app's own code only).
     */
    public void applyToggle(boolean enabled) {
        if (groupName == null) {
            AppLockManager.setFingerprintEnabled(this, enabled);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.knock_next && !TextUtils.isEmpty(inputCode)) {
            firstSequence = inputCode;
            confirming = true;
            updateStatus(null);
        }
    }

    @Override
    public void onBackPressed() {
        if (confirming) {
            confirming = false;
            firstSequence = "";
            updateStatus(null);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public String getPassword() {
        String code = AppLockManager.getKnockCode(this);
        return code == null ? "" : code;
    }

    @Override
    public String getTipText() {
        return "";
    }

    @Override
    public View getNormalDot(LinearLayout container) {
        return null;
    }

    @Override
    public View getErrorDot(LinearLayout container) {
        return null;
    }

    @Override
    public void setInputComplete(boolean complete) {
        inputCode = complete && codeLayout != null ? codeLayout.patternView.getClickSequence() : "";
        refreshViews(this);
    }

    @Override
    public void confirmPassword(String code) {
        if (groupName != null) {
            CreateAndEditGroupActivity.lockType = 3;
            CreateAndEditGroupActivity.lockPassword = code;
            CreateAndEditGroupActivity.showSavedHint = true;
        } else {
            LockPrefs.getInstance().writePref(this, "knock_code", code, true);
            AppLockManager.setPasswordType(3, this);
            LockPrefs.getInstance().writePref(this, "has_set_pwd", true, true);
        }
        setResult(RESULT_OK);
        if (initialSetup) {
            startActivity(new android.content.Intent(this, MultiLockAppActivity.class));
        }
        finish();
    }

    @Override
    public void onMismatch() {
        binding().description.setVisibility(View.VISIBLE);
        binding().description.setText(R.string.knock_code_not_match);
    }

    /**
     * The saved code was entered again: it stays as it is.
     */
    @Override
    public void unlock(String code) {
        setResult(RESULT_OK);
        finish();
    }
}

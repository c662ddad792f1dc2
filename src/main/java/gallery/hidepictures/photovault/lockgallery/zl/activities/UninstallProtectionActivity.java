/*
 * Shows whether the app is an active device administrator, as read through isEnabled, and lets the
 * user change it. The switch never keeps the state its own tap gives it: onSwitchClicked first
 * puts it back to the current state. After that, the shown state comes from isEnabled again, in
 * onResume, in onActivityResult for REQUEST_DEVICE_ADMIN, and when the dialog is dismissed.
 * Turning on goes through TaggedDelegate kind 0. Turning off shows a RecycleDeleteDialog whose
 * confirm runs MultiActionListener kind 0.
 */
package gallery.hidepictures.photovault.lockgallery.zl.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import applock.lockapps.fingerprint.password.locker.R;

import unnamed.AppContext;
import unnamed.DeviceAdminCodecHelper;
import unnamed.DialogCallback;
import unnamed.MultiActionListener;
import unnamed.RecycleDeleteDialog;
import unnamed.TaggedDelegate;

/**
 * The vault's uninstall protection: while the app is a device administrator it cannot be
 * uninstalled without the password. The switch turns the protection on (the system's device
 * admin screen, request 30001) or, after a confirmation, off. "extra_source" tells where the
 * screen was opened from.
 */
public class UninstallProtectionActivity extends AppContext {
    public static final int REQUEST_DEVICE_ADMIN = 30001;

    /**
     * Set in onCreate; onResume and the click handler assume onCreate has already run.
     */
    public SwitchCompat protectionSwitch;
    public String source = "";

    /** Whether the protection is on. */
    public static boolean isEnabled(Context context) {
        return DeviceAdminCodecHelper.isActive(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uninstall_protection);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        String extra = getIntent().getStringExtra("extra_source");
        // A missing extra becomes "", so source is never null.
        source = extra != null ? extra : "";
        protectionSwitch = (SwitchCompat) findViewById(R.id.uninstall_protection_switch);
        // Taps on the whole row and on the switch itself reach the same handler, so both behave
        // alike.
        findViewById(R.id.uninstall_protection_layout).setOnClickListener(v -> onSwitchClicked());
        protectionSwitch.setOnClickListener(v -> onSwitchClicked());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every return, because device admin can be switched off in the system
        // settings while this screen is away.
        protectionSwitch.setChecked(isEnabled(this));
    }

    private void onSwitchClicked() {
        if (!isEnabled(this)) {
            // A tap on a SwitchCompat has already flipped it to on before this listener runs. It
            // is set back to off, so the switch shows on only once the app is reported as
            // administrator.
            protectionSwitch.setChecked(false);
            new TaggedDelegate(this, (byte) 0).onScanFinished();
            return;
        }
        // The tap flipped the switch to off; it stays on while the user decides in the dialog.
        protectionSwitch.setChecked(true);
        RecycleDeleteDialog dialog = new RecycleDeleteDialog(this,
                getString(R.string.uninstall_protection_off_title), getString(R.string.uninstall_protection_off_desc),
                getString(R.string.dialog_cancel), getString(R.string.uninstall_protection_off_confirm),
                R.drawable.bg_recycle_delete_selector, true);
        dialog.onConfirm = new DialogCallback() {
            @Override
            public void runAction() {
                // After confirming, the switch is shown off at once, without reading the state
                // again.
                new MultiActionListener(UninstallProtectionActivity.this, (byte) 0).onNotificationAction();
                protectionSwitch.setChecked(false);
            }

            @Override
            public void dismissDialog() {
                // On dismissal the real state is read again, so cancelling leaves the switch
                // matching the device.
                protectionSwitch.setChecked(isEnabled(UninstallProtectionActivity.this));
            }
        };
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DEVICE_ADMIN) {
            boolean enabled = isEnabled(this);
            protectionSwitch.setChecked(enabled);
            if (enabled) {
                // RESULT_OK is set only when protection is active after the admin screen.
                // Otherwise the result is left unchanged, so the opener can tell whether
                // protection was turned on.
                setResult(RESULT_OK);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

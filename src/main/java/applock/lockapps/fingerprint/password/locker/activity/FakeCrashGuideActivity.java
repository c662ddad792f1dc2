package applock.lockapps.fingerprint.password.locker.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import unnamed.BaseLockActivity;
import unnamed.HasRootView;
import unnamed.MultiplexCallback;
import unnamed.PlaybackListener2;
import unnamed.VaultPreferences;

/**
 * Lets the user pick the look of the fake crash cover, opened from FakeCrashSettingActivity for a
 * result. Confirming stores the chosen type (MultiplexCallback kind 23 does it) and returns
 * RESULT_OK; going back returns without a choice.
 */
public final class FakeCrashGuideActivity extends BaseLockActivity implements View.OnClickListener {
    /** The option rows, in the order of the crash types they stand for (0, 1, 2). */
    private static final int[] TYPE_VIEW_IDS = {R.id.fake_crash_type_0, R.id.fake_crash_type_1, R.id.fake_crash_type_2};

    /** The crash type picked on this screen. */
    public int selectedType;
    private final PlaybackListener2 result = new MultiplexCallback(this, (byte) 23);
    private View root;

    @Override
    public HasRootView inflateBinding(LayoutInflater inflater) {
        root = inflater.inflate(R.layout.activity_fake_crash_guide, null, false);
        return () -> root;
    }

    @Override
    public void setupView(Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        selectedType = VaultPreferences.getInstance().readInt(0, this, "fake_crash_type");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        for (int id : TYPE_VIEW_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        showSelection();
    }

    private void showSelection() {
        for (int type = 0; type < TYPE_VIEW_IDS.length; type++) {
            findViewById(TYPE_VIEW_IDS[type]).setSelected(type == selectedType);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            result.onStart2();
            finish();
        } else if (id == R.id.btn_confirm) {
            result.onStop3();
        } else {
            for (int type = 0; type < TYPE_VIEW_IDS.length; type++) {
                if (TYPE_VIEW_IDS[type] == id) {
                    selectedType = type;
                    showSelection();
                    return;
                }
            }
        }
    }
}

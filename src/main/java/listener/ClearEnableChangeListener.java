package listener;

import android.widget.CompoundButton;
import android.widget.Switch;

import prefs.DebugPrefs;

/** The debug screen's "clear enable" switch: stores its new state in {@link DebugPrefs}. */
public final class ClearEnableChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Switch clearSwitch;

    public ClearEnableChangeListener(Switch clearSwitch) {
        this.clearSwitch = clearSwitch;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DebugPrefs.INSTANCE.setClearEnable(isChecked);
    }
}

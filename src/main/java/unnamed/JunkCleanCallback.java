/*
 * Single Function1 serving several callbacks of JunkCleanActivity, with kind choosing the handler:
 * 0 starts a JunkCleanTask in the activity's lifecycle scope, 1 records item strings and logs a
 * first-seen analytics event, 2 refreshes the size label, and any other kind fills
 * ConstraintLayout parameters. Each call returns Unit.
 */
package unnamed;


import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import applock.lockapps.fingerprint.password.locker.activity.JunkCleanActivity;
import kotlin.jvm.functions.Function1;

public final class JunkCleanCallback implements Function1 {
    public final byte kind;
    public final JunkCleanActivity activity;

    public JunkCleanCallback(JunkCleanActivity junkCleanActivity, byte kind) {
        this.kind = kind;
        this.activity = junkCleanActivity;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        JunkCleanActivity junkCleanActivity = this.activity;
        // The runtime type of value must match the kind, since each branch casts it and a mismatch
        // throws ClassCastException.
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) value;
                JunkCleanActivity.Companion signalCode = JunkCleanActivity.Companion;
                // The Boolean is not inspected; every call launches a fresh JunkCleanTask.
                ComposeRenderKt.launch(LifecycleOwnerKt.getLifecycleScope(junkCleanActivity), null, new JunkCleanTask(junkCleanActivity, (byte) 1), 3);
                return unit;
            case 1:
                String str = (String) value;
                // While BundleUtils.suppressed is set, strings are neither logged nor recorded.
                if (!BundleUtils.suppressed) {
                    // Only the first sighting of a string logs an event; the map keeps it, so
                    // repeats just overwrite the same entry.
                    if (junkCleanActivity.reportedItems.get(str) == null) {
                        // The event name is the result of StringUtils.decodeString followed by the
                        // item string.
                        Analytics.logEvent(new StringBuilder(StringUtils.decodeString("", "")).append((Object) str).toString());
                        junkCleanActivity.reportedItems.put(str, str);
                    } else {
                        junkCleanActivity.reportedItems.put(str, str);
                    }
                } else {
                    JunkCleanActivity.Companion signalCode2 = JunkCleanActivity.Companion;
                }
                return unit;
            case 2:
                Long l = (Long) value;
                // Nothing updates while totalSize is zero; otherwise the label shows value plus
                // baseSize, e.g. 300 added to 700 formats 1000 as its value followed by its unit.
                if (junkCleanActivity.totalSize != 0) {
                    FileSize sizeText = AppUtils2.formatFileSize(junkCleanActivity, l.longValue() + junkCleanActivity.baseSize);
                    junkCleanActivity.getBinding().sizeText.setText(sizeText.value + sizeText.unit);
                }
                return unit;
            default:
                ConstraintLayout.LayoutParams applyParams = (ConstraintLayout.LayoutParams) value;
                JunkCleanActivity.Companion signalCode3 = JunkCleanActivity.Companion;
                applyParams.getClass();
                // Height 0 lets the constraints decide the height; the top sits below headerView,
                // offset by the status bar height, with a 16 dp bottom margin.
                applyParams.height = 0;
                applyParams.topToTop = 0;
                applyParams.topToBottom = junkCleanActivity.getBinding().headerView.getId();
                DisplayHelper.getInstance().getClass();
                applyParams.topMargin = DisplayHelper.getStatusBarHeight(junkCleanActivity);
                applyParams.bottomMargin = DensityUtils.dpToPx(16.0f);
                return unit;
        }
    }
}

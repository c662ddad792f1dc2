/*
 * Posts a dialog's computed size text and file count into its property rows. Each row is found by
 * a tag equal to the decimal string of its resource id, and the value is written into that row's
 * property_value child. Every type value runs the same update.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

public final class PropertiesUpdater implements Runnable {
    /**
     * Both switch branches do the same work, so the value does not change the outcome.
     */
    public final byte type;
    public final int count;
    public final PropertiesDialog propertyHolder;
    public final String value;

    public PropertiesUpdater(PropertiesDialog messageHelper, String str, int i, byte b) {
        this.type = b;
        this.propertyHolder = messageHelper;
        this.value = str;
        this.count = i;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                int i = this.count;
                String str = this.value;
                PropertiesDialog messageHelper = this.propertyHolder;
                // A null property view reports a lateinit error for "mPropertyView" in place of
                // updating.
                View view = (ViewGroup) messageHelper.propertyView;
                if (view != null) {
                    // findViewWithTag returns null when no row carries that tag, so the chained
                    // call would then throw NullPointerException.
                    TextView sizeView = (TextView) ((TextView) view.findViewWithTag(String.valueOf(R.id.properties_size))).findViewById(R.id.property_value);
                    sizeView.setText(str);
                    if (view != null) {
                        // The count is shown as its decimal string, so 12 becomes "12".
                        TextView countView = (TextView) ((TextView) view.findViewWithTag(String.valueOf(R.id.properties_file_count))).findViewById(R.id.property_value);
                        countView.setText(String.valueOf(i));
                        return;
                    }
                    AppUtils3.throwLateinitError("mPropertyView");
                    throw null;
                }
                AppUtils3.throwLateinitError("mPropertyView");
                throw null;
            // Handles every type except 0, with the same steps as case 0.
            default:
                int i2 = this.count;
                String str2 = this.value;
                PropertiesDialog messageHelper2 = this.propertyHolder;
                View view2 = (ViewGroup) messageHelper2.propertyView;
                if (view2 != null) {
                    TextView sizeView2 = (TextView) ((TextView) view2.findViewWithTag(String.valueOf(R.id.properties_size))).findViewById(R.id.property_value);
                    sizeView2.setText(str2);
                    if (view2 != null) {
                        TextView countView2 = (TextView) ((TextView) view2.findViewWithTag(String.valueOf(R.id.properties_file_count))).findViewById(R.id.property_value);
                        countView2.setText(String.valueOf(i2));
                        return;
                    }
                    AppUtils3.throwLateinitError("mPropertyView");
                    throw null;
                }
                AppUtils3.throwLateinitError("mPropertyView");
                throw null;
        }
    }
}

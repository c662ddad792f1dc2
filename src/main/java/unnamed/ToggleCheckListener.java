/*
 * Radio-style selection listener: checking the button records its composite key as the view
 * holder's selected key and enables the holder's action button.
 */
package unnamed;

import android.widget.CompoundButton;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ViewHolder2 target;
    public final CompositeKey value;

    public ToggleCheckListener(ViewHolder2 viewHolder2, CompositeKey compositeKey) {
        this.target = viewHolder2;
        this.value = compositeKey;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking does nothing, so the last selection and the enabled button remain until
        // another button is checked.
        if (isChecked) {
            ViewHolder2 viewHolder2 = this.target;
            viewHolder2.selectedKey = this.value;
            viewHolder2.actionButton.setEnabled(true);
        }
    }
}

package unnamed;

import android.widget.PopupWindow;

/** A control that shows its options in a popup and keeps the one picked, telling its listener. */
public class OptionPicker {
    /** Told about the option picked. */
    public interface Listener {
        void onOptionSelected(Object option);
    }

    public PopupWindow popup;
    public Object selectedOption;
    public Listener listener;

    public static void select(OptionPicker picker, Object option) {
        picker.selectedOption = option;
        Listener listener = picker.listener;
        if (listener != null) {
            listener.onOptionSelected(option);
        }
    }
}

package unnamed;

/**
 * Told of the steps of a settings guide (start, end, refresh after returning), of an action on a
 * feedback item, and of an item whose state changed.
 */
public interface SettingsCallback {
    void onStartAction();

    void onEndAction();

    void onRefresh();

    void onFeedbackAction(int type, int value, String text);

    void onItemChanged(int position, Object item);
}

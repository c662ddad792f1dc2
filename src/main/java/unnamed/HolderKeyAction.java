package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click on an app row of the junk list (kind 18): unfolds or folds the app's cache files. The key
 * is the app's row key, so the row that was clicked is the one that changes.
 */
public final class HolderKeyAction implements Function1 {
    public final JunkAppHolder holder;
    public final String key;
    public final byte kind;

    public HolderKeyAction(JunkAppHolder holder, String key, byte kind) {
        this.holder = holder;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        ((View) view).getClass();
        JunkAppHolder appHolder = holder;
        if (appHolder.item != null && key.equals(appHolder.item.getKey())) {
            appHolder.expanded = !appHolder.expanded;
            appHolder.views.expandLayout.setExpansion(appHolder.expanded);
        }
        return kotlin.Unit.INSTANCE;
    }
}

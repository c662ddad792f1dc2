package unnamed;

import android.content.Context;

import com.zennolix.common.db.NewThemeInfoDb;

import java.util.List;

/**
 * The background and delayed steps of the downloaded-theme list (ThemeListFragment), by kind: 0 reads
 * the downloaded themes (in the background) and 2 adds them after the built-in ones; 1 and 3 fit the
 * column count to the width.
 */
public class ThemeTask implements Runnable {
    public final ThemeListFragment fragment;
    public final byte kind;
    private List loaded;

    public ThemeTask(ThemeListFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Context context = fragment.getContext();
                if (context == null) {
                    return;
                }
                ThemeTask show = new ThemeTask(fragment, (byte) 2);
                show.loaded = (List) ListUtils.performBlocking(NewThemeInfoDb.getInstance(context).themeInfoDao().database, true, false, new MediaQueryHandler((byte) 29));
                ThreadUtils.runOnUiThread(show);
                return;
            }
            case 2:
                if (loaded != null && !loaded.isEmpty()) {
                    fragment.getThemes().addAll(loaded);
                    ThemeItemAdapter adapter = fragment.getAdapter();
                    if (adapter != null) {
                        adapter.replaceItems(fragment.getThemes());
                    }
                }
                return;
            default:
                fragment.updateSpanCount();
        }
    }
}

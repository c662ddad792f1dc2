package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.zennolix.common.db.NewThemeInfoDb;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The delayed and background steps of the custom-theme list (ThemeFragment), by kind: 0 reads the
 * saved custom themes (in the background) and 1 shows them behind the "add" tile; 2 and 3 fit the
 * column count to the width; 4 lets the list scroll again after a refresh; 5 and 6 fit the list's
 * height; 7 opens the picture picked while the screen was away.
 */
public final class ThemeFragmentTask implements Runnable {
    public final ThemeFragment fragment;
    public final byte kind;
    private List loaded;

    public ThemeFragmentTask(ThemeFragment fragment, byte kind) {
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
                Function1<Object, Object> query = connection -> new QueryDispatcher((byte) 0).invoke(connection);
                ThemeFragmentTask show = new ThemeFragmentTask(fragment, (byte) 1);
                show.loaded = (List) ListUtils.performBlocking(NewThemeInfoDb.getInstance(context).themeInfoDao().database, true, false, query);
                ThreadUtils.runOnUiThread(show);
                return;
            }
            case 1: {
                ArrayList<ThemeInfo> themes = fragment.getThemes();
                themes.clear();
                themes.add(new ThemeInfo());
                if (loaded != null) {
                    themes.addAll(loaded);
                }
                ThemeItemAdapter adapter = fragment.getAdapter();
                if (adapter != null) {
                    adapter.replaceItems(themes);
                }
                return;
            }
            case 2:
            case 3:
                fragment.updateSpanCount();
                return;
            case 4:
                if (fragment.getRecyclerView() != null) {
                    fragment.getRecyclerView().setNestedScrollingEnabled(true);
                }
                return;
            case 5:
            case 6:
                fragment.updateListHeight();
                return;
            default: {
                Bitmap bitmap = fragment.getPendingBitmap();
                fragment.setPendingBitmap(null);
                if (bitmap != null) {
                    fragment.openDetailWithBitmap(bitmap);
                }
            }
        }
    }
}

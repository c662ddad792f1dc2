package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.jvm.functions.Function0;

/**
 * Builds a value on first use, by kind: 2 the file of the junk-cache preference store
 * ("junk_cache_data"); 3 the input method manager; 4 a wrapping row layout manager for a list of chips.
 */
public final class JunkCacheLoader implements Function0<Object> {
    public final Context context;
    public final byte kind;

    public JunkCacheLoader(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return PreferenceDataStoreFile.preferencesDataStoreFile(context, "junk_cache_data");
            case 3:
                return context.getSystemService(InputMethodManager.class);
            default:
                return new FlexboxLayoutManager(context);
        }
    }
}

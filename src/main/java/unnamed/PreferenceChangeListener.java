/*
 * Refreshes a value cached in a zzs whenever any shared preference changes. It ignores which key
 * changed. It stores zzac.b for the context and the key captured at construction through
 * holder.c.set.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.internal.util.zzac;
import com.google.android.gms.ads.internal.util.zzs;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final zzs holder;
    public final Context context;
    public final String key;

    public PreferenceChangeListener(zzs holder, Context context, String key) {
        this.holder = holder;
        this.context = context;
        this.key = key;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        holder.c.set(zzac.b(this.context, this.key));
    }
}

package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.auth.zzcb;
import com.google.android.gms.internal.auth.zzdc;

public final class SettingsObserver extends ContentObserver {
    public final byte kind;

    public SettingsObserver(Handler handler, byte kind) {
        super(handler);
        this.kind = kind;
    }

    /**
     * selfChange is ignored; kind 0 does nothing here (its body is left out), any other kind increments a counter.
     */
    @Override
    public final void onChange(boolean selfChange) {
        switch (this.kind) {
            case 0:
                return;
            default:
                zzdc.zzc();
                return;
        }
    }
}

package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;


import dev.in.decode.Decoder;

/**
 * Background start-up step of the permission guide: sets the guide's permission steps up from
 * the last saved server answer (none when the system language changed since), then asks the
 * server again when the network is there.
 */
public final class LanguageCheckTask implements Runnable {
    public final PermissionGuide guide;
    public final Context context;
    public final boolean networkConnected;
    public final boolean languageChanged;
    public final String languageCode;

    public LanguageCheckTask(PermissionGuide guide, Context context, boolean networkConnected, boolean languageChanged, String languageCode) {
        this.guide = guide;
        this.context = context;
        this.networkConnected = networkConnected;
        this.languageChanged = languageChanged;
        this.languageCode = languageCode;
    }

    @Override
    public void run() {
        guide.logCheckpoint();
        if (guide.usageAccessPermission == null || guide.overlayPermission == null || !networkConnected) {
            guide.setupPermissions(context, PermissionParser.parse(context, languageChanged ? null : readSavedAnswer()));
        }
        if (networkConnected) {
            guide.checkPermissionOnline(context, languageCode);
        }
    }

    /** The saved answer as the server sent it and decoded the same way, or null. */
    private String readSavedAnswer() {
        String saved = null;
        try {
            saved = ActivityRef.get().getPreferences(context).getString("sp_permission_data", "");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(saved)) {
            return null;
        }
        String body;
        try {
            body = new String(Base64.decode(saved, 0));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (guide.decoderHelper == null) {
            return body;
        }
        try {
            if (Decoder.loaded) {
                return Decoder.dcs(body);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}

/*
 * Timer task whose behaviour is chosen by the constructor used. Kind 0 dismisses an alert dialog,
 * cancels its timer and calls c on the overlay if one was given. Kind 1 removes the web view
 * message listener named omidJsSessionService, posts a stop runnable for the held session to a
 * shared handler, and cancels the timer.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;

import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.internal.ads.zzcmi;
import com.google.android.gms.internal.ads.zzelp;
import com.google.android.gms.internal.ads.zzfvy;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public final class DismissTask extends TimerTask {
    public final byte kind;
    public final Object target;
    public final Timer interstitialTimer;
    public final Object payload;

    public DismissTask(zzelp owner, AlertDialog alertDialog, Timer timer, zzm overlay) {
        super();
        this.kind = 0;
        this.target = alertDialog;
        this.interstitialTimer = timer;
        this.payload = overlay;
    }

    public DismissTask(zzfvy service, SessionHolder sessionHolder, Timer timer) {
        super();
        this.kind = 1;
        this.target = sessionHolder;
        this.interstitialTimer = timer;
        // A null service fails here at construction rather than later in run.
        Objects.requireNonNull(service);
        this.payload = service;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Timer timer = this.interstitialTimer;
        Object obj = this.target;
        Object obj2 = this.payload;
        switch (b) {
            case 0:
                ((AlertDialog) obj).dismiss();
                timer.cancel();
                zzm overlay = (zzm) obj2;
                if (overlay != null) {
                    overlay.c();
                    return;
                }
                return;
            // Every kind other than 0 lands here, and only the second constructor produces one.
            default:
                WebViewCompat.removeMessageListener(((zzfvy) obj2).b, "omidJsSessionService");
                com.google.android.gms.internal.ads.n session = ((zzcmi) ((SessionHolder) obj).session).a;
                Handler handler = zzs.l;
                Objects.requireNonNull(session);
                // Stopping is posted to the handler instead of running on the timer's background
                // thread.
                handler.post(new SessionStopRunnable(session, (byte) 0));
                timer.cancel();
                return;
        }
    }
}

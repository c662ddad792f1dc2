/*
 * Handles a click in a debug options dialog by comparing the clicked index with five option
 * indices given at construction. They are checked in that order, so an index shared by two options
 * takes the earlier branch. The info option turns the helper's query string into key = value lines
 * and shows them in an "Ad Information" dialog with Share and Close buttons. The other options log
 * where they do and hand a DebugModeTask, TypedTask or ThemeLoadTask to zzcgj.a or zzcgj.f. An
 * index matching no option does nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzat;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzcgj;
import com.google.android.gms.internal.ads.zzedp;

import java.util.HashMap;
import java.util.Set;

public final class DebugInfoDialogListener implements DialogInterface.OnClickListener {
    /**
     * Supplies the context, query string and status read in onClick, and is passed to every task
     * and to the share listener.
     */
    public final zzat debugHelper;
    public final int infoOption;
    public final int creativePreviewOption;
    public final int troubleshootingOption;
    public final int fourthOption;
    public final int fifthOption;

    public DebugInfoDialogListener(zzat debugHelper, int infoOption, int creativePreviewOption,
            int troubleshootingOption, int fourthOption, int fifthOption) {
        this.debugHelper = debugHelper;
        this.infoOption = infoOption;
        this.creativePreviewOption = creativePreviewOption;
        this.troubleshootingOption = troubleshootingOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        zzat helper = this.debugHelper;
        zzedp status = helper.b;
        if (i == this.infoOption) {
            Context context = helper.a;
            // Building an AlertDialog needs an Activity context, so any other context only logs a
            // message and shows nothing.
            if (!(context instanceof Activity)) {
                int ignored = zze.b;
                zzo.d("Can not create dialog without Activity Context");
                return;
            }
            String str = helper.c;
            // Stays the message when the query string is empty or yields no parameters.
            String message = "No debug information";
            if (!TextUtils.isEmpty(str)) {
                // Plus signs become %20 before the string is set as an already-encoded query, e.g.
                // a=b+c is stored as a=b%20c.
                String replaceAll = str.replaceAll("\\+", "%20");
                Uri.Builder builder = new Uri.Builder();
                builder.encodedQuery(replaceAll);
                Uri build = builder.build();
                StringBuilder sb = new StringBuilder();
                zzs utils = zzt.B.c;
                HashMap params = zzs.o(build);
                // Each parameter adds "key = value" and a blank line, in the HashMap's iteration
                // order; trim then drops the final blank lines, so x=1&y=2 can read "x = 1", a
                // blank line, then "y = 2".
                for (String key : (Set<String>) params.keySet()) {
                    sb.append(key);
                    sb.append(" = ");
                    sb.append((String) params.get(key));
                    sb.append("\n\n");
                }
                String trim = sb.toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    message = trim;
                }
            }
            zzs utils = zzt.B.c;
            AlertDialog.Builder dialogBuilder = zzs.k(context);
            dialogBuilder.setMessage(message);
            dialogBuilder.setTitle("Ad Information");
            // Share receives the same text the dialog shows.
            dialogBuilder.setPositiveButton("Share", new ShareDebugInfoListener(helper, message));
            dialogBuilder.setNegativeButton("Close", CloseDialogListener.INSTANCE);
            dialogBuilder.create().show();
        } else {
            int previewOption = this.creativePreviewOption;
            byte defaultMode = 0;
            if (i == previewOption) {
                int ignored = zze.b;
                zzo.a("Debug mode [Creative Preview] selected.");
                zzcgj.a.execute(new DebugModeTask(helper, (byte) 1));
            } else if (i == this.troubleshootingOption) {
                int ignored = zze.b;
                zzo.a("Debug mode [Troubleshooting] selected.");
                zzcgj.a.execute(new DebugModeTask(helper, (byte) 2));
            } else if (i == this.fourthOption) {
                java.util.concurrent.Executor executor = zzcgj.f;
                java.util.concurrent.Executor executor2 = zzcgj.a;
                // When status.f() is true a DebugModeTask with mode 5 runs straight on zzcgj.f;
                // otherwise a TypedTask with code 24 runs on zzcgj.a and is handed zzcgj.f.
                if (status.f()) {
                    executor.execute(new DebugModeTask(helper, (byte) 5));
                } else {
                    executor2.execute(new TypedTask(helper, executor, (byte) 24));
                }
            } else if (i == this.fifthOption) {
                java.util.concurrent.Executor executorService = zzcgj.f;
                java.util.concurrent.Executor executorService2 = zzcgj.a;
                // Same split as the fourth option, with mode 0 on zzcgj.f or a ThemeLoadTask with
                // code 22 on zzcgj.a.
                if (status.f()) {
                    executorService.execute(new DebugModeTask(helper, defaultMode));
                } else {
                    executorService2.execute(new ThemeLoadTask(helper, executorService, (byte) 22));
                }
            }
        }
    }
}

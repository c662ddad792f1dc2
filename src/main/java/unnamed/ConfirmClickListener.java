package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The confirm button of the splash screen's broken-install dialog (kind 0): opens the given
 * address (the store page to reinstall from) and closes the activity.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final String url;
    public final Activity activity;
    public final byte kind;

    public ConfirmClickListener(String url, Activity activity, byte kind) {
        this.url = url;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        activity.finish();
    }
}

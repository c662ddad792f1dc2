package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.FeedbackActivity;

import com.talvelor.feedback.view.RateLayout;

/**
 * The rate-us prompt of the settings screens: the user picks one to five stars; five stars lead to
 * the store page, fewer stars to the feedback screen. The stars given are kept in LockPrefs.
 */
public final class RateHelper {
    /** The prompt was opened from the settings screen (cleared when that screen is destroyed). */
    public static boolean fromSettings;
    /** A store review flow is running. */
    public static boolean reviewInProgress;
    private static boolean rated;

    private RateHelper() {
    }

    /** Reads again whether the user has already given stars. */
    public static void checkRateState(Context context) {
        rated = LockPrefs.getInstance().getRateUsStars(context) > 0;
    }

    /** Whether the user has given stars, as of the last checkRateState. */
    public static boolean isRated() {
        return rated;
    }

    public static void showRateDialog(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.MyAlertStyle);
        dialog.setContentView(R.layout.dialog_rate_us);
        dialog.setCanceledOnTouchOutside(true);
        RateLayout rateLayout = dialog.findViewById(R.id.rate_layout);
        // RateLayout reports 0 for one star up to 4 for five stars.
        rateLayout.setClickListener(value -> {
            int stars = value + 1;
            LockPrefs.getInstance().writeInt(stars, activity, "rate_us_stars");
            rated = true;
            dialog.dismiss();
            if (stars == 5) {
                reviewInProgress = true;
                openStorePage(activity);
                reviewInProgress = false;
            } else {
                FeedbackActivity.start(activity);
            }
        });
        View close = dialog.findViewById(R.id.iv_close);
        if (close != null) {
            close.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
    }

    /** The in-app review could not be shown: the store page of the app is opened instead. */
    public static void handleFailedReview(Context context) {
        openStorePage(context);
    }

    private static void openStorePage(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(web);
            } catch (ActivityNotFoundException ignored) {
                // neither a store nor a browser can open the page
            }
        }
    }
}

/*
 * The constructor builds the whole sheet from the given texts and mode. updateMode decides whether
 * the sheet can be cancelled and whether "later" is visible. onClick records the pressed button in
 * result before calling the listener, so the listener can read getResult. The update path opens
 * the store through openStore, which tries the given URL or the market link first and the store's
 * web page second.
 */
package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

/**
 * Tells the user a newer version is out: its name and what changed, with "update" (opens the
 * store page) and "later". With update mode 2 the update is required and the dialog stays.
 */
public class UpdateVersionDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public static final int REQUEST_CODE = 1015;
    public static final int MODE_OPTIONAL = 1;
    public static final int MODE_REQUIRED = 2;
    public static final String RESULT_UPDATE = "update";
    public static final String RESULT_LATER = "later";

    public interface Listener {
        void onUpdateClicked(UpdateVersionDialog dialog);

        void onLaterClicked(UpdateVersionDialog dialog);
    }

    public final String versionName;
    public final String marketUrl;
    public final int updateMode;
    public final TextView messageView;
    public Listener listener;
    /**
     * Starts empty so that getResult can tell that no button has been pressed yet.
     */
    private String result = "";

    public UpdateVersionDialog(Context context, String versionName, String title, String message, String marketUrl, int updateMode) {
        super(context, R.style.BottomSheetDialog);
        this.versionName = versionName;
        this.marketUrl = marketUrl;
        this.updateMode = updateMode;
        // Only MODE_REQUIRED locks the sheet. For example, updateMode 1 gives required false: the
        // sheet is cancelable, an outside touch closes it, and "later" is visible. Any value other
        // than 2 behaves the same way.
        boolean required = updateMode == MODE_REQUIRED;
        setCancelable(!required);
        setCanceledOnTouchOutside(!required);
        ((TextView) findViewById(R.id.update_title)).setText(title);
        ((TextView) findViewById(R.id.update_version_name)).setText(versionName);
        messageView = findViewById(R.id.update_message);
        messageView.setText(message);
        findViewById(R.id.update_button).setOnClickListener(this);
        View later = findViewById(R.id.later_button);
        later.setOnClickListener(this);
        later.setVisibility(required ? View.GONE : View.VISIBLE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_update_version;
    }

    /** The button the user pressed: {@link #RESULT_UPDATE}, {@link #RESULT_LATER}, or "" before. */
    public String getResult() {
        return result;
    }

    public int getUpdateMode() {
        return updateMode;
    }

    public String getVersionName() {
        return versionName;
    }

    @Override
    public void onClick(View view) {
        // The else branch takes every other click, and later_button is the only other view wired
        // to this listener.
        if (view.getId() == R.id.update_button) {
            result = RESULT_UPDATE;
            openStore();
            if (listener != null) {
                listener.onUpdateClicked(this);
            }
            // In required mode the sheet stays open after the store opens, so on return the user
            // still faces it and has no "later" button.
            if (updateMode != MODE_REQUIRED) {
                dismiss();
            }
        } else {
            result = RESULT_LATER;
            if (listener != null) {
                listener.onLaterClicked(this);
            }
            dismiss();
        }
    }

    private void openStore() {
        Context context = getContext();
        String url = !TextUtils.isEmpty(marketUrl) ? marketUrl : "market://details?id=" + context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The NEW_TASK flag lets the start work from a context that is not an activity. If no app
        // handles the market link, the catch below opens the store's web page instead.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(web);
            } catch (ActivityNotFoundException ignored) {
                // no store and no browser: nothing can be opened
            }
        }
    }
}

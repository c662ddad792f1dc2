package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

import unnamed.IntruderRecord;
import unnamed.TimeUtils;

/**
 * Asked after someone failed to unlock an app while intruder selfies were off: shows the app and
 * the time of the attempt and offers to turn intruder selfies on. {@link #callback} runs when the
 * user agrees.
 */
public class IntruderAskDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public final IntruderRecord record;
    /** Runs when the user chooses to turn intruder selfies on. */
    public Runnable callback;

    public IntruderAskDialog(Context context, IntruderRecord record) {
        super(context);
        this.record = record;
        if (record != null) {
            ((TextView) findViewById(R.id.intruder_app_name)).setText(record.appName);
            ((TextView) findViewById(R.id.intruder_app_time)).setText(TimeUtils.format(record.timestamp));
            ImageView icon = (ImageView) findViewById(R.id.intruder_app_icon);
            try {
                Drawable drawable = context.getPackageManager().getApplicationIcon(record.packageName);
                icon.setImageDrawable(drawable);
            } catch (Exception e) {
                icon.setImageResource(R.drawable.ic_intruder);
            }
        }
        findViewById(R.id.intruder_confirm_button).setOnClickListener(this);
        findViewById(R.id.dialog_close).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_intruder_ask;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.intruder_confirm_button) {
            dismiss();
            if (callback != null) {
                callback.run();
            }
        } else if (id == R.id.dialog_close) {
            dismiss();
        }
    }
}

package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

/**
 * Shown when the home screen is left with the back key while an exit ad is loaded: the ad goes into
 * adContainer, and the quit text closes the dialog and the home screen.
 */
public class QuitAdsDialog extends BaseBottomSheetDialog implements View.OnClickListener, DialogInterface.OnKeyListener {
    /** How many times the dialog has been shown in this process. */
    public static int showCount;

    public TextView quitText;
    public ViewGroup adContainer;
    /** Set by the screen that shows the dialog. */
    public Object tag;

    public QuitAdsDialog(Context context) {
        super(context);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_quit_ads;
    }

    @Override
    public void show() {
        showCount++;
        super.show();
    }

    @Override
    public void onClick(View view) {
        if (view == quitText) {
            dismiss();
            if (hostActivity != null) {
                hostActivity.finish();
            }
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dismiss();
            return true;
        }
        return false;
    }
}

package applock.lockapps.fingerprint.password.locker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import applock.lockapps.fingerprint.password.locker.R;

/** The "remove ads" entry of the settings screen: it shows its own content (R.layout.view_remove_ad). */
public class RemoveAdView extends FrameLayout {

    public RemoveAdView(Context context) {
        this(context, null);
    }

    public RemoveAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_remove_ad, this, true);
    }
}

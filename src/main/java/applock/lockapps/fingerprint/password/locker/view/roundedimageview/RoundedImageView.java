package applock.lockapps.fingerprint.password.locker.view.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;

import com.zennolix.common.view.RoundedBorderImageView;

/** The rounded theme preview image of the theme lists; a RoundedBorderImageView under the name the layouts use. */
public class RoundedImageView extends RoundedBorderImageView {

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

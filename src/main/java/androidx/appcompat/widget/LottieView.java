package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

/** A frame around one Lottie animation, which plays an animation file from the app's assets. */
public class LottieView extends FrameLayout {
    /** The animation view. */
    public final LottieAnimationView a;

    public LottieView(Context context) {
        this(context, null);
    }

    public LottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = new LottieAnimationView(context);
        addView(a, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Loads the animation from the asset file assetName, for example "loading.json". */
    public void setLottiePath(String assetName) {
        a.setAnimation(assetName);
    }
}

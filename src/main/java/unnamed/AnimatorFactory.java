package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

/**
 * Static helpers: the lock screen's fade and shrink animators, packed sizes, lazy values, object
 * pools, duration conversion, and the ad request lists last built per placement.
 */
public final class AnimatorFactory {
    /** The ad request lists last built, by placement key. */
    public static final HashMap<String, List> bannerRequests = new HashMap<>();
    public static final HashMap<String, List> interstitialRequests = new HashMap<>();
    public static final HashMap<String, List> nativeRequests = new HashMap<>();

    private AnimatorFactory() {
    }

    /** Alpha from 1 to 0 when out is true, from 0 to 1 otherwise. */
    public static ObjectAnimator fade(View view, boolean out) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, out ? new float[]{1.0f, 0.0f} : new float[]{0.0f, 1.0f});
    }

    public static ObjectAnimator createFade(View view, boolean out) {
        return fade(view, out);
    }

    public static ObjectAnimator alphaAnimator(View view, boolean out) {
        return fade(view, out);
    }

    /** Scales the view from full size down to half. */
    public static ObjectAnimator shrink(View view) {
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.5f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.5f));
    }

    public static ObjectAnimator createShrink(View view) {
        return shrink(view);
    }

    /** Packs two floats into one long: first in the high 32 bits, second in the low 32 bits. */
    public static long packSize(float first, float second) {
        return (((long) Float.floatToRawIntBits(first)) << 32) | (((long) Float.floatToRawIntBits(second)) & 0xffffffffL);
    }

    public static long sizeOf(float first, float second) {
        return packSize(first, second);
    }

    public static LazyValue create(Function0 initializer) {
        return new LazyValue(initializer);
    }

    /** A thread-safe pool of at most size objects; factory makes one when the pool is empty. */
    public static MultiTypeHolder createPool(int size, PoolFactory factory) {
        PoolCallback noReset = new PoolCallback() {
            @Override
            public void onRelease(Object item) {
            }
        };
        return new MultiTypeHolder(new SynchronizedPool(size), factory, noReset, (byte) 4);
    }

    public static long convertToMillis(long value, xy1 unit) {
        return TimeUnit.MILLISECONDS.convert(value, unit.a);
    }

    /** No ads are requested for a user who removed ads. */
    public static boolean isRestricted(Context context) {
        return AdInfoStore.getInstance(context).isAdFree();
    }

    public static void storeBannerRequests(String key, ArrayList requests) {
        synchronized (bannerRequests) {
            bannerRequests.put(key, requests);
        }
    }

    public static void storeInterstitialRequests(String key, ArrayList requests) {
        synchronized (interstitialRequests) {
            interstitialRequests.put(key, requests);
        }
    }

    public static void storeNativeRequests(String key, ArrayList requests) {
        synchronized (nativeRequests) {
            nativeRequests.put(key, requests);
        }
    }
}

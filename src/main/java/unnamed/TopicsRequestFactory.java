/*
 * Static helpers, each making a single platform call, mostly ones from newer Android API levels.
 * Two of them build Topics API requests that name the Google Mobile Ads SDK. The rest create a
 * device context, read a context's device ID, check a bitmap for a gainmap, or turn off identity
 * sharing in activity options.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.app.ActivityOptions;
import android.content.Context;
import android.graphics.Bitmap;

public abstract class TopicsRequestFactory {
    public static GetTopicsRequest createTopicsRequest(SizeInput sizeInput) {
        sizeInput.getClass();
        // Only this variant passes the input's recordObservation flag, while
        // createBasicTopicsRequest leaves the builder's default.
        GetTopicsRequest build = TopicsApi.newRequestBuilder().setAdsSdkName("com.google.android.gms.ads").setShouldRecordObservation(sizeInput.recordObservation).build();
        build.getClass();
        return build;
    }

    public static GetTopicsRequest createBasicTopicsRequest(SizeInput sizeInput) {
        // Throws NullPointerException for a null sizeInput, even though this variant reads nothing
        // from it.
        sizeInput.getClass();
        GetTopicsRequest build = TopicsApi.newRequestBuilder().setAdsSdkName("com.google.android.gms.ads").build();
        build.getClass();
        return build;
    }

    public static Context createDeviceContext(int deviceId, Context context) {
        return context.createDeviceContext(deviceId);
    }

    public static int getDeviceIdCompat(Context context) {
        return context.getDeviceId();
    }

    public static int getDeviceIdValue(Context context) {
        return context.getDeviceId();
    }

    public static boolean hasGainmap(Bitmap bitmap) {
        return bitmap.hasGainmap();
    }

    public static void disableShareIdentity(ActivityOptions activityOptions) {
        activityOptions.setShareIdentityEnabled(false);
    }
}

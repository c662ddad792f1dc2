/*
 * Holds an enabled flag and an integer priority, which can be given directly, left at defaults or
 * read from a GifTextureView's XML attributes, and copies them into other configuration objects.
 * Method a builds a new message with both values and sets it on the given builder; toTargetConfig
 * makes a Request2 from the same pair.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.gms.internal.ads.zzbie;
import com.google.android.gms.internal.ads.zzbil;
import com.google.android.gms.internal.ads.zzifg;

import pl.droidsonroids.gif.GifTextureView;

public final class GifViewConfig implements zzbie {
    /**
     * Shared default with priority 0 and disabled, unlike the no-argument constructor, which gives
     * priority -1.
     */
    public static final GifViewConfig DEFAULT = new GifViewConfig(0, false);
    public boolean enabled;
    public final int priority;

    public GifViewConfig(int priority) {
        this.enabled = false;
        this.priority = priority;
    }

    public GifViewConfig(int priority, boolean enabled) {
        this.enabled = enabled;
        this.priority = priority;
    }

    public GifViewConfig() {
        this.enabled = false;
        this.priority = -1;
    }

    public GifViewConfig(GifTextureView gifTextureView, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = gifTextureView.getContext().obtainStyledAttributes(attributeSet, pl.droidsonroids.gif.R.styleable.GifView, 0, 0);
        // Index 0 of the styled attributes gives enabled (default false) and index 1 gives
        // priority (default -1); the array is recycled once both are read.
        this.enabled = obtainStyledAttributes.getBoolean(0, false);
        this.priority = obtainStyledAttributes.getInt(1, -1);
        obtainStyledAttributes.recycle();
    }

    @Override
    public void a(zzbil.zzt.zza builder) {
        int fieldValue = com.google.android.gms.internal.ads.n.c0;
        zzifg configBuilder = zzbil.zzbl.G();
        boolean current = ((zzbil.zzbl) configBuilder.b).F();
        boolean enabled = this.enabled;
        // enabled is written only when it differs from the new builder's current value, while
        // priority is always written.
        if (current != enabled) {
            configBuilder.m();
            ((zzbil.zzbl) configBuilder.b).H(enabled);
        }
        configBuilder.m();
        ((zzbil.zzbl) configBuilder.b).E(this.priority);
        zzbil.zzbl config = (zzbil.zzbl) configBuilder.n();
        builder.m();
        ((zzbil.zzt) builder.b).H(config);
    }

    public Request2 toTargetConfig() {
        // The request is created from the priority, 0 and a fixed label, and the enabled flag is
        // copied in afterwards.
        Request2 request = new Request2(this.priority, 0, "myTarget");
        request.enabled = this.enabled;
        return request;
    }
}

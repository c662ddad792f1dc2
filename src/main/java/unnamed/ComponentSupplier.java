package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.common.base.Supplier;

/**
 * Makes one default component of a video player: kind 0 the renderers factory, 2 the media source
 * factory, 4 the track selector, 6 the load control.
 */
public final class ComponentSupplier implements Supplier<Object> {
    public final Context context;
    public final byte kind;

    public ComponentSupplier(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new DefaultRenderersFactory(context);
            case 2:
                return new DefaultMediaSourceFactory(context);
            case 4:
                return new DefaultTrackSelector(context);
            default:
                return new DefaultLoadControl();
        }
    }
}

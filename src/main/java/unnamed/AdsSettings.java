package unnamed;

import android.view.Surface;

import com.google.android.gms.internal.ads.zzeg;
import com.google.android.gms.internal.ads.zzpv;

import java.util.ArrayList;

/**
 * The state of the video player inside the Google ads SDK's native video ads: where its events
 * go, the surface it renders to and its size, and whether it is enabled. Messages for its
 * renderers wait in {@link #pendingMessages}; no ad loads, so no renderer takes them.
 */
public final class AdsSettings {
    /** Passes an event on to the listeners of the player's analytics. */
    public interface EventRelay {
        void forward(Object event);
    }

    public static int initMarker;
    public static int value;

    public zzpv eventDispatcher;
    public zzeg listeners;
    public zzeg eventListeners;
    public zzeg events;
    public EventRelay eventRelay;
    public Object videoOutput;
    public Surface ownedSurface;
    public boolean enabledState;
    public int surfaceWidth;
    public int surfaceHeight;
    public Object playerError;
    public final ArrayList<Object[]> pendingMessages = new ArrayList<>();

    public void setSurface(Surface surface) {
        this.videoOutput = surface;
        sendMessage(2, 1, surface);
    }

    public void updateSurfaceSize(int width, int height) {
        if (width == surfaceWidth && height == surfaceHeight) {
            return;
        }
        surfaceWidth = width;
        surfaceHeight = height;
    }

    public void reportError(Object error) {
        this.playerError = error;
    }

    /** Drops the messages no renderer took before a new audio session starts. */
    public void update() {
        pendingMessages.clear();
    }

    /** A message of the given type for the renderers of the given track type. */
    public void sendMessage(int trackType, int messageType, Object payload) {
        pendingMessages.add(new Object[] {trackType, messageType, payload});
    }
}

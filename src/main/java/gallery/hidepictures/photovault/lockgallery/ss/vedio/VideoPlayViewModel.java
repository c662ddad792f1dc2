package gallery.hidepictures.photovault.lockgallery.ss.vedio;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The state of the vault's video player screen that outlives a rotation: whether the video
 * plays, whether the controls are hidden (they hide by themselves 3 s after being armed), the
 * size of the current video and the surface texture kept while the view is rebuilt.
 */
public final class VideoPlayViewModel extends ViewModel {
    private static final long HIDE_CONTROLS_DELAY_MS = 3000L;

    public final MutableLiveData playingState = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData controlsHidden = new MutableLiveData(Boolean.FALSE);
    /** The path and pixel size of the current video. */
    public final MutableLiveData videoSizeData = new MutableLiveData();
    public SurfaceTexture savedSurfaceTexture;
    /** A full-screen gesture (brightness, volume, 2x speed) is going on. */
    public boolean immersive;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideControls = () -> controlsHidden.setValue(Boolean.TRUE);

    public boolean isPlaying() {
        return Boolean.TRUE.equals(playingState.getValue());
    }

    public void setPlaying(boolean playing) {
        playingState.setValue(playing);
    }

    public void togglePlay() {
        setPlaying(!isPlaying());
    }

    public boolean isControlsHidden() {
        return Boolean.TRUE.equals(controlsHidden.getValue());
    }

    public void setControlsVisible(boolean visible) {
        controlsHidden.setValue(!visible);
    }

    /** Hides the controls for a gesture that needs the whole screen (brightness, volume). */
    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
        cancelHideControls();
        controlsHidden.setValue(immersive);
    }

    public boolean isImmersive() {
        return immersive;
    }

    /** The controls hide after a while unless this is called again or cancelled. */
    public void scheduleHideControls() {
        handler.removeCallbacks(hideControls);
        handler.postDelayed(hideControls, HIDE_CONTROLS_DELAY_MS);
    }

    public void cancelHideControls() {
        handler.removeCallbacks(hideControls);
    }

    @Override
    protected void onCleared() {
        handler.removeCallbacks(hideControls);
    }
}

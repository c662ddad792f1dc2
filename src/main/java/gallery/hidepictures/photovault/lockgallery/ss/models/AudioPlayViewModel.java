package gallery.hidepictures.photovault.lockgallery.ss.models;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the audio player screen that outlives a rotation: flagData is a flag the screen
 * observes, raised once (message 4097 of its MessageRouter, kind 3) while the model is active.
 */
public final class AudioPlayViewModel extends ViewModel {
    public final MutableLiveData flagData = new MutableLiveData(Boolean.FALSE);
    private boolean cleared;

    /** False once the model has been cleared with its screen. */
    public boolean isActive() {
        return !this.cleared;
    }

    @Override
    protected void onCleared() {
        this.cleared = true;
    }
}

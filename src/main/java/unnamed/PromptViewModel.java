package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The state of the fingerprint prompt: its dialog stage and the help message shown in it. */
public class PromptViewModel extends ViewModel {
    public MutableLiveData helpMessage;
    public MutableLiveData stage;

    public void setStage(int value) {
        if (stage == null) {
            stage = new MutableLiveData();
        }
        update(stage, value);
    }

    /** Sets the value at once on the main thread, else posts it there. */
    public static void update(MutableLiveData liveData, Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}

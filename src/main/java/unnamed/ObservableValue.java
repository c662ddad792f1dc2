package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A LiveData value that view models publish and screens observe. emit sets the value on the main
 * thread; screens emit null after handling a one-off event so it is not handled again.
 */
public class ObservableValue<T> extends MutableLiveData<T> {
    public ObservableValue() {
        super();
    }

    public final void emit(T value) {
        setValue(value);
    }
}

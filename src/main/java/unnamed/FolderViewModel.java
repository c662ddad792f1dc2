package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The vault home's folder work: jobs run in this model's scope (ended when the model is cleared)
 * and post their folder list to folderData. A job that fails is written to the log instead of
 * ending the app.
 */
public final class FolderViewModel extends ViewModel {
    public final MutableLiveData folderData = new MutableLiveData();
    public final CoroutineScope scope = ViewModelKt.getViewModelScope(this);
    public final CoroutineContext context = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((ctx, error) -> {
        Logger3.reportException(error);
        return Unit.INSTANCE;
    });
}

package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the hidden-notification screens. The loaders read the notification database
 * on a worker thread and publish on the main thread (LockTask): the first notification of each
 * group (groupsLiveData), the rows of one group (listLiveData) and the apps with their latest
 * titles (itemsLiveData). loading is set while a load runs, so a second one is not started.
 */
public final class ListViewModel extends ViewModel {
    public boolean loading;
    public final ObservableValue groupsLiveData = new ObservableValue();
    public final ObservableValue listLiveData = new ObservableValue();
    public final ObservableValue itemsLiveData = new ObservableValue();
}

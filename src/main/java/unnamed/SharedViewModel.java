package unnamed;

import androidx.lifecycle.ViewModel;

/** The view model that a fragment shares with its host screen through the host's store. */
public class SharedViewModel extends ViewModel {
}

package unnamed

import androidx.lifecycle.ViewModelProvider

/** Keys of the creation extras of a view model. */
object ViewModelKeys {
    /** The key the view model is stored under in its store. */
    @JvmField
    val VIEW_MODEL_KEY = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY
}

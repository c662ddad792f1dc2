package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

/** The creation-extras key of the saved-state registry owner of a view model; [type] is the kind of key. */
class SavedStateRegistryOwnerKey(@JvmField val type: Int) : CreationExtras.Key<Any>

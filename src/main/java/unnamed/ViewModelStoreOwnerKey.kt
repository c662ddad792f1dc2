package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

/** The creation-extras key of the view-model store owner of a view model; [type] is the kind of key. */
class ViewModelStoreOwnerKey(@JvmField val type: Int) : CreationExtras.Key<Any>

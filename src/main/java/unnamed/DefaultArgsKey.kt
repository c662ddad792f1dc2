package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

/** The creation-extras key of the default arguments of a view model; [type] is the kind of key. */
class DefaultArgsKey(@JvmField val type: Int) : CreationExtras.Key<Any>

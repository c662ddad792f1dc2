package unnamed

/** An owner of a ViewModelStore (an activity, a fragment, a nav entry). */
typealias ModelStoreOwner = androidx.lifecycle.ViewModelStoreOwner

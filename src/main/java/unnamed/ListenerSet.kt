package unnamed

/** Holds the listeners registered while some work runs. */
interface ListenerSet {
    val listeners: MutableCollection<RegistryListener?>
}

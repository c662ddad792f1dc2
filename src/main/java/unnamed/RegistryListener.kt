package unnamed

/** A listener held in a registry while the work that registered it runs. */
interface RegistryListener

package unnamed

/** A piece of background work whose constraints are tracked. */
interface WorkSpecHandle

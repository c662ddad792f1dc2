package unnamed

/** The argument a ScopedCall is made with. */
interface ScopeArgument

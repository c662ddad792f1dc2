package unnamed

/** A suspend call on a scope with one argument: (scope, argument, continuation). */
interface ScopedCall : TernaryFunction

package unnamed

/** A function of three arguments; a suspend body of two takes the continuation last. */
interface TernaryFunction : (Any?, Any?, Any?) -> Any?

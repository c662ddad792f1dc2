package unnamed

/** A function of two arguments; a suspend lambda written as a class takes (receiver, continuation). */
interface BinaryFunction : (Any?, Any?) -> Any?

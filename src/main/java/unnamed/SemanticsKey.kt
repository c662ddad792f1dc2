package unnamed

/** The key of a semantics property. */
typealias SemanticsKey = tz5

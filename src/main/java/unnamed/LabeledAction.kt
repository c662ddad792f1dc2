package unnamed

/** A semantics action with its label. */
typealias LabeledAction = s3

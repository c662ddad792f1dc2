package unnamed

/** The listener record of a future (AtomicFields.fieldC). */
typealias Tag = OwnerRecord

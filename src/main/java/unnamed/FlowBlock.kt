package unnamed

/** A flow body: (collector, continuation). */
typealias FlowBlock = BinaryFunction

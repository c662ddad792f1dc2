package unnamed

/** A node of a tree of parts that [AdHelper2.flattenNodes] lays out in order. */
interface PartNode

/** A node made of child nodes. */
class CompositeNode(@JvmField val children: List<Any?>) : PartNode

/** A node that stands for one value. */
class WrappedNode(@JvmField val value: Any?) : PartNode

/** A leaf node as one entry of a flattened list. */
class NodeWrapper(@JvmField val node: PartNode)

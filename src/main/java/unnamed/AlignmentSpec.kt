package unnamed

/** How a child is aligned across the axis of its row or column. */
interface AlignmentSpec

package unnamed

/** The scope in which a layout places its measured children. */
interface PlacingScope

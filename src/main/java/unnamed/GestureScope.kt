package unnamed

/** The scope a gesture handler runs in. */
interface GestureScope

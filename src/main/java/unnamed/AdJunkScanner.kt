package unnamed

/**
 * The ad step of the junk scan (scanJunkFolders) holds this object's lock while it checks its rules
 * database.
 */
object AdJunkScanner

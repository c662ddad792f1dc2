package unnamed

/** A folder that the ad step of the junk scan found: its path, size and name. */
class JunkInfo {
    var path = ""
    var size = 0L
    var name = ""
}

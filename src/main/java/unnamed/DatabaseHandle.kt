package unnamed

/** The database a DAO works on. */
typealias DatabaseHandle = androidx.room.RoomDatabase

package unnamed

/** Something that shares a flow of values (a SharedState or a Flow) with its collectors. */
interface SharedSource {
    val flow: Any?
}

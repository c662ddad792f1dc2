package unnamed

import kotlinx.coroutines.channels.SendChannel

/** The scope of a coroutine that writes byte chunks into channel. */
interface WriterScopeHandle {
    val channel: SendChannel<ByteArray>
}

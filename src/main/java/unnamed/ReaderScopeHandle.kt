package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** The scope of a coroutine that reads byte chunks from channel. */
interface ReaderScopeHandle {
    val channel: ReceiveChannel<ByteArray>
}

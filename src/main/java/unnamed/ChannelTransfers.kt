package unnamed

import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow

/** Moves what a channel receives on: into a flow collector, or into a file. */
object ChannelTransfers {
    /**
     * Emits every value channel receives to collector (a FlowCollector); consume cancels the channel
     * when collecting ends. The result, or COROUTINE_SUSPENDED.
     */
    @JvmStatic
    fun emitAll(collector: Any?, channel: ReceiveChannel<Any?>, consume: Boolean, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val target = collector as FlowCollector<Any?>
        return Coroutines.callSuspend(continuation) {
            if (consume) target.emitAll(channel) else target.emitAll(channel.receiveAsFlow())
        }
    }

    /**
     * Writes the byte chunks source receives to file, at most limit bytes, until source closes; the
     * number of bytes written (a Long), or COROUTINE_SUSPENDED.
     */
    @JvmStatic
    fun copyTo(source: ReceiveChannel<ByteArray>, file: FileChannel, limit: Long, continuation: Continuation<*>): Any? =
        Coroutines.callSuspend(continuation) {
            var copied = 0L
            for (chunk in source) {
                if (copied >= limit) {
                    break
                }
                val length = minOf(chunk.size.toLong(), limit - copied).toInt()
                val buffer = ByteBuffer.wrap(chunk, 0, length)
                while (buffer.hasRemaining()) {
                    file.write(buffer)
                }
                copied += length
            }
            copied
        }

    /**
     * Reads source chunk by chunk (ChunkBuffer) and sends each chunk to channel, at most limit bytes,
     * until source is exhausted (read returns -1); the number of bytes sent (a Long), or COROUTINE_SUSPENDED.
     */
    @JvmStatic
    fun copyFrom(source: ByteSource, channel: SendChannel<ByteArray>, limit: Long, continuation: Continuation<*>): Any? =
        Coroutines.callSuspend(continuation) {
            var copied = 0L
            while (copied < limit) {
                val chunk = ChunkBuffer()
                val read = source.read(chunk, minOf(8192L, limit - copied))
                if (read == -1L) {
                    break
                }
                channel.send(chunk.toByteArray())
                copied += read
            }
            copied
        }
}

package unnamed

import androidx.concurrent.futures.ResolvableFuture

/** A result handed to Java callers as a listenable future, set when the coroutine ends. */
class ListenableResult {
    @JvmField
    val future: ResolvableFuture<Any?> = ResolvableFuture.create()
}

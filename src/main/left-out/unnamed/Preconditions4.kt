// Left out of the build: Preconditions4's Executor.asCoroutineDispatcher as first written, a copy of kotlinx.coroutines' (it reads the obfuscated su1 and va1 and DispatcherImpl, which no file declares); the build's asCoroutineDispatcher calls kotlinx.coroutines'. Moved verbatim from src/main/java/unnamed/Preconditions4.kt; not compiled.
// method Executor.asCoroutineDispatcher() as first written
    fun Executor.asCoroutineDispatcher(): va1 =
        (this as? su1)?.a
            ?: DispatcherImpl(this)

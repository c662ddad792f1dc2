package unnamed

class SessionLoader(
    private val mode: Byte,
    private val owner: TransitionHolder
) {
    // Mode 0 follows the stored session data; other modes write it and fall back to a local update on failure.
    suspend fun run(scope: WorkScope) {
        if (mode == 0.toByte()) {
            val data = owner.dataStore.data
            val flow = CatchingFlow(data, SessionDataFallback(owner, null, 2), 0)
            flow.collect(SessionDataCollector(owner, 3))
        } else {
            try {
                // Any exception falls back. The local copy keeps every field except its timestamp,
                // which is refreshed.
                owner.dataStore.update(SessionDataUpdate(owner, null, 0))
            } catch (e: Exception) {
                e.message
                val current = owner.localSessionData
                owner.localSessionData = current.copy(timestamp = SessionClock.now())
            }
        }
    }
}

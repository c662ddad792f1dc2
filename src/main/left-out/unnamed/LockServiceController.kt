// Left out of the build: members of LockServiceController that implement interfaces no file declares (SkipFilter, FailureHandler) and read names no file declares or describes (SkipContext, EventKind, EventContext.events); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/LockServiceController.kt; not compiled.
// class header as first written (HelperFactory, BufferSource, Shutdownable, SkipFilter, ReadyCheck and FailureHandler are declared nowhere)
class LockServiceController(@JvmField val kind: Byte) :
    HelperFactory, BufferSource, zzqp, MapRowParser<CachedFile>, Shutdownable, SkipFilter, ReadyCheck, FailureHandler, SeekableSource {
// method shouldSkip()
    override fun shouldSkip(candidate: SkipContext): Boolean {
        return false
    }
// method handleEvent()
    override fun handleEvent(eventContext: EventContext, source: HandlerSource) {
        val handler = source as EventHandler
        eventContext.events.register(EventKind.DEFAULT, StateEffect(handler, null, 4))
    }

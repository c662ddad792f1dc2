package unnamed

/** The configuration of one camera output stream: the use case it is meant for. */
interface SurfaceStreamConfig {
    val streamUseCase: StreamUseCaseDefaults
}

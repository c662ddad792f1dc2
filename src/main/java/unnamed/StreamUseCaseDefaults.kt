package unnamed

/** A camera stream use case (the value of CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_*). */
class StreamUseCaseDefaults(@JvmField val value: Long) {
    companion object {
        /** The default use case. */
        @JvmField
        val DEFAULT = StreamUseCaseDefaults(0L)
    }
}

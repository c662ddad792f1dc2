package unnamed

/** The image loader that runs requests. */
typealias ImageExecutor = RealImageLoader

package unnamed

/** The builder of an image request. */
typealias ImageRequestBuilder = RequestConfigBuilder

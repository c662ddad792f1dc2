package unnamed

/** An image load request. */
typealias ImageRequestHandle = coil.request.ImageRequest

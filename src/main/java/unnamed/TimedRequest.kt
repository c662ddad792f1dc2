package unnamed

import java.net.URI

/** An HTTP request under a timeout: its address and the attributes set on it. */
interface TimedRequest {
    val url: URI
    val attributes: AttributeMap
}

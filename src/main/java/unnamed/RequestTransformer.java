/*
 * Single-method contract taking an ImageRequest and returning an ImageRequest.
 */
package unnamed;

import coil.request.ImageRequest;

public interface RequestTransformer {

    ImageRequest transform(ImageRequest request);
}

/*
 * Callback receiving start, stop and error notifications for an ImageRequest.
 */
package unnamed;

import coil.request.ImageRequest;

public interface ExtractorListener {
    void onStart(ImageRequest request);

    void onStop(ImageRequest request);

    void onError(ImageRequest request);
}

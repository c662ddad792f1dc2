package unnamed;

import android.os.Bundle;

/**
 * Listens to the events of a media codec's owner and of the SDKs around it (MultiTypeHolder takes
 * it): a value handed on, a failed engine load, an analytics event.
 */
public interface CodecListener {
    void b(Object o);

    void J_2();

    void sendAnalyticsEvent(Bundle bundle);
}

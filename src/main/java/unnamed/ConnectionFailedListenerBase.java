/*
 * Abstract base for Google API client connection-failure listeners that adds no members of its
 * own.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class ConnectionFailedListenerBase implements GoogleApiClient.OnConnectionFailedListener {
}

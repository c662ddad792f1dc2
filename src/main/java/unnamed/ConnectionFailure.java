/*
 * Pairs a non-null ConnectionResult with an integer code; the constructor rejects a null result
 * before assigning either field.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionFailure {
    public final ConnectionResult result;
    public final int code;

    public ConnectionFailure(ConnectionResult result, int code) {
        Preconditions.checkNotNull(result);
        this.result = result;
        this.code = code;
    }
}
